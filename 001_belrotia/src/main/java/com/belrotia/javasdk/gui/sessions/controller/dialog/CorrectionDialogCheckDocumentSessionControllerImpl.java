/*
 * Controller for a session checked through the correction dialog. Report handling comes from the
 * base class, which picks the HTML report URI when present. Every marking-related method is a
 * no-op or returns false or 0, in line with no markings remaining in the document. Instances are
 * made only by the factory in this package.
 */
package com.belrotia.javasdk.gui.sessions.controller.dialog;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.checking.inline.PrepareRecheckCallback;
import com.belrotia.javasdk.gui.sessions.controller.AbstractDocumentSessionController;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;

class CorrectionDialogCheckDocumentSessionControllerImpl extends AbstractDocumentSessionController
        implements CorrectionDialogCheckDocumentSessionController {

    CorrectionDialogCheckDocumentSessionControllerImpl(WebPagePresenter webPagePresenter, CheckResult checkResult) {
        super(webPagePresenter, checkResult);
    }

    /**
     * No markings to step through, so stepping does nothing in any direction.
     */
    @Override
    public void step(MarkingNavigator.Direction direction) {
    }

    @Override
    public int getMarkingCount() {
        return 0;
    }

    @Override
    public boolean wasMarked() {
        return false;
    }

    /**
     * Recheck of a selection is not offered here, and the callback is never called.
     */
    @Override
    public void recheckSelection(PrepareRecheckCallback recheckCallback) {
    }

    @Override
    public boolean isMarkingsDisplayed() {
        return false;
    }

    @Override
    public void toggleMarkings() {
    }

    @Override
    public void toggleStepMode() {
    }

    @Override
    public boolean isStepMode() {
        return false;
    }

    /**
     * Step mode is unsupported, so toggleStepMode above and setContextMenuPositionForStepMode
     * below do nothing.
     */
    @Override
    public boolean isSupportsStepMode() {
        return false;
    }

    @Override
    public void setContextMenuPositionForStepMode(Area position) {
    }

    @Override
    public void removeAllMarkings() {
    }

    @Override
    public String toString() {
        // Includes the URI chosen by getReportUri, which prints as null when the result has no
        // report.
        return "CDCDSC [" + getReportUri() + "]";
    }
}
