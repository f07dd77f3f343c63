/*
 * String list contract whose selection is a set of values rather than a single value.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import java.util.Set;

public interface MultiSelectionListHandler extends ListHandler {

    void setSelectedValues(Set<String> selectedValues);

    Set<String> getSelectedValues();

}
