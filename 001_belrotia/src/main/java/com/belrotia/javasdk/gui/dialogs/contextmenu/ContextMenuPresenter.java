/*
 * Fills a context menu view with a list of commands and then shows it at a screen area. Separator
 * instances become view separators. Every other command is wrapped in a NotifyingCommand whose
 * listener calls dismiss on the same view. All entries are added before show is called.
 */
package com.belrotia.javasdk.gui.dialogs.contextmenu;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.menu.NotifyingCommand;

import java.util.List;

public class ContextMenuPresenter {
    public void present(final ContextMenuPresenter.ContextMenuView view,
                        List<Command> commands,
                        Area locationOnScreen) {

        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(commands, "commands should not be null");

        // An empty list shows nothing, and view.show is skipped entirely.
        if (commands.size() == 0) {
            return;
        }

        display(view, commands);
        // Show comes only after every entry has been added, so the view is complete when it is
        // displayed.
        view.show(locationOnScreen);
    }

    private static void display(final ContextMenuPresenter.ContextMenuView view, List<Command> commands) {
        for (Command command : commands) {
            addCommandToView(view, command);
        }
    }

    private static void addCommandToView(final ContextMenuPresenter.ContextMenuView view, Command command) {
        Preconditions.checkNotNull(command, "command should not be null");
        Preconditions.checkNotNull(view, "view should not be null");

        // SeparatorCommand does not override equals, so this is a reference check against the
        // singleton. Another command whose type is Separator is still added as a normal command.
        if (SeparatorCommand.INSTANCE.equals(command)) {
            view.addSeparator();
            return;
        }

        // The anonymous listener captures view, which is why the parameter is final.
        view.addCommand(new NotifyingCommand(command, new Listener() {
            @Override
            public void onEvent() {
                view.dismiss();
            }
        }));
    }

    public interface ContextMenuView {
        void addCommand(Command command);

        void show(Area locationOnScreen);

        void dismiss();

        void addSeparator();
    }
}
