/*
 * Answers the SDK's help command by asking the given WebPagePresenter to show a fixed help page.
 */
package com.belrotia.javasdk.gui.swt.sample;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.logging.Log;

public class SampleHelpCommandCallback implements HelpCommandCallback {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SampleHelpCommandCallback.class);

    @Override
    public void onOpenHelp(WebPagePresenter webPagePresenter) {
        try {
            webPagePresenter.presentWebpage(new URI("http://www.docs-vendor.example/knowledge_center_en.html"));
        } catch (URISyntaxException e) {
            log.error("Failed to open help", e);
        }
    }

}
