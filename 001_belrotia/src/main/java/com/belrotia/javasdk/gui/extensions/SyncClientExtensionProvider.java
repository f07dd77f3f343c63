/*
 * Decorates another ClientExtensionProvider so that every extension it returns passes through the
 * wrapper's wrapAndLocalize first. The inner provider decides which extensions appear and in what
 * order; this class only wraps them.
 */
package com.belrotia.javasdk.gui.extensions;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

import java.util.List;

public class SyncClientExtensionProvider implements ClientExtensionProvider {

    private final ClientExtensionProvider clientExtensionProvider;
    private final ThreadSyncWrapperAndLocalizationSetter wrapper;

    /**
     * Both the inner provider and the wrapper are required.
     */
    public SyncClientExtensionProvider(final ClientExtensionProvider clientExtensionProvider, final ThreadSyncWrapperAndLocalizationSetter wrapper) {
        Preconditions.checkNotNull(clientExtensionProvider, "clientExtensionProvider should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");
        this.clientExtensionProvider = clientExtensionProvider;
        this.wrapper = wrapper;
    }

    /**
     * Asks the inner provider afresh on each call and stores nothing between calls. A new list is
     * built in the inner provider's order, and an empty inner list gives an empty result.
     */
    @Override
    public List<ClientExtension<?, ?>> provideExtensions() {
        final List<ClientExtension<?, ?>> syncExtensions = ListFactory.newList();

        for (final ClientExtension<?, ?> extension : clientExtensionProvider.provideExtensions()) {
            // The wrapped object is typed as the ClientExtension interface, so callers reach it
            // only through that interface's methods.
            syncExtensions.add(wrapper.wrapAndLocalize(extension, ClientExtension.class));
        }
        return syncExtensions;
    }
}
