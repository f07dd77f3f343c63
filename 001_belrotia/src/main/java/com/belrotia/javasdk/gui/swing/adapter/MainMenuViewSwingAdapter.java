/*
 * Menu implementation of AbstractSwingMainMenuView that builds items into either a JMenu or a
 * JPopupMenu, held as a plain JComponent. A command with sub commands becomes a JMenu, and each of
 * its sub commands is passed to addCommand with that sub menu as the parent.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.SeparatorCommand;

import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Shows the commands as items of a menu (or of a popup menu); commands with sub commands become sub menus.
 */
public class MainMenuViewSwingAdapter extends AbstractSwingMainMenuView {

    private final JComponent menu;

    public MainMenuViewSwingAdapter(JMenu menu) {
        this((JComponent) menu);
    }

    protected MainMenuViewSwingAdapter(JPopupMenu popupMenu) {
        this((JComponent) popupMenu);
    }

    /**
     * Both entry points funnel through here, so the null check and the field assignment live in
     * one place.
     */
    private MainMenuViewSwingAdapter(JComponent menu) {
        Preconditions.checkNotNull(menu, "menu should not be null");
        this.menu = menu;
    }

    @Override
    protected JComponent getComponent() {
        return menu;
    }

    @Override
    protected AbstractButton addItem(Command command, JComponent parent) {
        final JMenuItem item;
        if (!command.getCommands().isEmpty()) {
            final JMenu subMenu = new JMenu();
            for (Command subCommand : command.getCommands()) {
                // Separator sub commands become menu separators instead of items.
                if (SeparatorCommand.INSTANCE.equals(subCommand)) {
                    subMenu.addSeparator();
                } else {
                    addCommand(subCommand, subMenu);
                }
            }
            item = subMenu;
        } else if (command.canBeChecked()) {
            item = new JCheckBoxMenuItem();
        } else {
            item = new JMenuItem();
        }
        // Every item, sub menus included, takes the font of the root menu, not the font of its
        // direct parent.
        item.setFont(menu.getFont());
        parent.add(item);
        return item;
    }

    @Override
    public void addSeparator() {
        // Separators are added to the root menu, whatever parent the previous item used.
        menu.add(new JPopupMenu.Separator());
    }

    @Override
    public void updateMenu(String title) {
        Preconditions.checkNotNull(title, "title should not be null");
        // A popup menu has no text, so for it the title is only checked for null and then dropped.
        if (menu instanceof JMenu) {
            ((JMenu) menu).setText(title);
        }
    }
}
