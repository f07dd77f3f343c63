/*
 * Shows a given Swing popup menu as the context menu at a screen position and hides it again. The
 * superclass gets the same popup, so it handles the menu items while this class controls only
 * placement and visibility.
 */
package com.belrotia.javasdk.gui.swing.dialogs.contextmenu;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter;
import com.belrotia.javasdk.gui.swing.adapter.MainMenuViewSwingAdapter;

import java.awt.KeyboardFocusManager;

import javax.swing.JPopupMenu;

public class ContextMenuDialog extends MainMenuViewSwingAdapter implements ContextMenuPresenter.ContextMenuView {

    private final JPopupMenu popupMenu;

    public ContextMenuDialog(JPopupMenu popupMenu) {
        super(popupMenu);
        this.popupMenu = popupMenu;
    }

    @Override
    public void show(Area locationOnScreen) {
        Preconditions.checkNotNull(locationOnScreen, "locationOnScreen should not be null");

        // The component that has keyboard focus becomes the invoker, so the popup belongs to the
        // component the user was working in.
        popupMenu.setInvoker(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
        // Coordinates are cut to whole pixels, e.g. 10.9 becomes 10.
        popupMenu.setLocation((int) locationOnScreen.getX(), (int) locationOnScreen.getY());
        popupMenu.setVisible(true);
    }

    @Override
    public void dismiss() {
        popupMenu.setVisible(false);
    }
}
