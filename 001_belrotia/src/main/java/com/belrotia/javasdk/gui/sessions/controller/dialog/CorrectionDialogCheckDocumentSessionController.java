package com.belrotia.javasdk.gui.sessions.controller.dialog;

import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;

/**
 * The controller of a session checked with the correction dialog: no markings remain in the document,
 * the report can be shown.
 */
public interface CorrectionDialogCheckDocumentSessionController extends DocumentSessionController {

    /**
     * Shared instance used before a correction dialog check has a result; it does nothing and has
     * no report.
     */
    CorrectionDialogCheckDocumentSessionController NULL = new NullCorrectionDialogCheckDocumentSessionController();
}
