/*
 * Holds one dictionary entry's six values (surface text, language, rule set, scope, input
 * description id and meta info) behind the DictionaryEntry getters. Chained with-setters reject
 * null and return the same instance, so calls can be strung together as the builder does. An entry
 * starts either empty apart from a fresh MetaInfoImpl, or as a copy of another DictionaryEntry.
 * equals and hashCode both cover all six values, and equals accepts any DictionaryEntry
 * implementation, not only this class.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.server.DictionaryEntry;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.MetaInfo;
import com.belrotia.javasdk.api.validation.Preconditions;

public class DictionaryEntryImpl implements DictionaryEntry {

    private String surface;
    private Language language;
    private RuleSet ruleSet;
    private DictionaryScope scope;
    private String inputDescriptionId;
    /**
     * Only field with a default, so an entry from the no-argument constructor has non-null meta
     * info while the other five fields stay null until set.
     */
    private MetaInfo metaInfo = new MetaInfoImpl();

    protected DictionaryEntryImpl() {
    }

    /**
     * Assigns whatever the source's getters return without copying those objects, so null values
     * and the same meta info object carry over unchanged; unlike the setters, nothing here rejects
     * null.
     */
    protected DictionaryEntryImpl(final DictionaryEntry dictionaryEntry) {
        surface = dictionaryEntry.getSurface();
        language = dictionaryEntry.getLanguage();
        ruleSet = dictionaryEntry.getRuleSet();
        scope = dictionaryEntry.getScope();
        inputDescriptionId = dictionaryEntry.getInputDescriptionId();
        metaInfo = dictionaryEntry.getMetaInfo();
    }

    @Override
    public String getSurface() {
        return surface;
    }

    @Override
    public Language getLanguage() {
        return language;
    }

    @Override
    public RuleSet getRuleSet() {
        return ruleSet;
    }

    @Override
    public DictionaryScope getScope() {
        return scope;
    }

    @Override
    public String getInputDescriptionId() {
        return inputDescriptionId;
    }

    @Override
    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * Preconditions rejects null before the field is touched, so a failed call leaves the previous
     * surface in place.
     */
    public DictionaryEntryImpl withSurface(final String surface) {
        Preconditions.checkNotNull(surface, "surface should not be null");
        this.surface = surface;
        return this;
    }

    public DictionaryEntryImpl withLanguage(final Language language) {
        Preconditions.checkNotNull(language, "language should not be null");
        this.language = language;
        return this;
    }

    public DictionaryEntryImpl withRuleSet(final RuleSet ruleSet) {
        Preconditions.checkNotNull(ruleSet, "ruleSet should not be null");
        this.ruleSet = ruleSet;
        return this;
    }

    public DictionaryEntryImpl withScope(final DictionaryScope scope) {
        Preconditions.checkNotNull(scope, "scope should not be null");
        this.scope = scope;
        return this;
    }

    public DictionaryEntryImpl withInputDescriptionId(final String inputDescriptionId) {
        Preconditions.checkNotNull(inputDescriptionId, "inputDescriptionId should not be null");
        this.inputDescriptionId = inputDescriptionId;
        return this;
    }

    public DictionaryEntryImpl withMethaInfo(final MetaInfo metaInfo) {
        Preconditions.checkNotNull(metaInfo, "metaInfo should not be null");
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Folds each field's hash in alphabetical field order with multiplier 31, treating null as 0,
     * and int overflow simply wraps. With every field null, as in a copy of an all-null entry, the
     * result is 31^6 = 887503681.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (inputDescriptionId == null ? 0 : inputDescriptionId.hashCode());
        result = prime * result + (language == null ? 0 : language.hashCode());
        result = prime * result + (metaInfo == null ? 0 : metaInfo.hashCode());
        result = prime * result + (ruleSet == null ? 0 : ruleSet.hashCode());
        result = prime * result + (scope == null ? 0 : scope.hashCode());
        result = prime * result + (surface == null ? 0 : surface.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        // Any DictionaryEntry qualifies, so an entry of another implementation whose getters
        // return equal values compares equal to this one.
        if (!DictionaryEntry.class.isInstance(obj))
            return false;

        final DictionaryEntry other = (DictionaryEntry) obj;

        // Each field check below returns false at the first mismatch; a null field matches only a
        // null value from the other entry.
        if (inputDescriptionId == null) {
            if (other.getInputDescriptionId() != null)
                return false;
        } else if (!inputDescriptionId.equals(other.getInputDescriptionId()))
            return false;
        if (language == null) {
            if (other.getLanguage() != null)
                return false;
        } else if (!language.equals(other.getLanguage()))
            return false;
        if (metaInfo == null) {
            if (other.getMetaInfo() != null)
                return false;
        } else if (!metaInfo.equals(other.getMetaInfo()))
            return false;
        if (ruleSet == null) {
            if (other.getRuleSet() != null)
                return false;
        } else if (!ruleSet.equals(other.getRuleSet()))
            return false;
        // Scope is compared by reference identity, while the other five fields are compared with
        // equals.
        if (scope != other.getScope())
            return false;
        if (surface == null) {
            if (other.getSurface() != null)
                return false;
        } else if (!surface.equals(other.getSurface()))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "DictionaryEntryImpl [surface=" + surface + ", language=" + language + ", ruleSet=" + ruleSet + ", scope=" + scope + ", inputDescriptionId="
                + inputDescriptionId + ", metaInfo=" + metaInfo + "]";
    }

}
