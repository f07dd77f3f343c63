/*
 * Implements a menu view on an SWT Menu. The protected overrides of AbstractSWTMainMenuView create
 * push, check or cascade items, attach drop-down submenus, replace click listeners and set
 * enabled, checked and default state on the item passed in. The public methods add separators to
 * the wrapped menu and retitle it.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class MainMenuViewSwtAdapter extends AbstractSWTMainMenuView<MenuItem, Menu>
        implements MenuPresenter.MenuView {

    /**
     * Root menu; separators, the default item and updateMenu's title all act on it and never on a
     * submenu.
     */
    private final Menu menu;

    public MainMenuViewSwtAdapter(Menu menu) {
        Preconditions.checkNotNull(menu, "menu should not be null");

        this.menu = menu;
    }

    @Override
    public void addSeparator() {
        // Separators always go on the root menu returned by getWidget, never into a submenu.
        new MenuItem(getWidget(), SWT.SEPARATOR);
    }

    @Override
    protected MenuItem addItem(boolean hasSubCommands, boolean isCheckItem, Menu subMenu) {
        // The check style wins when both flags are set; a plain push item is used when neither is.
        if (isCheckItem) {
            return new MenuItem(subMenu, SWT.CHECK);
        }
        if (hasSubCommands) {
            return new MenuItem(subMenu, SWT.CASCADE);
        }
        return new MenuItem(subMenu, SWT.PUSH);
    }

    @Override
    protected Menu addSubWidget(MenuItem menuItem) {
        // The drop-down is created on the shell of the item's parent menu and tied to the item by
        // setMenu, so it opens from that item; it is returned so child items can be added to it.
        Menu subMenu = new Menu(menuItem.getParent().getShell(), SWT.DROP_DOWN);

        menuItem.setMenu(subMenu);

        return subMenu;
    }

    @Override
    protected void setEnabled(boolean isEnabled, MenuItem item) {
        Preconditions.checkNotNull(item, "item should not be null");

        item.setEnabled(isEnabled);
    }

    @Override
    protected void setOnClickHandler(SelectionListener listener, MenuItem item) {
        Preconditions.checkNotNull(listener, "listener should not be null");
        Preconditions.checkNotNull(item, "item should not be null");
        // Every selection listener already on the item is removed first, so repeated calls leave
        // only the newest listener and a click runs one handler, not all earlier ones.
        while (item.getListeners(SWT.Selection).length > 0) {
            item.removeListener(SWT.Selection, item.getListeners(SWT.Selection)[0]);
        }
        // the default selection half too, so the replacement is not sent the event being sent now
        while (item.getListeners(SWT.DefaultSelection).length > 0) {
            item.removeListener(SWT.DefaultSelection, item.getListeners(SWT.DefaultSelection)[0]);
        }
        // addSelectionListener registers for both Selection and DefaultSelection, which is why
        // both event types were emptied above.
        item.addSelectionListener(listener);
    }

    @Override
    protected void setToolTip(String toolTip, MenuItem item) {
    }

    @Override
    public Menu getWidget() {
        return menu;
    }

    @Override
    protected void setBold(Command command, MenuItem item) {
        // Only the first bold command becomes the default item, and the default is looked up on
        // the root menu; once one is set, later bold commands change nothing.
        if (command.isBold() && getWidget().getDefaultItem() == null) {
            getWidget().setDefaultItem(item);
        }
    }

    @Override
    protected void setChecked(boolean isChecked, MenuItem item) {
        Preconditions.checkNotNull(item, "item should not be null");

        item.setSelection(isChecked);
    }

    @Override
    public void updateMenu(String title) {
        Preconditions.checkNotNull(title, "title should not be null");

        // A menu with no parent item, such as a menu bar or a pop-up, has nowhere to show a title,
        // so the call does nothing.
        if (getWidget().getParentItem() == null) {
            return;
        }

        getWidget().getParentItem().setText(title);
    }
}
