/*
 * Adds after-click notification to localized commands. Each click handler it hands out wraps the
 * subclass's handler in a NotifyingClickHandler, with no before-listener and the listener given at
 * construction as the after-listener.
 */
package com.belrotia.javasdk.gui.dialogs.menu;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NotifyingClickHandler;
import com.belrotia.javasdk.localization.Localizer;

public abstract class AbstractNotifingLocalizedCommand extends AbstractLocalizedCommand implements Command {

  private final Listener afterClickListener;

  public AbstractNotifingLocalizedCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText,
      Listener afterClickListener) {
    super(localizer, imageResourceLoader, isShowText);
    Preconditions.checkNotNull(afterClickListener, "afterClickListener should not be null");
    this.afterClickListener = afterClickListener;
  }

  /**
   * Final, so subclasses cannot override it to drop the notification. A new wrapper is built on
   * each call, around whatever getClickHandlerInternal returns at that time.
   */
  @Override
  public final ClickHandler getClickHandler() {
    return new NotifyingClickHandler(getClickHandlerInternal(), Listener.NULL, afterClickListener);
  }

  protected abstract ClickHandler getClickHandlerInternal();

}
