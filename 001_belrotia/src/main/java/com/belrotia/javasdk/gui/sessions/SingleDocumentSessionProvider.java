/*
 * DocumentSessionProvider for a host with one fixed session, given at construction and returned on
 * every call. That session neither changes nor closes. So close listeners are only null-checked
 * and kept nowhere, while creation and activation listeners are called once, right away, during
 * registration.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.sessions.event.DocumentSessionListener;
import com.belrotia.javasdk.gui.sessions.event.FileNameListener;

/**
 * Provider of a host application with one document only: its session exists and is active from the start
 * and is never closed.
 */
public class SingleDocumentSessionProvider implements DocumentSessionProvider {

    private final DocumentSession documentSession;

    public SingleDocumentSessionProvider(final DocumentSession documentSession) {
        Preconditions.checkNotNull(documentSession, "documentSession should not be null");
        this.documentSession = documentSession;
    }

    @Override
    public DocumentSession provideDocumentSession() {
        return documentSession;
    }

    @Override
    public void addBeforeSessionClosedListener(final DocumentSessionListener documentSessionListener) {
        // Not stored: this provider never reports a close.
        Preconditions.checkNotNull(documentSessionListener, "documentSessionListener should not be null");
    }

    @Override
    public void addSessionClosedListener(final FileNameListener fileNameListener) {
        // Also dropped after the null check, for the same reason.
        Preconditions.checkNotNull(fileNameListener, "fileNameListener should not be null");
    }

    @Override
    public void addActiveSessionChangedListener(final DocumentSessionListener documentSessionListener) {
        Preconditions.checkNotNull(documentSessionListener, "documentSessionListener should not be null");
        // Called at once and only this one time, since the single session is already active and
        // never changes.
        documentSessionListener.onEvent(documentSession);
    }

    @Override
    public void addSessionCreatedListener(final DocumentSessionListener documentSessionListener) {
        Preconditions.checkNotNull(documentSessionListener, "documentSessionListener should not be null");
        // The session already exists, so a listener registered at any time still hears of it.
        documentSessionListener.onEvent(documentSession);
    }
}
