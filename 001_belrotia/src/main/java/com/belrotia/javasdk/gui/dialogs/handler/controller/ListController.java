/*
 * Backs a string list widget with model objects. setValues optionally sorts the items, renders
 * each to a display string, pushes the strings to the ListHandler and keeps a string-to-item map.
 * That map lets selections made as strings be turned back into items. The selection controllers in
 * this package each wrap one instance and rely on the string list its setValues returns. The
 * enabled state is held here and combined with the handler's empty-list rule.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ListHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListController<T> {

    private final ItemRenderer<T> itemAdapter;
    private final ListHandler listHandler;

    private Map<String, T> itemsStringMap = Collections.emptyMap();
    private final boolean isSort;
    /**
     * Remembered so each setValues can reapply the caller's enabled choice after repopulating.
     */
    private boolean isEnabled = true;

    private List<String> orderedStringItems = Collections.emptyList();
    /**
     * Defaults to comparing rendered strings. The two-argument setValues replaces it, and the
     * replacement is kept for later calls.
     */
    private Comparator<T> comparator;

    /**
     * Package-private, so only code in this package builds one.
     */
    ListController(final ItemRenderer<T> itemAdapter, final ListHandler listHandler, final boolean isSort) {
        Preconditions.checkNotNull(listHandler, "listHandler should not be null");
        Preconditions.checkNotNull(itemAdapter, "itemAdapter should not be null");
        this.listHandler = listHandler;
        this.itemAdapter = itemAdapter;
        this.isSort = isSort;
        comparator = new ItemStringComparator<T>(itemAdapter);
    }

    List<String> setValues(final Iterable<T> items, final Comparator<T> comparator) {
        Preconditions.checkNotNull(comparator, "comparator should not be null");
        this.comparator = comparator;
        return setValues(items);
    }

    List<String> setValues(final Iterable<T> items) {
        Preconditions.checkNotNull(items, "items should not be null");
        final ArrayList<T> orderedList = ListFactory.newArrayList(items);

        if (isSort) {
            // Items are sorted before rendering, so the comparator works on model objects. With
            // isSort false any comparator is ignored and input order is kept.
            Collections.sort(orderedList, comparator);
        }
        orderedStringItems = new ArrayList<String>();
        itemsStringMap = new HashMap<String, T>();

        for (final T item : orderedList) {
            final String displayString = itemAdapter.render(item);
            orderedStringItems.add(displayString);
            // A later item with the same display string replaces the earlier one in the map, while
            // the list keeps both strings.
            itemsStringMap.put(displayString, item);
        }

        listHandler.setValues(orderedStringItems);
        // Example: isEnabled true, no items and a handler that disables for empty lists gives
        // setEnabled(false); the same call with one item gives true.
        if (listHandler.isDisabledForEmptyList()) {
            listHandler.setEnabled(orderedStringItems.size() > 0 && isEnabled);
        } else {
            listHandler.setEnabled(isEnabled);
        }
        return orderedStringItems;
    }

    Collection<T> getValues() {
        final List<T> values = new ArrayList<T>();
        for (final String stringItem : orderedStringItems) {
            values.add(itemsStringMap.get(stringItem));
        }
        return values;
    }

    String getStringValue(T item) {
        return itemAdapter.render(item);
    }

    T getValue(String item) {
        return itemsStringMap.get(item);
    }

    public void setEnabled(final boolean isEnabled) {
        this.isEnabled = isEnabled;
        listHandler.setEnabled(isEnabled);
    }

    public interface ItemRenderer<T> {

        String render(T item);

    }

}
