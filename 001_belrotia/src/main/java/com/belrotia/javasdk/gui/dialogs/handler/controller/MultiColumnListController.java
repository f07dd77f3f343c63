/*
 * Drives a multi-column list whose column headers can be clicked to sort. Each click moves that
 * column to the top of the priority list, toggles or resets the reverse flag, and re-sorts the
 * last items with a compound comparator built from every column, primary first. Rows and the
 * string-to-item mapping come from an inner ListController. For BooleanRadioBoxes columns,
 * selections are read before each refill and restored for values still shown. Clicking a header
 * changes row order only if the controller was built with isSort true, because the inner
 * controller sorts only then.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import belrotia.ComparatorReverser;
import belrotia.ListFactory;
import belrotia.MapFactory;

import com.google.common.collect.Ordering;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiColumnListController<ItemType> {
    private final ListController<ItemType> listController;
    private final MultiColumnListHandler listHandler;

    private final List<Column> columns;
    /**
     * Columns in sort priority, first entry primary; starts in declaration order, and each clicked
     * column moves to the front.
     */
    private final List<Column> columnSortOrder;
    private final ListController.ItemRenderer<ItemType> itemAdapter;
    /**
     * The last collection passed to setValues, reused when a header click re-sorts.
     */
    private Iterable<ItemType> items;

    /**
     * Starts as the first column, so the first click on that column flips reverseSort to true
     * instead of leaving it false.
     */
    private Column lastSortedColumn;
    private boolean reverseSort;

    public MultiColumnListController(final ListController.ItemRenderer<ItemType> itemAdapter,
                                     final MultiColumnListHandler listHandler,
                                     final boolean isSort,
                                     final Column... columns) {
        Preconditions.checkNotNull(listHandler, "listHandler should not be null");
        Preconditions.checkNotNull(itemAdapter, "itemAdapter should not be null");
        Preconditions.checkNotNull(columns, "columns should not be null");
        // At least one column is required because columns[0] seeds lastSortedColumn.
        Preconditions.checkAssert((columns.length > 0), "columns should not be empty");
        listController = new ListController<ItemType>(itemAdapter, listHandler, isSort);
        this.itemAdapter = itemAdapter;
        this.listHandler = listHandler;
        this.listHandler.setColumns(columns);
        this.columns = ListFactory.newArrayList(columns);
        this.columnSortOrder = ListFactory.newArrayList(columns);
        this.lastSortedColumn = columns[0];
        this.reverseSort = false;
        addSortBindings();
    }

    private void addSortBindings() {
        for (final Column column : columns) {
            listHandler.addColumnClickHandler(column.getName(), new ClickHandler() {
                @Override
                public void onClick() {
                    sortBy(column);
                }
            });
        }
    }

    private void sortBy(Column column) {
        // Example: clicking Name twice gives ascending, then reversed. Clicking Age next resets to
        // ascending by Age, with Name breaking ties.
        if (lastSortedColumn.equals(column)) {
            reverseSort = !reverseSort;
        } else {
            reverseSort = false;
        }
        lastSortedColumn = column;
        // Removing and then inserting at 0 keeps each column exactly once in the priority list.
        columnSortOrder.remove(column);
        columnSortOrder.add(0, column);
        final Comparator<ItemType> comparator = getComparator(reverseSort);
        setValues(items, comparator);
    }

    private Comparator<ItemType> getComparator(boolean reverse) {
        final List<Comparator<ItemType>> comparatorSequence = ListFactory.newArrayList();
        for (final Column column : columnSortOrder) {
            final Comparator<ItemType> comparator = getComparator(column);
            // Only the primary column's comparator is reversed; lower-priority columns keep their
            // normal direction for tie-breaking.
            if (reverse && column.equals(lastSortedColumn)) {
                comparatorSequence.add(ComparatorReverser.reverse(comparator));
            } else {
                comparatorSequence.add(comparator);
            }

        }
        // Guava's compound ordering tries comparators in list order and returns the first nonzero
        // result.
        return Ordering.compound(comparatorSequence);
    }

    private Comparator<ItemType> getComparator(final Column column) {
        if (column.getColumnType() == Column.ColumnType.String) {
            // Every String column compares the same rendered row string, not a value specific to
            // that column.
            return new ItemStringComparator<ItemType>(itemAdapter);
        } else if (column.getColumnType() == Column.ColumnType.BooleanRadioBoxes) {
            // The selected set is captured here, so this comparator sorts by the selection as it
            // stands when sorting starts.
            return new SelectionComparator<ItemType>(getSelectedValues(column));
        }
        // Other column types report every pair as equal, leaving the order to lower-priority
        // comparators.
        return new Comparator<ItemType>() {
            @Override
            public int compare(final ItemType o1, final ItemType o2) {
                return 0;
            }
        };
    }

    public void setValues(final Iterable<ItemType> items) {
        // Only the reverse flag is reset; column priority from earlier clicks is kept.
        this.reverseSort = false;
        setValues(items, getComparator(reverseSort));
    }

    public void setEnabled(final boolean isEnabled) {
        listController.setEnabled(isEnabled);
    }

    public void setValues(final Iterable<ItemType> items, final Comparator<ItemType> comparator) {
        this.items = items;
        // Selections are captured before refilling because the handler may lose them when its
        // values change.
        final Map<Column, Set<String>> oldSelectedValues = MapFactory.newHashMap();
        for (final Column column : columns) {
            oldSelectedValues.put(column, listHandler.getSelectedValues(column.getName()));
        }

        final List<String> stringValues = listController.setValues(items, comparator);

        for (final Column column : columns) {
            if (column.getColumnType() == Column.ColumnType.BooleanRadioBoxes) {
                // Only BooleanRadioBoxes columns get their selections restored.
                reselect(column, stringValues, oldSelectedValues.get(column));
            }
        }
    }

    private void reselect(final Column column, final List<String> stringValues, final Set<String> oldSelectedValues) {
        if (oldSelectedValues == null) {
            return;
        }
        final Set<String> newSelectedValues = new HashSet<String>();
        for (final String selectedValue : oldSelectedValues) {
            // Selections whose string is no longer in the list are dropped.
            if (stringValues.contains(selectedValue)) {
                newSelectedValues.add(selectedValue);
            }
        }
        listHandler.setSelectedValues(column.getName(), newSelectedValues);
    }

    public void setSelectedValues(final Column column, final Collection<ItemType> selectedItems) {
        Preconditions.checkNotNull(column, "column should not be null");
        Preconditions.checkNotNull(selectedItems, "selectedItems should not be null");
        final Set<String> selectedValues = new HashSet<String>();
        for (final ItemType item : selectedItems) {
            final String title = listController.getStringValue(item);
            selectedValues.add(title);
        }
        listHandler.setSelectedValues(column.getName(), selectedValues);
    }

    public Set<ItemType> getSelectedValues(final Column column) {
        final Set<String> selectedValues = listHandler.getSelectedValues(column.getName());
        if (selectedValues == null) {
            return Collections.emptySet();
        }
        final Set<ItemType> result = new HashSet<ItemType>();
        for (final String selectedValue : selectedValues) {
            // A selected string with no item in the map adds null to the result.
            result.add(listController.getValue(selectedValue));
        }
        return result;
    }

    public Collection<ItemType> getValues() {
        return listController.getValues();
    }
}
