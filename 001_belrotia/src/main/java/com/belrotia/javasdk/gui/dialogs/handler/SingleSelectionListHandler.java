/*
 * String list contract with one selected value that can be read or set.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface SingleSelectionListHandler extends ListHandler {

    void setSelectedValue(String selectedValue);

    String getSelectedValue();

}
