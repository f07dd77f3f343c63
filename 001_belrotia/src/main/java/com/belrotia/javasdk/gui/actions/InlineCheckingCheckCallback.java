/*
 * CheckCallback for inline checking: onSuccess validates the check-time inputs and builds an
 * InlineCheckMarkingStrategy from them plus the collaborators fixed at construction, then runs it
 * at once on the calling thread. onCancel only forwards to the wrapped InlineCheckCallback, so
 * cancellation does not touch the marking path.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.checking.CheckCallback;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckMarkingStrategy;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionControllerFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public class InlineCheckingCheckCallback implements CheckCallback {

    private final InlineCheckCallback inlineCheckCallback;

    private final MessageBoxDialogPresenter messageBoxDialogPresenter;

    private final SetContextMenuPresenter setContextMenuPresenter;

    private final GuiCheckController guiCheckController;

    private final InlineCheckDocumentSessionControllerFactory inlineCheckDocumentSessionControllerFactory;

    private final MarkingColorProvider markingColorProvider;

    /**
     * All six collaborators are required and are held for every later onSuccess call; the same
     * presenter object may be passed as both the message box presenter and the context menu
     * presenter.
     */
    public InlineCheckingCheckCallback(
			final InlineCheckCallback inlineCheckCallback,
			final MessageBoxDialogPresenter messageBoxDialogPresenter,
			final SetContextMenuPresenter setContextMenuPresenter,
			final GuiCheckController guiCheckController,
			final InlineCheckDocumentSessionControllerFactory inlineCheckDocumentSessionControllerFactory,
			final MarkingColorProvider markingColorProvider) {

        Preconditions.checkNotNull(inlineCheckCallback,
                "inlineCheckCallback should not be null");
        Preconditions.checkNotNull(messageBoxDialogPresenter,
                "messageBoxDialogPresenter should not be null");
        Preconditions.checkNotNull(setContextMenuPresenter,
                "setContextMenuPresenter should not be null");
        Preconditions.checkNotNull(guiCheckController,
                "guiCheckController should not be null");
        Preconditions
                .checkNotNull(inlineCheckDocumentSessionControllerFactory,
                        "inlineCheckDocumentSessionControllerFactory should not be null");
        Preconditions.checkNotNull(markingColorProvider,
                "markingColorProvider should not be null");

        this.inlineCheckCallback = inlineCheckCallback;
        this.messageBoxDialogPresenter = messageBoxDialogPresenter;
        this.setContextMenuPresenter = setContextMenuPresenter;
        this.guiCheckController = guiCheckController;
        this.inlineCheckDocumentSessionControllerFactory = inlineCheckDocumentSessionControllerFactory;
        this.markingColorProvider = markingColorProvider;

    }

    /**
     * Every reference argument must be non-null; offset is an int and is passed through unchecked,
     * so any range rules for it belong to InlineCheckMarkingStrategy. No state is kept between
     * calls: each success builds a new strategy.
     */
    @Override
    public void onSuccess(final String text, final int offset,
            final CheckResult checkResult, final ClientSettings clientSettings,
            final CachedPrivileges checkTimePrivileges,
            final ServerConnection serverConnection,
            final ClientProperties checkTimeClientProperties) {
        Preconditions.checkNotNull(text, "text should not be null");
        Preconditions.checkNotNull(checkResult,
                "checkResult should not be null");
        Preconditions.checkNotNull(clientSettings,
                "clientSettings should not be null");
        Preconditions.checkNotNull(checkTimePrivileges,
                "checkTimePrivileges should not be null");
        Preconditions.checkNotNull(serverConnection,
                "serverConnection should not be null");
        Preconditions.checkNotNull(checkTimeClientProperties,
                "checkTimeClientProperties should not be null");

        // Combines the per-check values (result, offset, text, settings, privileges, client
        // properties, connection) with the long-lived collaborators; the argument order must match
        // InlineCheckMarkingStrategy.create.
        final InlineCheckMarkingStrategy inLineCheckController = InlineCheckMarkingStrategy
                .create(markingColorProvider, checkResult,
                        inlineCheckCallback,
                        inlineCheckDocumentSessionControllerFactory,
                        guiCheckController, offset,
                        messageBoxDialogPresenter, setContextMenuPresenter,
                        clientSettings, text, checkTimePrivileges,
                        checkTimeClientProperties, serverConnection);
        // Runs synchronously via run() rather than on another thread, so onSuccess returns only
        // after the strategy's run method returns.
        inLineCheckController.run();
    }

    @Override
    public void onCancel() {
        // No null or state checks: cancellation is delegated as is.
        inlineCheckCallback.onCancel();
    }
}
