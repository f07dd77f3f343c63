package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;

/**
 * A word to add to a dictionary on the server.
 */
public interface DictionaryEntry {
    String getSurface();

    Language getLanguage();

    RuleSet getRuleSet();

    /**
     * Whether the word applies to the user, the document or the rule set.
     */
    DictionaryScope getScope();

    String getInputDescriptionId();

    MetaInfo getMetaInfo();
}
