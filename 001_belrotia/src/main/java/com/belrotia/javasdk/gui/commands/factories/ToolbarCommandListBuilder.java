/*
 * A command list builder for the toolbar: commands are built with isShowText false. The exception
 * is when both inline and correction-dialog checks are selected. That pair is built with text
 * shown and wrapped in one ToggleCommand, so the check group takes a single toolbar entry.
 */
package com.belrotia.javasdk.gui.commands.factories;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.commands.toolbar.ToggleCommand;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.sessions.SessionProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class ToolbarCommandListBuilder extends MainCommandListBuilder {

    public ToolbarCommandListBuilder(final MainCommandFactory commandFactory, final SessionProvider sessionProvider) {
        super(commandFactory, sessionProvider);
    }

    @Override
    protected boolean isShowText() {
        return false;
    }

    @Override
    protected List<Command> createCheckCommands(final boolean isShowText, final Set<Commands> showCommands,
            final Listener commandFinishedListener) {

        Preconditions.checkNotNull(showCommands, "showCommands should not be null");
        Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");

        // The flag is true only when both checks are selected, which is exactly when they are
        // wrapped below. For example, with only InlineCheck selected the flag is false, and the
        // one command is returned unwrapped.
        final List<Command> commands = super.createCheckCommands(
                showCommands.contains(Commands.InlineCheck) &&
                showCommands.contains(Commands.CorrectionDialogCheck),
                showCommands, commandFinishedListener);

        // Zero or one check command needs no toggle. An empty list returned here still lets build
        // skip the separator before the next group.
        if (commands.size() <= 1) {
            return commands;
        }

        // Arrays.asList yields a fixed-size one-element list; build only copies from it, so it
        // never needs to grow.
        return Arrays.asList((Command)new ToggleCommand(commands));
    }
}
