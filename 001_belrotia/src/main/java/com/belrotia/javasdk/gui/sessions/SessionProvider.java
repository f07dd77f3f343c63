/*
 * Resolves, on every call, the session the DocumentSessionProvider reports as current and returns
 * it under the interface the caller needs: inline check, recheck, correction dialog or controller.
 * Nothing is cached, so a command run after the active document changes sees the new session. The
 * settings store is also looked up per session, through the second provider.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSession;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSessionProvider;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSession;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSessionProvider;
import com.belrotia.javasdk.gui.checking.inline.RecheckSession;
import com.belrotia.javasdk.gui.checking.inline.RecheckSessionProvider;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.gui.storage.DocumentCheckSettingsStoreProvider;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;

/**
 * Hands the commands the session that is active at the moment they run.
 */
public class SessionProvider implements InlineCheckSessionProvider, CorrectionDialogCheckSessionProvider,
        RecheckSessionProvider, DocumentSessionControllerProvider {

    /**
     * Asked anew on every request, and its answer must never be null.
     */
    private final DocumentSessionProvider documentSessionProvider;
    private final DocumentCheckSettingsStoreProvider documentCheckSettingsStoreProvider;

    public SessionProvider(final DocumentSessionProvider documentSessionProvider,
            final DocumentCheckSettingsStoreProvider documentCheckSettingsStoreProvider) {
        Preconditions.checkNotNull(documentSessionProvider, "documentSessionProvider should not be null");
        Preconditions.checkNotNull(documentCheckSettingsStoreProvider,
                "documentCheckSettingsStoreProvider should not be null");
        this.documentSessionProvider = documentSessionProvider;
        this.documentCheckSettingsStoreProvider = documentCheckSettingsStoreProvider;
    }

    /**
     * Single point where every public method obtains the session, so the null check below guards
     * them all.
     */
    private DocumentSession provideDocumentSession() {
        final DocumentSession documentSession = documentSessionProvider.provideDocumentSession();
        // A provider with no open document must return DocumentSession.NULL instead of null, or
        // this precondition fails with the message shown.
        Preconditions.checkNotNull(documentSession, "documentSessionProvider.provideDocumentSession() should not be null");
        return documentSession;
    }

    @Override
    public InlineCheckSession provideInlineCheckRequest() {
        return provideDocumentSession();
    }

    @Override
    public DocumentCheckSettingsStore provideDocumentCheckSettingsStore() {
        // The store is chosen for the session current at this moment, so settings follow the
        // active document.
        return documentCheckSettingsStoreProvider.provideStore(provideDocumentSession());
    }

    @Override
    public CorrectionDialogCheckSession provideCorrectionDialogCheckSession() {
        return provideDocumentSession();
    }

    @Override
    public RecheckSession provideRecheckRequest() {
        return provideDocumentSession();
    }

    @Override
    public DocumentSessionController getDocumentSessionController() {
        // For the null session this yields DocumentSessionController.NULL, whose methods do
        // nothing.
        return provideDocumentSession().getDocumentSessionController();
    }
}
