/*
 * Declares access to a server session id, a way to release the session, and the SessionArea the
 * session belongs to.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;

public interface Session {
    String getOrCreateId() throws AuthorizationFailedException;

    void release();

    SessionArea getArea();
}
