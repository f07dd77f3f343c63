/*
 * Ties the filter options tab to stored extension settings. createPresenter builds a
 * FilterExtensionPresenter from the tag list provider and the localizer supplied by the base
 * class. The two conversion methods flatten filter settings into a string map for
 * ExtensionSettings and read them back through Properties, so saving and loading both use the
 * property layout of FilterExtensionSettingsImpl.
 */
package com.belrotia.javasdk.gui.extensions.filter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.FilterExtensionSettings;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.SynchronizedExtension;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

/**
 * Options tab for the tags of the active document type whose content is included in or excluded from checking.
 */
public class FilterExtension extends SynchronizedExtension<FilterExtensionView, FilterExtensionSettings> {

    private final TagListProvider tagListProvider;
    private final ExtensionSettingsFactory extensionSettingsFactory;

    public FilterExtension(final ExtensionViewFactory<FilterExtensionView> extensionViewFactory,
            final ThreadSyncWrapperAndLocalizationSetter wrapper, final TagListProvider tagListProvider,
            final ExtensionSettingsFactory extensionSettingsFactory) {
        super(extensionViewFactory, FilterExtensionView.class, wrapper);
        Preconditions.checkNotNull(tagListProvider, "tagListProvider should not be null");
        Preconditions.checkNotNull(extensionSettingsFactory, "extensionSettingsFactory should not be null");
        this.tagListProvider = tagListProvider;
        this.extensionSettingsFactory = extensionSettingsFactory;
    }

    @Override
    public ExtensionPresenter<FilterExtensionView, FilterExtensionSettings> createPresenter() {
        // Each call makes a new presenter with its own columns and controller.
        return new FilterExtensionPresenter(tagListProvider, getLocalizer());
    }

    @Override
    public ExtensionSettings toExtensionSettings(final FilterExtensionSettings extensionSettings) {
        Preconditions.checkNotNull(extensionSettings, "extensionSettings should not be null");
        // Serializes every document type's filter lists through toProperties and passes the
        // resulting map to a fresh settings builder.
        return extensionSettingsFactory.create().withSettings(extensionSettings.toProperties().asMap()).build();
    }

    @Override
    public FilterExtensionSettings fromExtensionSettings(final ExtensionSettings settings) {
        Preconditions.checkNotNull(settings, "settings should not be null");
        // Wraps the stored map in PropertiesImpl so FilterExtensionSettingsImpl can read its list
        // properties. Keys outside its layout are not read.
        return FilterExtensionSettingsImpl.withProperties(new PropertiesImpl(settings.getSettings()));
    }

    @Override
    public String getName() {
        return "Filter";
    }
}
