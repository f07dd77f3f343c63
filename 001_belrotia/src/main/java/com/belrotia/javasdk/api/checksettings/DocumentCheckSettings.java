package com.belrotia.javasdk.api.checksettings;

import com.belrotia.javasdk.api.check.Keyword;

import java.util.Collections;
import java.util.List;

/**
 * Settings that belong to one document, e.g. the keywords of the SEO check.
 */
public interface DocumentCheckSettings {

    List<Keyword> getKeywords();

    /**
     * Shared settings without keywords. Its list is empty and cannot be modified.
     */
    DocumentCheckSettings NULL = new DocumentCheckSettings() {

        @Override
        public List<Keyword> getKeywords() {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return "NullDocumentCheckSettings";
        }
    };
}
