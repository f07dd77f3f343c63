package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * Shows the commands as items of a toolbar; a command with sub commands becomes a drop down item whose arrow
 * shows the sub commands as a menu.
 */
public class MainMenuToolbarViewSwtAdapter extends AbstractSWTMainMenuView<ToolItem, ToolBar>
        implements MenuPresenter.MenuView {

    private final ToolBar toolBar;

    public MainMenuToolbarViewSwtAdapter(ToolBar toolBar) {
        Preconditions.checkNotNull(toolBar, "toolBar should not be null");

        this.toolBar = toolBar;
    }

    @Override
    public void addSeparator() {
        // The separator is added at the end of the toolbar from getWidget, which is the toolBar
        // given to the constructor.
        new ToolItem(getWidget(), SWT.SEPARATOR);
    }

    @Override
    protected ToolItem addItem(boolean hasSubCommands, boolean isCheckItem, ToolBar parent) {
        // A command with sub commands becomes a drop down item even if it is also a check item;
        // the order of these checks decides that.
        if (hasSubCommands) {
            return new ToolItem(parent, SWT.DROP_DOWN);
        }
        if (isCheckItem) {
            return new ToolItem(parent, SWT.CHECK);
        }
        return new ToolItem(parent, SWT.PUSH);
    }

    /**
     * The sub commands are not added to the toolbar; the arrow of the drop down item shows them.
     */
    @Override
    protected ToolBar addSubWidget(ToolItem item) {
        return null;
    }

    @Override
    protected void setEnabled(boolean isEnabled, ToolItem item) {
        Preconditions.checkNotNull(item, "item should not be null");

        item.setEnabled(isEnabled);
    }

    @Override
    protected void setOnClickHandler(final SelectionListener listener, final ToolItem item) {
        Preconditions.checkNotNull(listener, "listener should not be null");
        Preconditions.checkNotNull(item, "item should not be null");
        // All earlier selection listeners are removed, so setting a handler again replaces the old
        // one instead of both running on one click.
        while (item.getListeners(SWT.Selection).length > 0) {
            item.removeListener(SWT.Selection, item.getListeners(SWT.Selection)[0]);
        }
        // the default selection half too, so the replacement is not sent the event being sent now
        while (item.getListeners(SWT.DefaultSelection).length > 0) {
            item.removeListener(SWT.DefaultSelection, item.getListeners(SWT.DefaultSelection)[0]);
        }
        item.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // On a drop down item, a click on the arrow comes with detail SWT.ARROW. It opens
                // the sub menu and does not run the command.
                if (e.detail == SWT.ARROW) {
                    showSubMenu(item);
                    return;
                }
                listener.widgetSelected(e);
            }
        });
    }

    private void showSubMenu(ToolItem item) {
        // The item's data must be the Command whose sub commands are shown; any other data fails
        // the cast.
        final MenuProvider menuProvider = new SubMenuProvider(toolBar, (Command) item.getData());
        final Menu menu = menuProvider.provide();
        final Rectangle bounds = item.getBounds();
        // Bounds are relative to the toolbar, and y plus height is the item's lower edge. For
        // example, y 2 and height 22 put the menu top 24 pixels below the toolbar's top, turned
        // into display coordinates.
        menu.setLocation(toolBar.toDisplay(bounds.x, bounds.y + bounds.height));
        menu.setVisible(true);
    }

    @Override
    protected void setToolTip(String toolTip, ToolItem item) {
        Preconditions.checkNotNull(item, "item should not be null");

        item.setToolTipText(toolTip);
    }

    @Override
    public ToolBar getWidget() {
        return toolBar;
    }

    @Override
    protected void setBold(Command command, ToolItem item) {
        // tool items have no font of their own
    }

    @Override
    protected void setChecked(boolean isChecked, ToolItem item) {
        Preconditions.checkNotNull(item, "item should not be null");

        item.setSelection(isChecked);
    }

    @Override
    public void updateMenu(String title) {
        // a toolbar has no title
    }
}
