/*
 * Exposes the four settings groups a client uses (connection, check, plugin and extension), with
 * NULL as a default instance.
 */
package com.belrotia.javasdk.gui.settings.client;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * The interface's NULL field reads ClientSettingsImpl.NULL, a static of an implementing class, so
 * the FindBugs initialization-order warning is suppressed here.
 */
@SuppressFBWarnings(value = "IC_SUPERCLASS_USES_SUBCLASS_DURING_INITIALIZATION")
public interface ClientSettings {
    ConnectionSettings getConnectionSettings();

    CheckSettings getCheckSettings();

    PluginSettings getPluginSettings();

    ExtensionSettings getExtensionSettings();

    public static final ClientSettings NULL = ClientSettingsImpl.NULL;
}
