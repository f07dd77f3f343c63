/*
 * Wraps a suggestion group id string. create returns the shared SuggestionGroupId.NULL when
 * Strings.isEmpty reports the id as empty, and the private constructor makes create the only way
 * to get an instance.
 */
package com.belrotia.javasdk.core.report;

import belrotia.Strings;

import com.belrotia.javasdk.api.report.SuggestionGroupId;

public class SuggestionGroupIdImpl extends GroupIdImpl implements SuggestionGroupId {

    public static SuggestionGroupId create(final String groupId) {
        if (Strings.isEmpty(groupId)) {
            return SuggestionGroupId.NULL;
        }
        return new SuggestionGroupIdImpl(groupId);
    }

    private SuggestionGroupIdImpl(final String groupId) {
        super(groupId);
    }

    @Override
    public String toString() {
        return "SuggestionGroupIdImpl [getGroupId()=" + getGroupId() + "]";
    }

}
