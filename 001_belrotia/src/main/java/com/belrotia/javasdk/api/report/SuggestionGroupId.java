/*
 * Identifies the group a suggestion belongs to; NULL has an empty id and names itself in toString
 * so it is recognisable in logs.
 */
package com.belrotia.javasdk.api.report;

/**
 * Groups suggestions of flags that belong together.
 */
public interface SuggestionGroupId {

    String getGroupId();

    SuggestionGroupId NULL = new SuggestionGroupId() {

        @Override
        public String getGroupId() {
            return "";
        }

        @Override
        public String toString() {
            return "NullSuggestionGroupId";
        }
    };
}
