/*
 * A user's session with a server, giving the adapters for user properties, checks and terminology,
 * plus privileges, settings, broadcast messages and disconnect. NULL is the unconnected case: it
 * answers with empty or neutral objects where it can and with null where no object fits.
 */
package com.belrotia.javasdk.api.server;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.server.adapter.TerminologyAdapter;

import java.util.Collections;
import java.util.List;

/**
 * A user's connection to a server.
 */
public interface ServerConnection {
    UserAdapter getUserAdapter();

    Privileges getPrivileges();

    ServerEndpoint getServerEndpoint();

    ConnectionSettings getConnectionSettings();

    CheckAdapter getCheckAdapter();

    List<BroadcastMessage> getBroadcastMessages() throws AuthorizationFailedException;

    void disconnect();

    TerminologyAdapter getTerminologyAdapter();

    /** No connection: it has no adapters, no privileges and no messages. */
    ServerConnection NULL = new ServerConnection() {
        // Returns null, as do getServerEndpoint, getCheckAdapter and getTerminologyAdapter, so
        // code that may hold NULL must test these before use.
        @Override
        public UserAdapter getUserAdapter() {
            return null;
        }

        @Override
        public Privileges getPrivileges() {
            // Privileges.NULL answers false to every question and throws nothing.
            return Privileges.NULL;
        }

        @Override
        public ServerEndpoint getServerEndpoint() {
            return null;
        }

        @Override
        public ConnectionSettings getConnectionSettings() {
            // The shared ConnectionSettings.NULL, built by the settings factory when that
            // interface loads.
            return ConnectionSettings.NULL;
        }

        @Override
        public CheckAdapter getCheckAdapter() {
            return null;
        }

        @Override
        public List<BroadcastMessage> getBroadcastMessages() {
            return Collections.emptyList();
        }

        // Does nothing, so calling it any number of times has no effect.
        @Override
        public void disconnect() {
        }

        @Override
        public TerminologyAdapter getTerminologyAdapter() {
            return null;
        }

        @Override
        public String toString() {
            return "ServerConnection.NULL";
        }
    };
}
