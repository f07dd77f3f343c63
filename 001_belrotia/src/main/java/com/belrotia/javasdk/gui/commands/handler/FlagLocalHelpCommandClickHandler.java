/*
 * Click handler that presents the help of one flag through a WebPagePresenter. Both must be
 * non-null at construction, and every click hands flag.getHelp() to the presenter unchanged.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

public class FlagLocalHelpCommandClickHandler implements ClickHandler {

  private final Flag flag;
  private final WebPagePresenter webPagePresenter;

  public FlagLocalHelpCommandClickHandler(Flag flag, WebPagePresenter webPagePresenter) {
    Preconditions.checkNotNull(flag, "flag should not be null");
    Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
    this.flag = flag;
    this.webPagePresenter = webPagePresenter;
  }

  /**
   * Nothing is cached, so a click shows whatever getHelp() returns at that moment.
   */
  @Override
  public void onClick() {
    webPagePresenter.presentWebpage(this.flag.getHelp());
  }

}
