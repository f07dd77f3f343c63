/*
 * Contract for showing a list of commands as a context menu at a screen area.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;

import java.util.List;

public interface ContextMenuPresenter {

    void presentContextMenu(List<Command> commands, Area locationOnScreen);
}
