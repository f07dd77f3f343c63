/*
 * Declares one method that shows the set context menu, given a ContextMenuPositionCallback.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionCallback;

public interface SetContextMenuPresenter {
    void presentSetContextMenuDialog(ContextMenuPositionCallback contextMenuOptionPositionCallback);
}
