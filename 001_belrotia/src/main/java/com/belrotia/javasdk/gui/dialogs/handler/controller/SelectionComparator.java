/*
 * Sorts selected items ahead of unselected ones and treats items in the same group as equal,
 * leaving ties to any comparator it is combined with.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Comparator;
import java.util.Set;

public class SelectionComparator<ItemType> implements Comparator<ItemType> {
    private final Set<ItemType> selectedValues;

    public SelectionComparator(final Set<ItemType> selectedValues) {
        Preconditions.checkNotNull(selectedValues, "selectedValues should not be null");
        this.selectedValues = selectedValues;
    }

    @Override public int compare(final ItemType o1, final ItemType o2) {
        if (selectedValues.contains(o1) && selectedValues.contains(o2)) {
            return 0;
        } else if (!selectedValues.contains(o1) && !selectedValues.contains(o2)) {
            return 0;
        } else if (selectedValues.contains(o1)) {
            // Example: with {a} selected, compare(a, b) is -1 and compare(b, a) is 1, so a comes
            // first.
            return -1;
        } else {
            return 1;
        }
    }
}
