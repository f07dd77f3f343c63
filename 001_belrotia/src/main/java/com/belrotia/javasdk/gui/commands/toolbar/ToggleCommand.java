/*
 * Groups two or more commands into one toolbar entry that takes on the look and behaviour of
 * whichever member is current. Text, image, tooltip, type, enabled state and click handler are all
 * delegated to the current member. Each member is wrapped in a NotifyingCommand whose listener,
 * when it fires, makes that member current. getCommands returns these wrappers, so the entry
 * changes once a wrapper's listener is notified.
 */
package com.belrotia.javasdk.gui.commands.toolbar;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.contextmenu.SeparatorCommand;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.NotifyingCommand;

import java.net.URL;
import java.util.List;

public class ToggleCommand implements Command {

  private final List<Command> commands;
  private Command currentCommand;

  public ToggleCommand(List<Command> commands) {
    Preconditions.checkNotNull(commands, "commands should not be null");
    // A list of zero or one command is rejected here, before anything is stored.
    Preconditions.checkArgument(commands.size() >= 2,
        "commands.size() should be bigger than 1");
    // The first raw command, not its wrapper, is current until a wrapper's listener changes it.
    this.currentCommand = commands.get(0);
    this.commands = wrapCommands(commands);
  }

  private List<Command> wrapCommands(List<Command> commands) {
    List<Command> wrappedCommands = ListFactory.newList();
    for (final Command command : commands) {
      // A separator anywhere in the list fails the constructor during wrapping, even though
      // currentCommand was already set above.
      Preconditions
          .checkArgument(!SeparatorCommand.INSTANCE.equals(command),
              "Separator Commands Not Allowed In ToggleCommands");
      NotifyingCommand notifyingCommand = new NotifyingCommand(command, new Listener() {
        @Override
        public void onEvent() {
          // Stores the captured unwrapped command, so the delegating getters below call it
          // directly, including its own click handler.
          ToggleCommand.this.currentCommand = command;
        }
      });
      wrappedCommands.add(notifyingCommand);
    }
    return wrappedCommands;
  }

  @Override
  public String getText() {
    return currentCommand.getText();
  }

  @Override
  public ClickHandler getClickHandler() {
    return currentCommand.getClickHandler();
  }

  @Override
  public URL getImageUrl() {
    return currentCommand.getImageUrl();
  }

  @Override
  public boolean isShowText() {
    // Always icon-only, regardless of the current member's own setting.
    return false;
  }

  @Override
  public List<Command> getCommands() {
    return commands;
  }

  @Override
  public boolean isBold() {
    return false;
  }

  @Override
  public boolean isIndented() {
    return false;
  }

  @Override
  public MarkingColor getTextColor() {
    return null;
  }

  @Override
  public boolean isEnabled() {
    return currentCommand.isEnabled();
  }

  @Override
  public String getToolTip() {
    return currentCommand.getToolTip();
  }

  @Override
  public CommandType getType() {
    return currentCommand.getType();
  }

  @Override
  public boolean isChecked() {
    // Never shown as checked, even though canBeChecked() returns true.
    return false;
  }

  @Override
  public boolean canBeChecked() {
    return true;
  }
}
