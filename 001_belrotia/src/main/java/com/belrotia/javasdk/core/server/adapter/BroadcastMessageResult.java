/*
 * Read-only result of a broadcast-message request: the messages plus the request time in
 * milliseconds. NULL stands for no result and reports time 0 and an empty list.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.server.BroadcastMessage;

import java.util.List;

public interface BroadcastMessageResult {
    /**
     * Shared constant instance; it keeps no state, so it can be reused everywhere.
     */
    public static BroadcastMessageResult NULL = new BroadcastMessageResult() {

        @Override
        public long lastMessageRequestTimeInMilliseconds() {
            return 0;
        }

        @Override
        public List<BroadcastMessage> getMessages() {
            return ListFactory.emptyList();
        }
    };

    long lastMessageRequestTimeInMilliseconds();

    List<BroadcastMessage> getMessages();
}
