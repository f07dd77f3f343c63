package com.belrotia.javasdk.gui.swt.eclipse;

/**
 * Where the plug-in opens web pages (reports, help): in the system's browser or in Eclipse's own browser support.
 */
public enum WebBrowserType {
    EXTERNAL_SYSTEM_BROWSER,
    ECLIPSE_BROWSER
}
