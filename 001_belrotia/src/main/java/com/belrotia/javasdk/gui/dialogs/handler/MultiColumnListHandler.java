/*
 * String list with columns, where selections and click handlers are kept per column and each
 * column is picked by its unique ID string.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.gui.dialogs.handler.controller.Column;

import java.util.Set;

public interface MultiColumnListHandler extends ListHandler {
    void setColumns(Column... columns);

    Set<String> getSelectedValues(String columnUniqueID);
    void setSelectedValues(String columnUniqueID, Set<String> selectedValues);

    void addColumnClickHandler(String columnUniqueID, ClickHandler selectionChangedHandler);
}
