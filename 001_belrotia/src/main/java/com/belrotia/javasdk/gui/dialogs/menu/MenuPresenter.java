/*
 * Fills a MenuView with a list of commands and a localized title, then refreshes them on demand.
 * present must run before update, because update uses the view and title that present stores.
 * present adds each top-level command, or a separator, to the view. It also records every command
 * reachable through getCommands in a set, and update walks that set to re-render each command
 * before re-localizing the title.
 */
package com.belrotia.javasdk.gui.dialogs.menu;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.SeparatorCommand;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MenuPresenter {

  public interface MenuView {

    void addCommand(Command command);

    void update(Command command);

    void updateMenu(String menuString);

    void addSeparator();

  }

  private Set<Command> presentedCommands = Collections.emptySet();

  private MenuView view;
  private final Localizer localizer;
  private Identifier titleIdentifier;


  public MenuPresenter(Localizer localizer) {
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    this.localizer = localizer;
  }

  public void present(List<Command> commands, MenuView view, Identifier titleIdentifier) {
    Preconditions.checkNotNull(commands, "commands should not be null");
    Preconditions.checkNotNull(view, "view should not be null");
    Preconditions.checkNotNull(titleIdentifier, "titleIdentifier should not be null");
    this.titleIdentifier = titleIdentifier;
    this.view = view;
    presentedCommands = SetFactory.newSet();
    view.updateMenu(titleIdentifier.toString(localizer));
    for (Command command : commands) {
      addCommand(command);
      addCommandTree(presentedCommands, command);
    }
  }

  /**
   * Depth-first walk in which the contains check stops at commands already recorded. A command
   * shared by several parents, or a cycle in getCommands, is therefore visited once, and the
   * recursion ends.
   */
  private void addCommandTree(Set<Command> presentedCommands, Command command) {
    if (presentedCommands.contains(command)) {
      return;
    }
    presentedCommands.add(command);
    for (Command subCommand : command.getCommands()) {
      addCommandTree(presentedCommands, subCommand);
    }

  }

  private void addCommand(Command command) {
    Preconditions.checkNotNull(command, "command should not be null");
    // Separators are recognized by equality with the shared instance and drawn as a separator
    // instead of a command entry.
    if (SeparatorCommand.INSTANCE.equals(command)) {
      view.addSeparator();
    } else {
      view.addCommand(command);
    }
  }

  public void update() {
    for (Command command : presentedCommands) {
      view.update(command);
    }
    view.updateMenu(titleIdentifier.toString(localizer));
  }

}
