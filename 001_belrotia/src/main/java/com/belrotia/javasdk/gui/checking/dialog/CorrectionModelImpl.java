/*
 * Holds what the correction dialog reads after a check: the report URI and the proxy whose chunks
 * carry the markings. CorrectionModelFactory sets both; until then each getter returns null.
 */
package com.belrotia.javasdk.gui.checking.dialog;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionModel;
import com.belrotia.javasdk.gui.dialogs.correction.InlineCheckCallbackCorrectionProxy;

import java.net.URI;

final class CorrectionModelImpl implements CorrectionModel {
    private URI reportUri;
    private InlineCheckCallbackCorrectionProxy correctionProxy;

    @Override
    public URI getReportUri() {
        return reportUri;
    }

    /**
     * Returns this for chaining, unlike withCorrectionProxy; a null URI fails the precondition.
     */
    public CorrectionModelImpl withReportUri(URI reportUri) {
        checkNotNull(reportUri, "reportUri should not be null");
        this.reportUri = reportUri;
        return this;
    }

    public void withCorrectionProxy(InlineCheckCallbackCorrectionProxy correctionProxy) {
        checkNotNull(correctionProxy, "correctionProxy should not be null");
        this.correctionProxy = correctionProxy;
    }

    public InlineCheckCallbackCorrectionProxy getCorrectionProxy() {
        return correctionProxy;
    }
}
