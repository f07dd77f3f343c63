/*
 * Swing side of a menu presenter. Subclasses supply a container and make one button or menu item
 * per command. This class remembers the item for each command and copies onto it the command's
 * text, icon, tooltip, enabled, checked and bold state. update must run again whenever a command
 * changes, and it also rebinds the click handler.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;

import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Shows commands as buttons or menu items and keeps them up to date.
 */
abstract class AbstractSwingMainMenuView implements MenuPresenter.MenuView {

    /**
     * Keyed by the command object, so lookups rely on Command's equals and hashCode, and a command
     * added twice keeps only its last item.
     */
    private final Map<Command, AbstractButton> items = new HashMap<Command, AbstractButton>();

    protected abstract JComponent getComponent();

    /**
     * Creates the item for the command and adds it to the parent.
     */
    protected abstract AbstractButton addItem(Command command, JComponent parent);

    @Override
    public void addCommand(Command command) {
        addCommand(command, getComponent());
    }

    protected void addCommand(Command command, JComponent parent) {
        Preconditions.checkNotNull(command, "command should not be null");

        final AbstractButton item = addItem(command, parent);
        items.put(command, item);
        // Filled right after creation, so a new item never shows default values.
        update(command);
    }

    @Override
    public void update(Command command) {
        Preconditions.checkNotNull(command, "command should not be null");
        final AbstractButton item = items.get(command);
        // Commands that were never added are ignored instead of failing.
        if (item == null) {
            return;
        }
        item.setText(command.isShowText() ? command.getText() : "");
        item.setIcon(command.getImageUrl() == null ? null : new ImageIcon(command.getImageUrl()));
        // An empty tooltip becomes null, which turns the tooltip off in Swing instead of showing
        // an empty one.
        item.setToolTipText(command.getToolTip() == null || command.getToolTip().isEmpty() ? null : command.getToolTip());
        item.setEnabled(command.isEnabled());
        // Checked state is written only for checkable commands, and other items keep their
        // selection.
        if (command.canBeChecked()) {
            item.setSelected(command.isChecked());
        }
        // deriveFont keeps family and size and changes only the style; for example, a bold
        // 12-point font becomes plain 12-point.
        if (item.getFont() != null) {
            item.setFont(item.getFont().deriveFont(command.isBold() ? Font.BOLD : Font.PLAIN));
        }
        // Old listeners are removed first, since otherwise each update would add another and one
        // click would run the handler several times.
        for (ActionListener listener : item.getActionListeners()) {
            item.removeActionListener(listener);
        }
        item.addActionListener(new ClickHandlerSwingActionListenerAdapter(command.getClickHandler()));
    }
}
