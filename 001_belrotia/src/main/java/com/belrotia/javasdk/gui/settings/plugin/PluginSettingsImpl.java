/*
 * Mutable plugin settings whose fields start from the PluginSettings.NULL defaults and are changed
 * through package-private with-methods that the builder calls. The copy constructor reads every
 * getter of the source, so the source must give a non-null language, context menu position and
 * color for each marking type, or the precondition checks reject it. Marking colors are stored
 * only when set explicitly and otherwise fall back to NULL's defaults, and hashCode and equals
 * both read colors through getMarkingColor, so an explicit color equal to the default counts the
 * same as no entry.
 */
package com.belrotia.javasdk.gui.settings.plugin;

import java.util.Objects;
import belrotia.MapFactory;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Level;

public class PluginSettingsImpl implements PluginSettings {

    /**
     * These defaults are read from NULL, so an instance from the no-argument constructor starts
     * with English, the temp directory, logging off and step mode off.
     */
    private Locale locale = NULL.getGuiLanguage();
    private File loggingDirectory = NULL.getLoggingDirectory();
    private Level level = NULL.getLoggingLevel();
    private boolean stepMode = NULL.isStepMode();

    /**
     * Unlike the other fields, this default is a new Area of its own rather than one taken from
     * NULL.
     */
    private Area contextMenuPosition = new Area();

    /**
     * Holds only colors set explicitly; its contents are replaced entry by entry and the map
     * itself is never swapped.
     */
    private final Map<MarkingType, MarkingColor> markingColors = MapFactory.create();

    protected PluginSettingsImpl() {
    }

    protected PluginSettingsImpl(PluginSettings pluginSettings) {

        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");

        this.withGuiLanguage(pluginSettings.getGuiLanguage());

        this.withLoggingLevel(pluginSettings.getLoggingLevel());
        this.withLoggingDirectory(pluginSettings.getLoggingDirectory());

        this.withStepMode(pluginSettings.isStepMode());

        // The source's Area is stored as the same reference, not rebuilt.
        this.withContextMenuPosition(pluginSettings.getContextMenuPosition());

        // Asks the source for every marking type, so after copying, each type has an explicit
        // entry, even those the source left at their defaults.
        for (MarkingType markingType : MarkingType.values()) {
            this.withMarkingColor(markingType, pluginSettings.getMarkingColor(markingType));
        }

    }

    @Override
    public Locale getGuiLanguage() {
        return this.locale;
    }

    PluginSettingsImpl withGuiLanguage(Locale locale) {
        Preconditions.checkNotNull(locale, "locale should not be null");

        this.locale = locale;
        return this;
    }

    @Override
    public File getLoggingDirectory() {
        return this.loggingDirectory;
    }

    PluginSettingsImpl withLoggingDirectory(File directory) {
        this.loggingDirectory = directory;
        return this;
    }

    PluginSettingsImpl withLoggingLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Level getLoggingLevel() {
        return this.level;
    }

    @Override
    public boolean isStepMode() {
        return this.stepMode;
    }

    PluginSettingsImpl withStepMode(boolean stepMode) {
        this.stepMode = stepMode;
        return this;
    }

    @Override
    public Area getContextMenuPosition() {
        return this.contextMenuPosition;
    }

    PluginSettingsImpl withContextMenuPosition(Area position) {
        Preconditions.checkNotNull(position, "position should not be null");
        this.contextMenuPosition = position;
        return this;
    }

    @Override
    public int hashCode() {
        int colorsHash = 1;
        for (MarkingType markingType : MarkingType.values()) {
            // Folds each type's effective color in enum order; for two types with color hashes h1
            // and h2 this gives 31 * (31 * 1 + h1) + h2.
            colorsHash = 31 * colorsHash + Objects.hashCode(this.getMarkingColor(markingType));
        }
        // Uses the folded color hash instead of the raw map, so the hash depends on the effective
        // colors and not on which of them were set explicitly.
        return Objects.hash(this.contextMenuPosition, this.level, this.locale, this.loggingDirectory, Integer.valueOf(colorsHash), Boolean.valueOf(this.stepMode));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(PluginSettings.class.isInstance(obj))) {
            return false;
        }
        PluginSettings other = (PluginSettings) obj;
        if (this.contextMenuPosition == null) {
            if (other.getContextMenuPosition() != null)
                return false;
        } else if (!this.contextMenuPosition.equals(other.getContextMenuPosition()))
            return false;
        if (this.level == null) {
            if (other.getLoggingLevel() != null)
                return false;
        } else if (!this.level.equals(other.getLoggingLevel()))
            return false;
        if (this.locale == null) {
            if (other.getGuiLanguage() != null)
                return false;
        } else if (!this.locale.equals(other.getGuiLanguage()))
            return false;
        if (this.loggingDirectory == null) {
            if (other.getLoggingDirectory() != null)
                return false;
        } else if (!this.loggingDirectory.equals(other.getLoggingDirectory()))
            return false;

        // Compares effective colors through both getters, which lets this object match any
        // PluginSettings implementation that reports the same colors.
        for (MarkingType markingType : MarkingType.values()) {
            if (!this.getMarkingColor(markingType).equals(other.getMarkingColor(markingType))) {
                return false;
            }
        }

        if (this.stepMode != other.isStepMode())
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "PluginSettingsImpl [locale=" + this.locale + ", loggingDirectory=" + this.loggingDirectory + ", level=" + this.level + ", stepMode="
                + this.stepMode + ", contextMenuPosition=" + this.contextMenuPosition + ", markingColors=" + this.markingColors + "]";
    }

    @Override
    public MarkingColor getMarkingColor(MarkingType markingType) {
        Preconditions.checkNotNull(markingType, "markingType should not be null");
        // withMarkingColor rejects null, so a present key always maps to a non-null color.
        if (this.markingColors.containsKey(markingType)) {
            return this.markingColors.get(markingType);
        }

        // Falls back to the default color for any type with no explicit entry.
        return NULL.getMarkingColor(markingType);
    }

    PluginSettingsImpl withMarkingColor(MarkingType markingType, MarkingColor color) {
        Preconditions.checkNotNull(markingType, "markingType should not be null");
        Preconditions.checkNotNull(color, "color should not be null");

        // Setting a type again replaces its earlier color.
        this.markingColors.put(markingType, color);
        return this;
    }

}
