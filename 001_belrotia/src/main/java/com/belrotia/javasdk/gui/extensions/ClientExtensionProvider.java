/*
 * Supplies the list of client extensions to show.
 */
package com.belrotia.javasdk.gui.extensions;

import belrotia.ListFactory;

import java.util.List;

public interface ClientExtensionProvider {

    List<ClientExtension<?, ?>> provideExtensions();

    /**
     * Empty provider: every call returns a newly made list from ListFactory and holds no
     * extensions.
     */
    public static final ClientExtensionProvider NULL = new ClientExtensionProvider() {

        @Override
        public List<ClientExtension<?, ?>> provideExtensions() {
            return ListFactory.newList();
        }
    };
}
