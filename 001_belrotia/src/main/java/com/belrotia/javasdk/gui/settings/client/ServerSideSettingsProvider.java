/*
 * Gives access to a check settings provider and an extension settings provider.
 */
package com.belrotia.javasdk.gui.settings.client;

import com.belrotia.javasdk.storage.CheckSettingsProvider;
import com.belrotia.javasdk.storage.ExtensionSettingsProvider;

public interface ServerSideSettingsProvider {
	CheckSettingsProvider getCheckSettingsProvider();
	ExtensionSettingsProvider getExtensionSettingsProvider();
}
