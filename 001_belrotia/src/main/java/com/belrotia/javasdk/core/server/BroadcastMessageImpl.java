package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.server.BroadcastMessage;

/**
 * A message the server broadcasts to its clients. The JSON mapper fills the fields of the REST answer directly.
 */
public class BroadcastMessageImpl implements BroadcastMessage {

    /**
     * These fields are not final because the JSON mapper sets them directly from the REST answer,
     * besides the constructor.
     */
    private Importance importance;
    private String title;
    private String body;

    public BroadcastMessageImpl(Importance importance, String title, String body) {
        this.importance = importance;
        this.title = title;
        this.body = body;
    }

    @Override
    public Importance getImportance() {
        return importance;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "BroadcastMessageImpl [importance=" + importance + ", title=" + title + ", body=" + body + "]";
    }
}
