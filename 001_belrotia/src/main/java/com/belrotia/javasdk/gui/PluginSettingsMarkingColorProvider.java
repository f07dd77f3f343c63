/*
 * Looks up the marking color for each MarkingType in the current PluginSettings. The settings
 * start as PluginSettings.NULL, so colors requested before configure come from that object.
 * configure swaps in new settings and rejects null, just as provideColor rejects a null marking
 * type.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

public class PluginSettingsMarkingColorProvider implements MarkingColorProvider {

    private PluginSettings pluginSettings = PluginSettings.NULL;

    @Override
    public MarkingColor provideColor(final MarkingType markingType) {
        Preconditions.checkNotNull(markingType, "markingType should not be null");
        return pluginSettings.getMarkingColor(markingType);
    }

    @Override
    public void configure(final PluginSettings pluginSettings) {
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        this.pluginSettings = pluginSettings;
    }
}
