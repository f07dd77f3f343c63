/*
 * Supplies the report URI and the proxy that provides chunks and markings.
 */
package com.belrotia.javasdk.gui.dialogs.correction;

import java.net.URI;

public interface CorrectionModel {
    URI getReportUri();

    InlineCheckCallbackCorrectionProxy getCorrectionProxy();
}
