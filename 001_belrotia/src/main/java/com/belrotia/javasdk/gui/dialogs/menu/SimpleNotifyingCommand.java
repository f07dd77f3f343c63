/*
 * Holds fixed menu-entry attributes given at construction and reports them through the Command
 * getters, always as a simple, uncheckable command. Clicks are delegated to the supplied handler,
 * wrapped so that the finished listener runs after it, with no before-listener. Image and text
 * colour may be null, while text, tooltip, handler and listener are checked to be non-null.
 */
package com.belrotia.javasdk.gui.dialogs.menu;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NotifyingClickHandler;

import java.net.URL;

public class SimpleNotifyingCommand extends AbstractCommand {

  private final String text;
  private final String toolTip;
  private final boolean isBold;
  private final boolean isIndented;
  private final MarkingColor textColor;
  private final ClickHandler clickHandler;
  private final URL imageUrl;
  private final Listener commandFinishedListener;

  /**
   * Short form with an empty tooltip, no image, no indent and no text colour, so getImageUrl and
   * getTextColor return null.
   */
  public SimpleNotifyingCommand(String text, boolean isBold, ClickHandler clickHandler, Listener commandFinishedListener) {
    this(text, "", null, isBold, false, null, clickHandler, commandFinishedListener);
  }

  public SimpleNotifyingCommand(String text, String toolTip, URL imageUrl, boolean isBold, boolean isIndented, MarkingColor textColor,
      ClickHandler clickHandler, Listener commandFinishedListener) {
    Preconditions.checkNotNull(text, "text should not be null");
    Preconditions.checkNotNull(toolTip, "toolTip should not be null");
    Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
    Preconditions.checkNotNull(commandFinishedListener, "commandFinishedListener should not be null");
    this.text = text;
    this.isBold = isBold;
    this.isIndented = isIndented;
    this.toolTip = toolTip;
    this.textColor = textColor;
    this.clickHandler = clickHandler;
    this.imageUrl = imageUrl;
    this.commandFinishedListener = commandFinishedListener;
  }

  @Override
  public boolean isIndented() {
    return isIndented;
  }

  @Override
  public boolean isBold() {
    return isBold;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public String getToolTip() {
    return toolTip;
  }

  @Override
  public MarkingColor getTextColor() {
    return textColor;
  }

  /**
   * A new NotifyingClickHandler on each call, around the same stored handler, with the finished
   * listener in the after slot.
   */
  @Override
  public ClickHandler getClickHandler() {
    return new NotifyingClickHandler(clickHandler, Listener.NULL, commandFinishedListener);
  }

  @Override
  public URL getImageUrl() {
    return imageUrl;
  }

  @Override
  public CommandType getType() {
    return CommandType.Simple;
  }

  /**
   * Matches the inherited isChecked, which always returns false, so this entry has no check state
   * to report.
   */
  @Override
  public boolean canBeChecked() {
    return false;
  }

}
