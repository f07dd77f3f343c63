/*
 * Gets a web browser from the running Eclipse workbench's browser support.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;

/**
 * Access to the running Eclipse workbench.
 */
public class EclipseFacade {

    private static final String BROWSER_ID = "com.belrotia.eclipse.Browser";

    public IWebBrowser getBrowser() throws PartInitException {
        // PlatformUI.getWorkbench needs a running workbench. The same fixed id is passed on every
        // call.
        return PlatformUI.getWorkbench().getBrowserSupport().createBrowser(BROWSER_ID);
    }
}
