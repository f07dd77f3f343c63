/*
 * Supplies default answers to the Command queries about appearance and state: no image, text
 * shown, no sub-commands, plain unindented text with no colour, enabled and unchecked, leaving the
 * rest of Command to subclasses.
 */
package com.belrotia.javasdk.gui.dialogs.menu;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;

import java.net.URL;
import java.util.Collections;
import java.util.List;

abstract class AbstractCommand implements Command {

  @Override
  public URL getImageUrl() {
    return null;
  }

  @Override
  public boolean isShowText() {
    return true;
  }

  @Override
  public List<Command> getCommands() {
    // The shared empty list is immutable, so a command without children reports none and callers
    // cannot add to it.
    return Collections.emptyList();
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
    return true;
  }

  @Override
  public boolean isChecked() {
    return false;
  }

}
