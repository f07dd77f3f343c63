/*
 * Decorates another Command so that a listener runs before each click, and passes the other
 * queries through to the wrapped command unchanged. Each getCommands call wraps the sub-commands
 * the same way, so the whole tree notifies the same listener. equals and hashCode compare the
 * wrapped command and the listener. This lets freshly built wrappers match entries already held in
 * sets, such as the presenter's set of presented commands.
 */
package com.belrotia.javasdk.gui.dialogs.menu;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NotifyingClickHandler;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class NotifyingCommand implements Command {

  private final Command command;
  private final Listener beforeClickListener;

  public NotifyingCommand(Command command, Listener beforeClickListener) {
    Preconditions.checkNotNull(command, "command should not be null");
    Preconditions.checkNotNull(beforeClickListener, "beforeClickListener should not be null");
    this.command = command;
    this.beforeClickListener = beforeClickListener;
  }

  @Override
  public String getText() {
    return command.getText();
  }

  /**
   * The wrapped command's handler gets the before-listener, with Listener.NULL as the
   * after-listener. A new wrapper is built on each call.
   */
  @Override
  public ClickHandler getClickHandler() {
    return new NotifyingClickHandler(command.getClickHandler(), beforeClickListener, Listener.NULL);
  }

  @Override
  public URL getImageUrl() {
    return command.getImageUrl();
  }

  @Override
  public boolean isShowText() {
    return command.isShowText();
  }

  @Override
  public List<Command> getCommands() {
    // A fresh list on every call, with each child wrapped using the same listener. Because the
    // wrappers are new objects, equals rather than identity is what makes the results of repeated
    // calls compare equal.
    ArrayList<Command> commands = ListFactory.newList();
    for (Command subCommand : command.getCommands()) {
      commands.add(new NotifyingCommand(subCommand, beforeClickListener));
    }
    return commands;
  }

  @Override
  public boolean isBold() {
    return command.isBold();
  }

  @Override
  public boolean isIndented() {
    return command.isIndented();
  }

  @Override
  public MarkingColor getTextColor() {
    return command.getTextColor();
  }

  @Override
  public int hashCode() {
    // Standard 31-based combination: the listener's hash first, then the command's hash, with null
    // counted as 0. Equal objects get equal hashes because equals checks the same two fields.
    final int prime = 31;
    int result = 1;
    result = prime * result + ((beforeClickListener == null) ? 0 : beforeClickListener.hashCode());
    result = prime * result + ((command == null) ? 0 : command.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class comparison, so an instance of a subclass never equals a plain NotifyingCommand.
    if (getClass() != obj.getClass()) {
      return false;
    }
    NotifyingCommand other = (NotifyingCommand) obj;
    if (beforeClickListener == null) {
      if (other.beforeClickListener != null) {
        return false;
      }
    } else if (!beforeClickListener.equals(other.beforeClickListener)) {
      return false;
    }
    if (command == null) {
      if (other.command != null) {
        return false;
      }
    } else if (!command.equals(other.command)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean isEnabled() {
    return command.isEnabled();
  }

  @Override
  public String getToolTip() {
    return command.getToolTip();
  }

  @Override
  public CommandType getType() {
    return command.getType();
  }

  @Override
  public boolean isChecked() {
    return command.isChecked();
  }

  @Override
  public boolean canBeChecked() {
    return command.canBeChecked();
  }
}
