/*
 * Adds reading and setting one selected item to the generic list contract.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface GenericSingleSelectionListHandler<DisplayItem> extends GenericListHandler<DisplayItem> {

    void setSelectedValue(DisplayItem selectedValue);

    DisplayItem getSelectedValue();

}
