/*
 * Declares the one operation for fetching broadcast messages from the server, which may fail with
 * an authorization error.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.BroadcastMessage;

import java.util.List;

public interface ServerConnectionAdapter {
    List<BroadcastMessage> getBroadcastMessages() throws AuthorizationFailedException;
}
