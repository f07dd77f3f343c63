/*
 * Fluent builder over a private PluginSettingsImpl, created by the factory either with the
 * defaults or as a copy of existing settings. Every setter taking an object rejects null before
 * passing the value on, and build copies the collected state into a new instance, so one builder
 * can produce several independent settings objects.
 */
package com.belrotia.javasdk.gui.settings.plugin;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;

import java.io.File;
import java.util.Locale;

import org.apache.log4j.Level;

public class PluginSettingsBuilder {

    private final PluginSettingsImpl pluginSettings;

    protected PluginSettingsBuilder(PluginSettings pluginSettings) {
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");
        // Seeds from the source through PluginSettingsImpl's copy constructor, which fills in an
        // explicit color for every marking type.
        this.pluginSettings = new PluginSettingsImpl(pluginSettings);
    }

    protected PluginSettingsBuilder() {
        this.pluginSettings = new PluginSettingsImpl();
    }

    public PluginSettings build() {
        // The new instance gets its own marking-color map, so later withMarkingColor calls on the
        // builder do not show up in objects already built.
        return new PluginSettingsImpl(this.pluginSettings);
    }

    public PluginSettingsBuilder withGuiLanguage(Locale locale) {
        Preconditions.checkNotNull(locale, "locale should not be null");
        this.pluginSettings.withGuiLanguage(locale);
        return this;
    }

    public PluginSettingsBuilder withContextMenuPosition(Area position) {
        Preconditions.checkNotNull(position, "position should not be null");
        this.pluginSettings.withContextMenuPosition(position);
        return this;
    }

    public PluginSettingsBuilder withLoggingDirectory(File directory) {
        Preconditions.checkNotNull(directory, "directory should not be null");
        this.pluginSettings.withLoggingDirectory(directory);
        return this;
    }

    public PluginSettingsBuilder withLoggingLevel(Level level) {
        Preconditions.checkNotNull(level, "level should not be null");
        this.pluginSettings.withLoggingLevel(level);
        return this;
    }

    /**
     * Overrides the color for a single marking type; types never set keep the default from
     * PluginSettings.NULL.
     */
    public PluginSettingsBuilder withMarkingColor(MarkingType markingType, MarkingColor color) {

        Preconditions.checkNotNull(markingType, "markingType should not be null");
        Preconditions.checkNotNull(color, "color should not be null");

        this.pluginSettings.withMarkingColor(markingType, color);
        return this;
    }

    /**
     * A primitive flag needs no null check.
     */
    public PluginSettingsBuilder withStepMode(boolean stepMode) {
        this.pluginSettings.withStepMode(stepMode);
        return this;
    }

}
