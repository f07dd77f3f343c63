/*
 * Answers a help request by asking the given presenter to show a fixed help page.
 */
package com.belrotia.javasdk.gui.swing.sample;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.logging.Log;

public class SampleHelpCommandCallback implements HelpCommandCallback {

  private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SampleHelpCommandCallback.class);

  private static final String HELP_URI = "http://www.sdkvendor.example/knowledge_center_en.html";

  @Override
  public void onOpenHelp(final WebPagePresenter webPagePresenter) {
    try {
      // The URI constructor throws the checked URISyntaxException; if the constant cannot be
      // parsed, the error is logged and no page is shown.
      webPagePresenter.presentWebpage(new URI(HELP_URI));
    } catch (final URISyntaxException e) {
      log.error("Failed to open help", e);
    }
  }

}
