/*
 * Decides, per document session, whether an extension should be offered.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.gui.sessions.DocumentSession;

public interface ExtensionFilter {

    boolean isShowExtension(final DocumentSession documentSession);
}
