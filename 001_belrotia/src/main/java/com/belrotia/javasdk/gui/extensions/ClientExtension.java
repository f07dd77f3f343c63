/*
 * Defines a pluggable client extension that can build its own presenter and view, and convert its
 * own settings type to and from the shared ExtensionSettings form.
 */
package com.belrotia.javasdk.gui.extensions;

import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;

public interface ClientExtension<ExtensionView, ExtensionSettingsType>
        extends ExtensionPresenterFactory<ExtensionView, ExtensionSettingsType>,  ExtensionViewFactory<ExtensionView> {

    /**
     * Converts in both directions between the extension's own settings type and the generic
     * ExtensionSettings.
     */
    ExtensionSettings toExtensionSettings(ExtensionSettingsType extensionSettings);

    ExtensionSettingsType fromExtensionSettings(ExtensionSettings settings);

    String getName();
}
