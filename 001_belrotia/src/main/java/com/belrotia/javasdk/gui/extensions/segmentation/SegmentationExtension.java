/*
 * Connects the segmentation options tab to stored extension settings. createPresenter builds a
 * SegmentationExtensionPresenter from the tag list provider and the base class's localizer.
 * toExtensionSettings flattens the settings to a string map through toProperties, and
 * fromExtensionSettings reads that map back through PropertiesImpl and
 * SegmentationExtensionSettingsImpl.
 */
package com.belrotia.javasdk.gui.extensions.segmentation;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.SegmentationExtensionSettings;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.SynchronizedExtension;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

/**
 * Options tab for the segmentation (sentence break, no break, parenthetic) of the tags of the active document type.
 */
public class SegmentationExtension extends SynchronizedExtension<SegmentationExtensionView, SegmentationExtensionSettings> {

    /**
     * Supplies the active document type and its tags to each presenter this extension creates.
     */
    private final TagListProvider tagListProvider;
    private final ExtensionSettingsFactory extensionSettingsFactory;

    public SegmentationExtension(final ExtensionViewFactory<SegmentationExtensionView> extensionViewFactory,
            final ThreadSyncWrapperAndLocalizationSetter wrapper, final TagListProvider tagListProvider,
            final ExtensionSettingsFactory extensionSettingsFactory) {
        super(extensionViewFactory, SegmentationExtensionView.class, wrapper);
        Preconditions.checkNotNull(tagListProvider, "tagListProvider should not be null");
        Preconditions.checkNotNull(extensionSettingsFactory, "extensionSettingsFactory should not be null");
        this.tagListProvider = tagListProvider;
        this.extensionSettingsFactory = extensionSettingsFactory;
    }

    @Override
    public ExtensionPresenter<SegmentationExtensionView, SegmentationExtensionSettings> createPresenter() {
        // An anonymous subclass with an empty body, so it behaves as a plain
        // SegmentationExtensionPresenter. Each call makes a new one.
        return new SegmentationExtensionPresenter(tagListProvider, getLocalizer()) {
        };
    }

    @Override
    public ExtensionSettings toExtensionSettings(final SegmentationExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        // Passes the full property map produced by toProperties to a fresh settings builder.
        return extensionSettingsFactory.create().withSettings(extensionSettings.toProperties().asMap()).build();
    }

    @Override
    public SegmentationExtensionSettings fromExtensionSettings(final ExtensionSettings settings) {
        Preconditions.checkNotNull(settings, "settings should not be null");
        // Wrapping the map in PropertiesImpl lets the settings class read the same layout that
        // toExtensionSettings wrote.
        return SegmentationExtensionSettingsImpl.withProperties(new PropertiesImpl(settings.getSettings()));
    }

    @Override
    public String getName() {
        // A fixed tab name, distinct from the "Filter" and "Advanced" names of the other tabs.
        return "Segmentation";
    }
}
