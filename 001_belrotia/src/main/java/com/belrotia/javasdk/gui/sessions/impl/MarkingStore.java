/*
 * Hides markings while storing them, then restores them; NULL reuses DocumentSession.NULL.
 */
package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.gui.sessions.DocumentSession;

public interface MarkingStore {
    void hideAndStoreMarkings();

    void restoreMarkings();

    static final MarkingStore NULL = DocumentSession.NULL;
}
