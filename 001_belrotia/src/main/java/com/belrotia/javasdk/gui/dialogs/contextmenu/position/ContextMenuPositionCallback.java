/*
 * Receives the chosen menu area, or notice that the dialog was cancelled.
 */
package com.belrotia.javasdk.gui.dialogs.contextmenu.position;

import com.belrotia.javasdk.api.client.Area;

public interface ContextMenuPositionCallback {
    void onMenuPositionSet(Area position);

    void onCancel();
}
