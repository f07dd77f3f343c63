/*
 * Null object held in CorrectionDialogCheckDocumentSessionController.NULL. It inherits all no-op
 * behaviour and differs only in its log text.
 */
package com.belrotia.javasdk.gui.sessions.controller.dialog;

import com.belrotia.javasdk.gui.sessions.controller.NullDocumentSessionController;

class NullCorrectionDialogCheckDocumentSessionController extends NullDocumentSessionController
        implements CorrectionDialogCheckDocumentSessionController {

    @Override
    public String toString() {
        return "CDCDSC:NULL";
    }
}
