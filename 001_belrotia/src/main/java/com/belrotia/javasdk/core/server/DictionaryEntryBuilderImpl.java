/*
 * Builds DictionaryEntry values through chained with-calls on a private DictionaryEntryImpl, which
 * starts either empty or as a copy of an existing entry. Each with-call rejects null, forwards the
 * value to the matching setter of the held entry and returns the builder. build hands out a new
 * copy each time, so the builder never gives away its own working instance.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.factory.DictionaryEntryBuilder;
import com.belrotia.javasdk.api.server.DictionaryEntry;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.MetaInfo;
import com.belrotia.javasdk.api.validation.Preconditions;

public class DictionaryEntryBuilderImpl implements DictionaryEntryBuilder {

    /**
     * Mutable working entry owned by this builder alone; callers only ever receive copies of it,
     * never this instance.
     */
    private final DictionaryEntryImpl dictionaryEntry;

    protected DictionaryEntryBuilderImpl(final DictionaryEntry dictionaryEntry) {
        Preconditions.checkNotNull(dictionaryEntry, "dictionaryEntry should not be null");
        // Copying here means later with-calls change the builder's own entry and not the object
        // the caller passed in.
        this.dictionaryEntry = clone(dictionaryEntry);
    }

    protected DictionaryEntryBuilderImpl() {
        dictionaryEntry = new DictionaryEntryImpl();

    }

    @Override
    public DictionaryEntry build() {
        // A fresh copy per call means two build calls give two distinct but equal entries, and
        // later with-calls leave entries already built unchanged.
        return clone(this.dictionaryEntry);
    }

    /**
     * Shallow copy through the DictionaryEntryImpl copy constructor; the six field values
     * themselves are not copied.
     */
    private static DictionaryEntryImpl clone(final DictionaryEntry dictionaryEntry) {
        Preconditions.checkNotNull(dictionaryEntry, "dictionaryEntry should not be null");
        return new DictionaryEntryImpl(dictionaryEntry);
    }

    @Override
    public DictionaryEntryBuilder withInputDescriptionId(final String inputDescriptionId) {
        Preconditions.checkNotNull(inputDescriptionId, "inputDescriptionId should not be null");
        dictionaryEntry.withInputDescriptionId(inputDescriptionId);
        return this;
    }

    @Override
    public DictionaryEntryBuilder withLanguage(final Language language) {
        Preconditions.checkNotNull(language, "language should not be null");
        dictionaryEntry.withLanguage(language);
        return this;
    }

    @Override
    public DictionaryEntryBuilder withMethaInfo(final MetaInfo metaInfo) {
        Preconditions.checkNotNull(metaInfo, "metaInfo should not be null");
        dictionaryEntry.withMethaInfo(metaInfo);
        return this;
    }

    @Override
    public DictionaryEntryBuilder withRuleSet(final RuleSet ruleSet) {
        Preconditions.checkNotNull(ruleSet, "ruleSet should not be null");
        dictionaryEntry.withRuleSet(ruleSet);
        return this;
    }

    @Override
    public DictionaryEntryBuilder withScope(final DictionaryScope scope) {
        Preconditions.checkNotNull(scope, "scope should not be null");
        dictionaryEntry.withScope(scope);
        return this;
    }

    @Override
    public DictionaryEntryBuilder withSurface(final String surface) {
        Preconditions.checkNotNull(surface, "surface should not be null");
        dictionaryEntry.withSurface(surface);
        return this;
    }

}
