package com.belrotia.javasdk.gui.checking.dialog;

import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.controller.dialog.CorrectionDialogCheckDocumentSessionController;

public interface CorrectionDialogCheckCallback {


    /**
     * NULL is the shared DocumentSession.NULL object, so that type must implement this interface.
     * Use it where no callback is wanted, instead of null.
     */
    CorrectionDialogCheckCallback NULL = DocumentSession.NULL;

    /**
     * Called directly after the dialog was closed, with a controller that
     * allows access to further useful data.
     * <p>
     * You may use {@link CorrectionDialogCheckDocumentSessionController}.
     * {@link CorrectionDialogCheckDocumentSessionController#getChunks()
     * getChunks()} for example to get the current corrected text.
     */
    void onAfterCheck(CorrectionDialogCheckDocumentSessionController correctionDialogCheckDocumentSessionController);

    void onCancel();

    void onEmbedCheckingStatus(CheckingStatus checkingStatus);
}
