/*
 * Opens a URI in the system browser through java.awt.Desktop, which is reached only through the
 * small AwtDesktopFacade, so a different facade can be given to the package-private constructor.
 * presentWebpage checks desktop support, gets the Desktop, checks the BROWSE action and then
 * browses. Any step that fails ends in a logged warning, not an exception, and an IOException from
 * browsing is logged as an error.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import org.apache.commons.logging.Log;

/**
 * Presents Webpages using java.awt.Desktop
 */
public class AwtDesktopWebpagePresenter implements WebPagePresenter {

    /**
     * The logger is looked up on every call rather than kept in a field, and it is registered
     * under DialogsPresenterImpl's class.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(DialogsPresenterImpl.class);
    }

    static class AwtDesktopFacade {

        public boolean isDesktopSupported() {
            return Desktop.isDesktopSupported();
        }

        public Desktop getDesktop() {
            return Desktop.getDesktop();
        }

    }

    /**
     * The shared instance returned by getInstance, built with a plain facade.
     */
    private final static WebPagePresenter INSTANCE = new AwtDesktopWebpagePresenter(new AwtDesktopFacade());
    private final AwtDesktopFacade awtDesktopFacade;

    protected AwtDesktopWebpagePresenter() {
        awtDesktopFacade = new AwtDesktopFacade();
    }

    AwtDesktopWebpagePresenter(AwtDesktopFacade awtDesktopFacade) {
        Preconditions.checkNotNull(awtDesktopFacade, "awtDesktopFacade should not be null");
        this.awtDesktopFacade = awtDesktopFacade;
    }

    public static WebPagePresenter getInstance() {
        return INSTANCE;
    }

    @Override
    public void presentWebpage(URI uri) {
        Preconditions.checkNotNull(uri, "uri should not be null");
        // This is checked first because Desktop.getDesktop throws when the platform does not
        // support Desktop.
        if (!awtDesktopFacade.isDesktopSupported()) {
            logWarn(uri, "Desktop is not supported");
            return;
        }
        Desktop desktop = awtDesktopFacade.getDesktop();
        // The JDK call does not return null, but a facade passed to the constructor may.
        if (desktop == null) {
            logWarn(uri, "Can not get instance of java.awt.Desktop.");
            return;
        }
        if (desktop.isSupported(Desktop.Action.BROWSE)) {
            try {
                desktop.browse(uri);
            } catch (IOException e) {
                getLog().error("failed to open URI: " + uri, e);
            }
        } else {
            logWarn(uri, "Your Desktop does not support the browse action");
        }
    }

    /**
     * Any exception while building or writing the warning is caught and logged as an error, so
     * presentWebpage still returns normally.
     */
    private static void logWarn(URI uri, String error) {
        try {
            getLog().warn("It's not possible to open links on your operating system (" + error + "). Please open the url " + uri + " by hand.");
        } catch (Exception e) {
            getLog().error("failed to write error message for URI: " + uri, e);
        }
    }

}
