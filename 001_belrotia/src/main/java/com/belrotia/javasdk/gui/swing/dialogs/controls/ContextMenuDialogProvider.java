/*
 * Callback that supplies the ContextMenuDialog a SplitButton shows when its arrow is clicked.
 */
package com.belrotia.javasdk.gui.swing.dialogs.controls;

import com.belrotia.javasdk.gui.swing.dialogs.contextmenu.ContextMenuDialog;

public interface ContextMenuDialogProvider {

  public ContextMenuDialog provide();

}
