/*
 * Lets a view show or hide its extra detail section.
 */
package com.belrotia.javasdk.gui.dialogs.views;

public interface DetailedView {
    void showDetails();

    void hideDetails();

}
