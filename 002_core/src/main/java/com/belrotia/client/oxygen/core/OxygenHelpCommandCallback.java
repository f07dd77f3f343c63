/*
 * Opens a fixed help web page through the presenter it is given whenever help is requested.
 */
package com.belrotia.client.oxygen.core;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.logging.Log;

public class OxygenHelpCommandCallback implements HelpCommandCallback {
    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(
            OxygenHelpCommandCallback.class);

    @Override
    public void onOpenHelp(WebPagePresenter webpagePresenter) {
        try {
            webpagePresenter.presentWebpage(new URI("https://help.vendor.example/hc/en-us/sections/201852432"));
        } catch (URISyntaxException e) {
            // The address is a constant, so this branch only runs if that literal is not a valid
            // URI; the error is logged and no page opens.
            log.error("onOpenHelp failed.", e);
        }
    }
}
