/*
 * Creates ClientExtensionProviderBuilder instances, each bound to one DocumentSessionProvider and
 * sharing this factory's GuiFactory.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;

public class ClientExtensionProviderFactory {

    private final GuiFactory guiFactory;

    public ClientExtensionProviderFactory(final GuiFactory guiFactory) {
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        this.guiFactory = guiFactory;
    }

    /**
     * Every call returns a new builder, so extensions registered on one builder don't reach
     * another. The null check here runs before the builder repeats it.
     */
    public ClientExtensionProviderBuilder create(final DocumentSessionProvider documentSessionProvider) {
        Preconditions.checkNotNull(documentSessionProvider, "documentSessionProvider should not be null");
        return new ClientExtensionProviderBuilder(documentSessionProvider, guiFactory);
    }

}
