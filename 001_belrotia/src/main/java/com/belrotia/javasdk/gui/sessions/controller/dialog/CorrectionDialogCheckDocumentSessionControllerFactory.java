/*
 * Creates correction-dialog controllers, one per check result, all sharing the WebPagePresenter
 * given at construction.
 */
package com.belrotia.javasdk.gui.sessions.controller.dialog;

import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.WebPagePresenter;

public class CorrectionDialogCheckDocumentSessionControllerFactory {

    private final WebPagePresenter webPagePresenter;

    public CorrectionDialogCheckDocumentSessionControllerFactory(WebPagePresenter webPagePresenter) {
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
        this.webPagePresenter = webPagePresenter;
    }

    public CorrectionDialogCheckDocumentSessionController create(CheckResult checkResult) {
        Preconditions.checkNotNull(checkResult, "checkResult should not be null");
        // The implementation class and its constructor are package-private, so this factory is how
        // code outside the package gets one.
        return new CorrectionDialogCheckDocumentSessionControllerImpl(webPagePresenter, checkResult);
    }
}
