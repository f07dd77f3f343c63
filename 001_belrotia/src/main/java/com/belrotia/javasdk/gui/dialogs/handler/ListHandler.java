/*
 * Contract for a list of strings that can be filled, enabled and watched for selection changes,
 * and that reports whether it is disabled when empty.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import java.util.List;

public interface ListHandler extends CanEnable {

    void setValues(List<String> values);

    void addSelectionChangedHandler(ClickHandler selectionChangedHandler);

    boolean isDisabledForEmptyList();

}
