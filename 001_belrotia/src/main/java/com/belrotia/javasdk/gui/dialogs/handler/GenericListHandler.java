/*
 * Contract for a list of items of any type that can be filled, enabled and watched for selection
 * changes.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import java.util.List;

public interface GenericListHandler<ItemType> extends CanEnable {

    void setValues(List<ItemType> values);

    void addSelectionChangedHandler(ClickHandler selectionChangedHandler);

}
