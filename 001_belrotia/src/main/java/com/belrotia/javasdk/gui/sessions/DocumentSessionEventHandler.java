/*
 * Registration points for session lifecycle callbacks, where implementations decide when each
 * listener fires.
 */
package com.belrotia.javasdk.gui.sessions;

import com.belrotia.javasdk.gui.sessions.event.DocumentSessionListener;
import com.belrotia.javasdk.gui.sessions.event.FileNameListener;

/**
 * Tells the listeners when document sessions are created, activated and closed.
 */
public interface DocumentSessionEventHandler {

    void addBeforeSessionClosedListener(DocumentSessionListener documentSessionListener);

    /**
     * Unlike the other three, this takes a FileNameListener rather than a DocumentSessionListener,
     * so it is given a file name instead of a session.
     */
    void addSessionClosedListener(FileNameListener fileNameListener);

    void addActiveSessionChangedListener(DocumentSessionListener documentSessionListener);

    void addSessionCreatedListener(DocumentSessionListener documentSessionListener);
}
