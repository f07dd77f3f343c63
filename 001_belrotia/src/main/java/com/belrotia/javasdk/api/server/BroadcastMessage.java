package com.belrotia.javasdk.api.server;

/**
 * A message the server administrator sends to all users.
 */
public interface BroadcastMessage {

    /**
     * Only two levels. Code that switches on the level must handle both.
     */
    enum Importance {
        NORMAL, HIGH
    }

    Importance getImportance();

    String getTitle();

    String getBody();
}
