package com.belrotia.javasdk.gui.sessions;

/**
 * Factory for providers of document sessions; host applications write their own
 * {@link DocumentSessionProvider} (see the samples).
 */
public class DocumentSessionProvidersFactory {
}
