/*
 * Static holder for the current client extension provider. It starts at the NULL provider, is set
 * by plugin startup and stop, and is read by the options dialog.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;

public class EclipseClientExtensionProvider {

    private static ClientExtensionProvider instance = ClientExtensionProvider.NULL;

    public static ClientExtensionProvider getInstance() {
        return instance;
    }

    public static void setInstance(final ClientExtensionProvider  instance) {
        EclipseClientExtensionProvider.instance = instance;
    }
}
