/*
 * Callback that opens help, given the presenter used to show web pages.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.gui.WebPagePresenter;

public interface HelpCommandCallback {
  void onOpenHelp(WebPagePresenter webPagePresenter);
}
