/*
 * Toolbar implementation of AbstractSwingMainMenuView: it hands out the toolbar as its component
 * and, in addItem, creates one button for each command it is given, choosing a split button, a
 * toggle button or a plain button.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.swing.dialogs.contextmenu.ContextMenuDialog;
import com.belrotia.javasdk.gui.swing.dialogs.controls.ContextMenuDialogProvider;
import com.belrotia.javasdk.gui.swing.dialogs.controls.SplitButton;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

/**
 * Shows the commands as buttons of a toolbar; a command with sub commands becomes a split button whose arrow
 * shows the sub commands.
 */
public class MainMenuToolbarViewSwingAdapter extends AbstractSwingMainMenuView {

    private final JToolBar toolBar;

    public MainMenuToolbarViewSwingAdapter(JToolBar toolBar) {
        Preconditions.checkNotNull(toolBar, "toolBar should not be null");
        this.toolBar = toolBar;
    }

    @Override
    protected JComponent getComponent() {
        return toolBar;
    }

    @Override
    protected AbstractButton addItem(final Command command, JComponent parent) {
        // A command with sub commands becomes a SplitButton, but only its main button is returned,
        // so the caller configures that main button while the SplitButton wrapper is what sits in
        // the parent.
        if (!command.getCommands().isEmpty()) {
            final JButton mainButton = new JButton();
            parent.add(new SplitButton(mainButton, new ContextMenuDialogProvider() {
                @Override
                public ContextMenuDialog provide() {
                    // The popup is rebuilt on every provide call, so it reflects the sub command
                    // list at that moment, with each sub command added in order.
                    final ContextMenuDialog contextMenuDialog = new ContextMenuDialog(new JPopupMenu());
                    for (Command subCommand : command.getCommands()) {
                        contextMenuDialog.addCommand(subCommand);
                    }
                    return contextMenuDialog;
                }
            }));
            return mainButton;
        }
        // Checkable commands get a JToggleButton so the button keeps a pressed state; all others
        // get a plain JButton.
        final AbstractButton button = command.canBeChecked() ? new JToggleButton() : new JButton();
        parent.add(button);
        return button;
    }

    @Override
    public void addSeparator() {
        toolBar.addSeparator();
    }

    @Override
    public void updateMenu(String title) {
        // a toolbar has no title
    }
}
