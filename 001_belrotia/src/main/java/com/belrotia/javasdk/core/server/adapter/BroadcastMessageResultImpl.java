/*
 * Holds the request time and message list given to the constructor and returns them unchanged;
 * only the list is checked for null.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.List;

public class BroadcastMessageResultImpl implements BroadcastMessageResult {

    /**
     * Not validated, so zero or any other long value is accepted.
     */
    private final long lastMessageRequestTimeInMilliseconds;

    private final List<BroadcastMessage> messages;

    public BroadcastMessageResultImpl(long lastMessageRequestTimeInMilliseconds, List<BroadcastMessage> messages) {
        Preconditions.checkNotNull(messages, "messages should not be null");
        this.lastMessageRequestTimeInMilliseconds = lastMessageRequestTimeInMilliseconds;
        // Keeps the caller's list reference itself, so later changes the caller makes to that list
        // show through getMessages.
        this.messages = messages;
    }

    @Override
    public long lastMessageRequestTimeInMilliseconds() {
        return lastMessageRequestTimeInMilliseconds;
    }

    @Override
    public List<BroadcastMessage> getMessages() {
        return messages;
    }

}
