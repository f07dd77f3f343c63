package com.belrotia.javasdk.api.report;

/**
 * Groups flags that may be handled together (e.g. replaced in the whole document).
 */
public interface FlagGroupId {

    String getGroupId();

    /**
     * Stands for "no group". Its id is the empty string, not null.
     */
    FlagGroupId NULL = new FlagGroupId() {

        @Override
        public String getGroupId() {
            return "";
        }

        @Override
        public String toString() {
            return "NullFlagGroupId";
        }
    };
}
