/*
 * Reacts to a finished check by optionally reporting an embedded checking status and then opening
 * the correction dialog for the checked text. The correction model is built from the text, result,
 * settings, check-time privileges, client properties and connection received in onSuccess. The
 * dialog's own close and cancel events are forwarded to the wrapped correction-dialog callback.
 * Cancelling the check or cancelling the dialog both end in that callback's onCancel.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckCallback;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionModelFactory;
import com.belrotia.javasdk.gui.checking.status.CheckingStatusImpl;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionCallback;
import com.belrotia.javasdk.gui.sessions.controller.dialog.CorrectionDialogCheckDocumentSessionControllerFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public class CorrectionDialogCheckingCheckCallback implements CheckCallback {

    private final CorrectionDialogCheckCallback correctionDialogCheckCallback;

    private final DialogsPresenter dialogsPresenter;

    private final CorrectionModelFactory correctionModelFactory;

    private final CorrectionDialogCheckDocumentSessionControllerFactory correctionDialogCheckDocumentSessionControllerFactory;

    public CorrectionDialogCheckingCheckCallback(final CorrectionDialogCheckCallback correctionDialogCheckCallback,
            final DialogsPresenter dialogsPresenter, final CorrectionModelFactory correctionModelFactory,
            final CorrectionDialogCheckDocumentSessionControllerFactory correctionDialogCheckDocumentSessionControllerFactory) {

        this.correctionDialogCheckCallback = correctionDialogCheckCallback;
        this.dialogsPresenter = dialogsPresenter;
        this.correctionModelFactory = correctionModelFactory;
        this.correctionDialogCheckDocumentSessionControllerFactory = correctionDialogCheckDocumentSessionControllerFactory;

    }

    @Override
    public void onSuccess(final String text, final int revision, final CheckResult checkResult, final ClientSettings clientSettings,
            final CachedPrivileges checkTimePrivileges, final ServerConnection serverConnection, final ClientProperties clientProperties) {
        // Every argument except revision is checked, because each one is passed into the
        // correction model. This method does not use revision.
        Preconditions.checkNotNull(text, "text should not be null");
        Preconditions.checkNotNull(checkResult, "checkResult should not be null");
        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        Preconditions.checkNotNull(checkTimePrivileges, "checkTimePrivileges should not be null");
        Preconditions
                .checkNotNull(serverConnection, "serverConnection should not be null");
        Preconditions
                .checkNotNull(clientProperties, "clientProperties should not be null");

        // Only the exact string "true" under the EmbedCheckingStatus key enables this. A null
        // value or any other text, such as "TRUE", skips it, and putting the constant first keeps
        // a null value from throwing.
        if ("true".equals(clientSettings.getExtensionSettings().getSettings().get("EmbedCheckingStatus"))) {
            correctionDialogCheckCallback.onEmbedCheckingStatus(CheckingStatusImpl.create(checkResult.getReport()));
        }

        // The dialog is presented with a fresh model built from this result, and the callback
        // below decides what happens when it ends.
        dialogsPresenter.presentCorrectionDialog(
            correctionModelFactory.create(text, checkResult, clientSettings, checkTimePrivileges, clientProperties, serverConnection),
            new CorrectionCallback() {

                @Override
                public void onCancel() {
                    correctionDialogCheckCallback.onCancel();
                }

                @Override
                public void dialogClosed() {
                    // The session controller is built from the same checkResult that opened the
                    // dialog, captured by this anonymous callback. It is handed to onAfterCheck
                    // only when the dialog closes normally.
                    correctionDialogCheckCallback.onAfterCheck(correctionDialogCheckDocumentSessionControllerFactory.create(checkResult));
                }
            });
    }

    @Override
    public void onCancel() {
        // This is the same handler the dialog's cancel uses, so the wrapped callback sees a
        // cancelled check and a cancelled correction dialog the same way.
        correctionDialogCheckCallback.onCancel();
    }

}
