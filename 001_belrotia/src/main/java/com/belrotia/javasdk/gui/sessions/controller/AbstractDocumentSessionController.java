/*
 * Base for session controllers that holds a check result and shows its report through a
 * WebPagePresenter. Subclasses add the marking behaviour.
 */
package com.belrotia.javasdk.gui.sessions.controller;

import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.WebPagePresenter;

import java.net.URI;

/**
 * Base of the controllers of a checked session: knows the check result and shows its report.
 */
public abstract class AbstractDocumentSessionController implements DocumentSessionController {

    private final WebPagePresenter webPagePresenter;
    private final CheckResult checkResult;

    protected AbstractDocumentSessionController(WebPagePresenter webPagePresenter, CheckResult checkResult) {
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
        Preconditions.checkNotNull(checkResult, "checkResult should not be null");
        this.webPagePresenter = webPagePresenter;
        this.checkResult = checkResult;
    }

    /**
     * Prefers the HTML report when the result has one, and otherwise falls back to the plain
     * report URI, which may be null.
     */
    protected URI getReportUri() {
        if (checkResult.hasHtmlCheckReport()) {
            return checkResult.getHtmlCheckReportUri();
        }
        return checkResult.getReportUri();
    }

    @Override
    public boolean hasReport() {
        // True only when the chosen URI is non-null. showReport does not test this, so callers
        // should ask hasReport first.
        return getReportUri() != null;
    }

    @Override
    public void showReport() {
        webPagePresenter.presentWebpage(getReportUri());
    }
}
