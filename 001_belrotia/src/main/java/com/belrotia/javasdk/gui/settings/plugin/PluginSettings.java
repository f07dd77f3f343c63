/*
 * Defines the read-only settings for the GUI plugin: GUI language, logging directory and level,
 * step mode, context menu position, and a color for each marking type. The shared NULL instance
 * supplies the defaults that PluginSettingsImpl starts from and falls back to: English, the JVM
 * temp directory, logging off, step mode off, and colors from DefaultMarkingColorProvider.
 */
package com.belrotia.javasdk.gui.settings.plugin;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.SystemFacade;
import com.belrotia.javasdk.gui.DefaultMarkingColorProvider;
import com.belrotia.javasdk.gui.MarkingType;

import java.io.File;
import java.util.Locale;

import org.apache.log4j.Level;

public interface PluginSettings {

    public static final PluginSettings NULL = new PluginSettings() {

        // The temp directory is looked up once, when NULL is created, and reused for every
        // getLoggingDirectory call.
        private final File tempDir = new File(SystemFacade.INSTANCE.getSystemProperty("java.io.tmpdir"));

        @Override
        public Locale getGuiLanguage() {
            return Locale.ENGLISH;
        }

        @Override
        public File getLoggingDirectory() {
            return this.tempDir;
        }

        @Override
        public Level getLoggingLevel() {
            return Level.OFF;
        }

        @Override
        public boolean isStepMode() {
            return false;
        }

        @Override
        public Area getContextMenuPosition() {
            // Returns a new Area on every call, so callers never share the position object.
            return new Area();
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "NullPluginSettings";
        }

        @Override
        public boolean equals(Object obj) {

            if (obj == null) {
                return true;
            }

            if (!PluginSettings.class.isInstance(obj)) {
                return false;
            }

            PluginSettings other = (PluginSettings) obj;

            // Another settings object matches only if its language, context menu position, logging
            // directory, level and step mode all agree with these defaults.
            if (!this.getGuiLanguage().equals(other.getGuiLanguage())) {
                return false;
            }

            if (other.getContextMenuPosition() != null && other.getContextMenuPosition().getX() != 0 || other.getContextMenuPosition().getY() != 0) {
                return false;
            }

            if (!this.getLoggingDirectory().equals(other.getLoggingDirectory())) {
                return false;
            }

            if (!this.getLoggingLevel().equals(other.getLoggingLevel())) {
                return false;
            }

            if (this.isStepMode() != other.isStepMode()) {
                return false;
            }
            return true;
        }

        @Override
        public MarkingColor getMarkingColor(MarkingType markingType) {
            Preconditions.checkNotNull(markingType, "markingType should not be null");
            // Colors come from the default provider for every marking type, which is also what
            // PluginSettingsImpl returns for types with no color of their own.
            return DefaultMarkingColorProvider.INSTANCE.provideColor(markingType);
        }

    };

    Level getLoggingLevel();

    Locale getGuiLanguage();

    boolean isStepMode();

    Area getContextMenuPosition();

    File getLoggingDirectory();

    MarkingColor getMarkingColor(MarkingType markingType);
}
