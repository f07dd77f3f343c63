/*
 * Help command click handler that leaves the choice of page to a HelpCommandCallback. On click it
 * passes its WebPagePresenter to the callback, which then decides which page to present.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

public class HelpCommandClickHandler implements ClickHandler {
  private final HelpCommandCallback helpCommandCallback;
  private final WebPagePresenter webPagePresenter;

  public HelpCommandClickHandler(HelpCommandCallback helpCommandCallback,
                                 WebPagePresenter webPagePresenter) {
    Preconditions.checkNotNull(helpCommandCallback, "helpCommandCallback should not be null");
    Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
    this.helpCommandCallback = helpCommandCallback;
    this.webPagePresenter = webPagePresenter;
  }

  /**
   * Both references are checked for null at construction, so a click only delegates.
   */
  @Override
  public void onClick() {
    helpCommandCallback.onOpenHelp(webPagePresenter);
  }
}
