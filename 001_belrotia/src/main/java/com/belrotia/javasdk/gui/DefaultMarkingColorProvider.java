/*
 * Maps a marking type to its default color, and the private constructor leaves INSTANCE as the
 * only object. NULL gives white, ACTIVE and MULTI use fixed DefaultFlagColor entries, and any
 * other type is looked up by its flag type, term status and extraction status.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.DefaultFlagColor;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

public class DefaultMarkingColorProvider implements MarkingColorProvider {

    public static final DefaultMarkingColorProvider INSTANCE = new DefaultMarkingColorProvider();

    private DefaultMarkingColorProvider() {
    }

    @Override
    public MarkingColor provideColor(MarkingType markingType) {
        Preconditions.checkNotNull(markingType, "markingType should not be null");
        MarkingColor markingColor;
        if (markingType == MarkingType.NULL || markingType == null) {
            markingColor = MarkingColor.WHITE;
        } else if (markingType == MarkingType.ACTIVE) {
            markingColor = DefaultFlagColor.ACTIVE.getColor();
        } else if (markingType == MarkingType.MULTI) {
            markingColor = DefaultFlagColor.MULTI_MASK.getColor();
        } else {
            markingColor = DefaultFlagColor.getColor(markingType.getFlagType(), markingType.getTermStatus(), markingType.getExtractionStatus());
        }
        return markingColor;
    }

    /**
     * Plugin settings are ignored, so the colors stay the same after configuration.
     */
    @Override
    public void configure(PluginSettings pluginSettings) {
    }
}
