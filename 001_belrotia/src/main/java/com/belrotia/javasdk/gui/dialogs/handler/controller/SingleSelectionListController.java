/*
 * Wraps a ListController for a single-selection list and keeps one entry selected whenever the
 * list is not empty. setValues refills the list and restores the previous selection if its string
 * is still present, or falls back to the first entry. It then notifies the selection handler.
 * getSelectedValue maps the handler's string back to an item and returns the supplied nullValue
 * when nothing maps.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;

import java.util.Collection;
import java.util.List;

public class SingleSelectionListController<T> {

    private final ListController<T> listController;
    private final SingleSelectionListHandler listHandler;
    private final ClickHandler selectionChangedHandler;
    /**
     * Returned in place of null; it may itself be null, since the constructor does not check it.
     */
    private final T nullValue;

    public SingleSelectionListController(final ListController.ItemRenderer<T> itemAdapter,
                                         final SingleSelectionListHandler listHandler,
                                         final boolean isSort,
                                         final ClickHandler selectionChangedHandler,
                                         T nullValue) {
        Preconditions.checkNotNull(itemAdapter, "itemAdapter should not be null");
        Preconditions.checkNotNull(listHandler, "listHandler should not be null");
        Preconditions.checkNotNull(selectionChangedHandler, "selectionChangedHandler should not be null");
        this.selectionChangedHandler = selectionChangedHandler;
        listController = new com.belrotia.javasdk.gui.dialogs.handler.controller.ListController<T>(itemAdapter,
                                                                                                   listHandler,
                                                                                                   isSort);
        this.nullValue = nullValue;
        this.listHandler = listHandler;
        // Registered directly on the handler, so widget selection events reach it without the
        // suppression the multi-selection controller uses.
        listHandler.addSelectionChangedHandler(selectionChangedHandler);
    }

    public void setValues(final Iterable<T> items) {
        final String oldSelectedValue = listHandler.getSelectedValue();
        final List<String> stringValues = listController.setValues(items);

        // Runs after refilling because it needs the new string list.
        selectADefaultValue(stringValues, oldSelectedValue);

        selectionChangedHandler.onClick();
    }

    private void selectADefaultValue(final List<String> stringValues, final String oldSelectedValue) {
        // An empty list leaves the handler's selection untouched.
        if (stringValues.size() == 0) {
            return;
        } else if (!stringValues.contains(oldSelectedValue)) {
            listHandler.setSelectedValue(stringValues.get(0));
        } else {
            listHandler.setSelectedValue(oldSelectedValue);
        }
    }

    public void setSelectedValue(T item) {
        // Selection goes through the rendered string, the same key used to fill the list.
        listHandler.setSelectedValue(listController.getStringValue(item));
        selectionChangedHandler.onClick();
    }

    public T getSelectedValue() {
        final String selectedValue = listHandler.getSelectedValue();
        if (selectedValue == null) {
            return nullValue;
        } else {
            final T value = listController.getValue(selectedValue);
            // A string the handler reports but the map lacks also falls back to nullValue.
            if (value == null) {
                return nullValue;
            }
            return value;
        }
    }

    public Collection<T> getValues() {
        return listController.getValues();
    }

}
