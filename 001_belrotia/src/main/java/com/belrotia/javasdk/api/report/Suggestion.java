/*
 * A proposed replacement text for a flag, with the range it replaces.
 */
package com.belrotia.javasdk.api.report;

import java.io.Serializable;

public interface Suggestion extends Serializable {

    String getSurface();

    SuggestionGroupId getGroupId();

    int getBeginReplacement();

    int getEndReplacement();
}
