/*
 * Keeps a list widget in step with model objects whose rendered form can be any type. setValues
 * renders each item, optionally sorts the rendered items, pushes them to the GenericListHandler
 * and records a rendered-to-model map. getValues and getValue then read model objects back through
 * that map in displayed order. getValues walks the list that setValues builds.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.GenericListHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericListController<T, DisplayItem> {

    private final GenericItemRenderer<T, DisplayItem> itemAdapter;
    private final GenericListHandler<DisplayItem>     listHandler;

    /**
     * Keyed by rendered item, so DisplayItem needs equals and hashCode that agree for equal
     * renderings. Items that render equal share one entry, and the later one wins.
     */
    private Map<DisplayItem, T> itemsStringMap = Collections.emptyMap();
    private final boolean isSort;
    private List<DisplayItem> orderedItems;
    private final Comparator<DisplayItem> itemComparator;

    public GenericListController(final GenericItemRenderer<T, DisplayItem> itemAdapter,
                                 final GenericListHandler<DisplayItem> listHandler,
                                 final boolean isSort,
                                 final Comparator<DisplayItem> itemComparator) {
        Preconditions.checkNotNull(listHandler, "listHandler should not be null");
        Preconditions.checkNotNull(itemAdapter, "itemAdapter should not be null");
        this.listHandler = listHandler;
        this.itemAdapter = itemAdapter;
        this.isSort = isSort;
        // A comparator is only required when sorting; with isSort false it may be null and is
        // never used.
        if (isSort && (itemComparator == null)) {
            throw new IllegalArgumentException("When you want sorted lists please provide an item Comparator");
        }
        this.itemComparator = itemComparator;
    }

    public List<DisplayItem> setValues(final Iterable<T> items) {
        Preconditions.checkNotNull(items, "items should not be null");
        orderedItems = new ArrayList<DisplayItem>();
        itemsStringMap = new HashMap<DisplayItem, T>();

        for (final T item : items) {
            final DisplayItem displayString = itemAdapter.render(item);
            orderedItems.add(displayString);
            itemsStringMap.put(displayString, item);
        }

        if (isSort) {
            // Sorting is applied to the rendered items, not to the model objects, so the
            // comparator sees DisplayItem values.
            Collections.sort(orderedItems, itemComparator);
        }
        listHandler.setValues(orderedItems);
        // An empty input leaves the list disabled; any item enables it.
        listHandler.setEnabled(orderedItems.size() > 0);

        return orderedItems;
    }

    public Collection<T> getValues() {
        final List<T> values = new ArrayList<T>();
        for (final DisplayItem stringItem : orderedItems) {
            // Example: if items A and B both render to "x", the map holds only B, so this adds B
            // twice.
            values.add(itemsStringMap.get(stringItem));
        }
        return values;
    }

    public DisplayItem getStringValue(T item) {
        // Renders afresh rather than using the map, so it works for items not currently shown.
        return itemAdapter.render(item);
    }

    public T getValue(DisplayItem item) {
        return itemsStringMap.get(item);
    }

    public interface GenericItemRenderer<T, DisplayItem> {

        DisplayItem render(T item);

    }

}
