/*
 * Orders items by the String their renderer produces, using String.compareTo, so the order is
 * case-sensitive and follows character codes rather than locale rules.
 */
package com.belrotia.javasdk.gui.dialogs.handler.controller;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Comparator;

public class ItemStringComparator<ItemType> implements Comparator<ItemType> {
    private final ListController.ItemRenderer<ItemType> renderer;

    public ItemStringComparator(final ListController.ItemRenderer<ItemType> renderer) {
        Preconditions.checkNotNull(renderer, "renderer should not be null");
        this.renderer = renderer;
    }

    /**
     * Both items are rendered again on every comparison; nothing is cached.
     */
    @Override public int compare(final ItemType o1, final ItemType o2) {
        return renderer.render(o1).compareTo(renderer.render(o2));
    }
}
