/*
 * The smallest dialog contract: a view that can be shown and dismissed.
 */
package com.belrotia.javasdk.gui.dialogs.views;

public interface DefaultView {
    void show();

    void dismiss();
}
