/*
 * Creates the built-in filter, segmentation and advanced-options extensions, all sharing one
 * ExtensionSettingsFactory that is supplied when the factory is constructed. Each method checks
 * its view factory and wrapper for null and then returns a new instance. The filter and
 * segmentation extensions also receive a tag list provider; the advanced-options extension does
 * not.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtension;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtension;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtension;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

public class ExtensionsFactory {


    /**
     * Passed unchanged to every extension this factory creates.
     */
    private final ExtensionSettingsFactory extensionSettingsFactory;

    /**
     * Requires a non-null settings factory, so the creation methods can pass it on without further
     * checks.
     */
    public ExtensionsFactory(final ExtensionSettingsFactory extensionSettingsFactory) {
        Preconditions.checkNotNull(extensionSettingsFactory, "extensionSettingsFactory should not be null");
        this.extensionSettingsFactory = extensionSettingsFactory;
    }

    /**
     * The tagListProvider isn't checked here and is passed on as given.
     * ClientExtensionProviderBuilder always supplies one from its session provider.
     */
    public FilterExtension createFilterExtension(final ExtensionViewFactory<FilterExtensionView> filterExtensionViewFactory, final ThreadSyncWrapperAndLocalizationSetter wrapper, final TagListProvider tagListProvider) {
        Preconditions.checkNotNull(filterExtensionViewFactory, "filterExtensionViewFactory should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");

        // The empty braces make the result an anonymous subclass of FilterExtension with no
        // overrides.
        return new FilterExtension(filterExtensionViewFactory, wrapper, tagListProvider, extensionSettingsFactory) {
        };
    }

    /**
     * Same shape as createFilterExtension: view factory and wrapper are checked, and the tag list
     * provider is passed on unchecked.
     */
    public SegmentationExtension createSegmentationExtension(final ExtensionViewFactory<SegmentationExtensionView> segmentationExtensionViewFactory, final ThreadSyncWrapperAndLocalizationSetter wrapper, final TagListProvider tagListProvider) {
        Preconditions.checkNotNull(segmentationExtensionViewFactory, "segmentationExtensionViewFactory should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");
        // Anonymous subclass of SegmentationExtension with no overrides, as with the filter
        // extension.
        return new SegmentationExtension(segmentationExtensionViewFactory, wrapper, tagListProvider, extensionSettingsFactory) {
        };
    }

    /**
     * Needs no tag list provider. ClientExtensionProviderBuilder has no shortcut for this
     * extension, so callers register it through withExtension.
     */
    public AdvancedOptionsExtension createAdvancedOptionsExtension(final ExtensionViewFactory<AdvancedOptionsExtensionView> advancedOptionsExtensionViewFactory, final ThreadSyncWrapperAndLocalizationSetter wrapper) {
        Preconditions.checkNotNull(advancedOptionsExtensionViewFactory, "advancedOptionsExtensionViewFactory should not be null");
        Preconditions.checkNotNull(wrapper, "wrapper should not be null");
        return new AdvancedOptionsExtension(advancedOptionsExtensionViewFactory, wrapper, extensionSettingsFactory) {
        };
    }


}
