/*
 * Defines a colour source per MarkingType that is configured from plugin settings, plus static
 * helpers. The helpers map a Flag to its marking type's colour or a darker variant of it, or build
 * a map of colours for all marking types.
 */
package com.belrotia.javasdk.gui;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;

import java.util.HashMap;
import java.util.Map;

public interface MarkingColorProvider {

	public void configure(final PluginSettings pluginSettings);

	public MarkingColor provideColor(final MarkingType markingType);

	public static class Util {
		public static MarkingColor provideColor(final MarkingColorProvider colorProvider, final Flag flag) {
			Preconditions.checkNotNull(colorProvider, "colorProvider should not be null");
			Preconditions.checkNotNull(flag, "flag should not be null");
			return colorProvider.provideColor(MarkingType.getMarkingTypeForFlag(flag));
		}

		public static MarkingColor provideDarkColor(final MarkingColorProvider colorProvider, final Flag flag) {
			Preconditions.checkNotNull(colorProvider, "colorProvider should not be null");
			Preconditions.checkNotNull(flag, "flag should not be null");
			// Reuses provideColor, so the flag-to-type mapping happens in one place before
			// darker() is applied.
			final MarkingColor color = provideColor(colorProvider, flag);
			return color.darker();
		}

		public static Map<MarkingType, MarkingColor> provideColorsForAllMarkingTypes(
				final MarkingColorProvider colorProvider) {
			Preconditions.checkNotNull(colorProvider, "colorProvider should not be null");
			// A fresh map per call, filled by asking the provider once for each MarkingType value,
			// so it holds one entry per enum constant.
			final HashMap<MarkingType, MarkingColor> markingTypeColorMap = MapFactory
					.<MarkingType, MarkingColor> create();
			for (final MarkingType markingType : MarkingType.values()) {
				markingTypeColorMap.put(markingType, colorProvider.provideColor(markingType));
			}
			return markingTypeColorMap;
		}
	}
}
