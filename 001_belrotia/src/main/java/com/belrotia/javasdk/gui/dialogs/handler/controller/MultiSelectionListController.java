/*
 * Wraps a ListController for a list that allows several selected entries, and reports selection
 * changes to one ClickHandler. The performModelUpdate counter suppresses the handler's own
 * notifications while the controller changes values or selection itself. Each such change then
 * ends with one explicit notification. The handler holds selections as display strings, which are
 * turned back into items through the inner controller's map.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiSelectionListController<T> {
    private final ListController<T> listController;
    private final MultiSelectionListHandler listHandler;
    private final ClickHandler selectionChangedHandler;
    /**
     * Counts programmatic updates in progress; while it is nonzero, widget selection events are
     * swallowed. A counter rather than a flag keeps suppression on while nested updates overlap.
     */
    private final AtomicInteger performModelUpdate = new AtomicInteger();

    public MultiSelectionListController(final ListController.ItemRenderer<T> itemAdapter,
                                        final MultiSelectionListHandler listHandler,
                                        final boolean isSort,
                                        final ClickHandler selectionChangedHandler) {
        Preconditions.checkNotNull(selectionChangedHandler, "selectionChangedHandler should not be null");
        Preconditions.checkNotNull(listHandler, "listHandler should not be null");
        Preconditions.checkNotNull(itemAdapter, "itemAdapter should not be null");
        this.selectionChangedHandler = selectionChangedHandler;
        listController = new ListController<T>(itemAdapter, listHandler, isSort);
        this.listHandler = listHandler;
        listHandler.addSelectionChangedHandler(new ClickHandler() {
            @Override
            public void onClick() {
                // Changes the user makes pass through only when no programmatic update is running.
                if (performModelUpdate.get() == 0) {
                    selectionChangedHandler.onClick();
                }
            }
        });
    }

    public void setValues(final Iterable<T> items) {
        // Read before refilling, since repopulating the handler can clear its selection.
        final Set<String> oldSelectedValues = listHandler.getSelectedValues();
        performModelUpdate.incrementAndGet();
        try {
            final List<String> stringValues = listController.setValues(items);
            reselect(stringValues, oldSelectedValues);
        } finally {
            performModelUpdate.decrementAndGet();
        }

        // Fired after the counter is released, so listeners see the final state once, even when
        // the selection did not change.
        selectionChangedHandler.onClick();
    }

    private void reselect(final List<String> stringValues, final Set<String> oldSelectedValues) {
        if (oldSelectedValues == null) {
            return;
        }
        final Set<String> newSelectedValues = new HashSet<String>();
        for (final String selectedValue : oldSelectedValues) {
            // Example: old selection {"a","c"} with new list ["a","b"] restores {"a"}.
            if (stringValues.contains(selectedValue)) {
                newSelectedValues.add(selectedValue);
            }
        }
        listHandler.setSelectedValues(newSelectedValues);
    }

    public void setSelectedValues(final Collection<T> selectedItems) {
        performModelUpdate.incrementAndGet();
        try {
            final Set<String> selectedValues = new HashSet<String>();
            for (final T item : selectedItems) {
                // Items are matched by their rendered string, so an item outside the current list
                // still yields a string.
                final String title = listController.getStringValue(item);
                selectedValues.add(title);
            }
            listHandler.setSelectedValues(selectedValues);
        } finally {
            performModelUpdate.decrementAndGet();
        }
        selectionChangedHandler.onClick();
    }

    public Set<T> getSelectedValues() {
        final Set<String> selectedValues = listHandler.getSelectedValues();
        if (selectedValues == null) {
            return Collections.emptySet();
        }
        final Set<T> result = new HashSet<T>();
        for (final String selectedValue : selectedValues) {
            // A string with no mapped item adds null to the result.
            result.add(listController.getValue(selectedValue));
        }
        return result;
    }

    public Collection<T> getValues() {
        return listController.getValues();
    }
}
