/*
 * Builds a ClientExtensionProvider from extensions registered one at a time. Each extension is
 * paired with an ExtensionFilter, and build hands those pairs to a
 * DocumentSessionClientExtensionProvider that asks each filter against the current document
 * session. The filter and segmentation shortcuts first create the extension through the
 * GuiFactory. Each shortcut gives its extension a tag list provider bound to this builder's
 * DocumentSessionProvider, then registers it through withExtension.
 */
package com.belrotia.javasdk.gui.extensions;

import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtension;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtension;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

import java.util.LinkedHashMap;

public class ClientExtensionProviderBuilder {

    private final GuiFactory guiFactory;
    private final DocumentSessionProvider documentSessionProvider;
    /**
     * Keyed by extension, so registering the same extension again replaces its filter. A
     * LinkedHashMap keeps the first insertion position in that case, so iteration order follows
     * first registration.
     */
    private final LinkedHashMap<ClientExtension<?, ?>, ExtensionFilter> extensions = MapFactory.newLinkedHashMap();

    /**
     * Protected, so callers in other packages get a builder through
     * ClientExtensionProviderFactory.create. Both arguments are required and are kept for every
     * later with... call.
     */
    protected ClientExtensionProviderBuilder(final DocumentSessionProvider documentSessionProvider, final GuiFactory guiFactory) {
        Preconditions.checkNotNull(documentSessionProvider, "documentSessionProvider should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
        this.guiFactory = guiFactory;
        this.documentSessionProvider = documentSessionProvider;
    }

    /**
     * Can be called more than once; each call makes a new provider from the entries registered so
     * far, in map order.
     */
    public ClientExtensionProvider build() {
        return new DocumentSessionClientExtensionProvider(SetFactory.newLinkedHashSet(extensions.entrySet()), documentSessionProvider);
    }

    /**
     * Both arguments must be non-null. Returns this builder so calls can be chained.
     */
    public ClientExtensionProviderBuilder withExtension(final ClientExtension<?, ?> extension, final ExtensionFilter filter) {
        Preconditions.checkNotNull(extension, "extension should not be null");
        Preconditions.checkNotNull(filter, "filter should not be null");
        this.extensions.put(extension, filter);
        return this;
    }

    /**
     * All arguments are checked before anything is created, so a null argument fails before a tag
     * list provider or extension is built.
     */
    public ClientExtensionProviderBuilder withFilterExtension(final ExtensionViewFactory<FilterExtensionView> filterExtensionViewFactory, final ExtensionFilter filter, final ThreadSyncWrapperAndLocalizationSetter wrapper) {
        Preconditions.checkNotNull(filterExtensionViewFactory, "filterExtensionViewFactory should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");
        Preconditions.checkNotNull(filter, "filter should not be null");
        // Each extension gets its own tag list provider, but every one reads from the same
        // DocumentSessionProvider.
        final TagListProvider tagListProvider = createTagListProvider();
        final FilterExtension extension = guiFactory.extensions()
                .createFilterExtension(filterExtensionViewFactory, wrapper, tagListProvider);
        return this.withExtension(extension, filter);
    }

    /**
     * Asks the GuiFactory's tag list provider factory for a provider that reads tags and document
     * type from this builder's session provider.
     */
    private TagListProvider createTagListProvider() {
        final TagListProvider tagListProvider = guiFactory.tagListProviders()
                .createDocumentSessionProviderBased(this.documentSessionProvider);
        return tagListProvider;
    }

    /**
     * Mirrors withFilterExtension: arguments are checked first, then a session-based tag list
     * provider is created and the extension is registered under the given filter.
     */
    public ClientExtensionProviderBuilder withSegmentationExtension(final ExtensionViewFactory<SegmentationExtensionView> segmentationOptionViewExtensionFactory, final ExtensionFilter filter, final ThreadSyncWrapperAndLocalizationSetter wrapper) {
        Preconditions.checkNotNull(segmentationOptionViewExtensionFactory, "segmentationOptionViewExtensionFactory should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");
        Preconditions.checkNotNull(filter, "filter should not be null");
        final TagListProvider tagListProvider = createTagListProvider();
        final SegmentationExtension extension = guiFactory.extensions().createSegmentationExtension(segmentationOptionViewExtensionFactory, wrapper, tagListProvider);
        return this.withExtension(extension, filter);
    }
}
