/*
 * Configures the log4j logger named com.belrotia.javasdk from plugin settings and copies that
 * setup onto other registered loggers. configure sets the level from the settings, turns on
 * additivity and replaces a named rolling file appender in the settings' logging directory, then
 * reapplies the result to every depending logger. setDependingLogger registers a logger and
 * applies the current settings at once, so loggers added before or after configure end with the
 * same level, additivity and file appender. The class also lists the selectable levels with
 * localized names and reports from the commons-logging Log in use whether logging is off,
 * configurable or configured.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.controller.ListController;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.Log4JLogger;
import org.apache.commons.logging.impl.NoOpLog;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class Log4JHandler {

    static final Level NULL_LEVEL = Level.OFF;
    private final Map<Level, Identifier> levelIdentifierMap = createLevelIdentifierMap();
    private final Localizer localizer;
    private final Logger logger;
    /**
     * Loggers that mirror the SDK logger; registering the same logger twice adds no entry but
     * reapplies the settings.
     */
    private final Set<Logger> dependingLogger = SetFactory.newSet();
    private static final String BELROTIA_JAVA_SDK_FILEAPPENDER_NAME = "belrotiaJavaSDKFileAppender";
    private static final String BELROTIA_JAVA_SDK_CONSOLEAPPENDER_NAME = "belrotiaJavaSDKConsoleAppender";
    /**
     * Shared by the file and console appenders: ISO 8601 time, level padded to five characters,
     * short class name, then the message and a line break.
     */
    private static final PatternLayout BELROTIA_APPANDER_LAYOUT = new PatternLayout("%d{ISO8601} | [%-5p] %C{1}: %m%n");

    Log4JHandler(Localizer localizer, Logger logger) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(logger, "logger should not be null");
        this.localizer = localizer;
        this.logger = logger;
    }

    public static Log4JHandler create(Localizer localizer) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        // log4j returns one logger instance per name, so every handler made here acts on the same
        // logger.
        return new Log4JHandler(localizer, Logger.getLogger("com.belrotia.javasdk"));
    }

    ListController.ItemRenderer<Level> createItemRenderer() {
        return new ListController.ItemRenderer<Level>() {

            @Override
            public String render(final Level item) {
                // Items must be one of the five levels mapped in levelIdentifierMap, as
                // getSupportedLevels returns; any other level has no entry.
                return levelIdentifierMap.get(item).toString(localizer);
            }
        };
    }

    private static Map<Level, Identifier> createLevelIdentifierMap() {
        final HashMap<Level, Identifier> map = MapFactory.newHashMap();

        map.put(Level.OFF, Identifier.LogLevel_Off);
        map.put(Level.ERROR, Identifier.LogLevel_Error);
        map.put(Level.WARN, Identifier.LogLevel_Warn);
        map.put(Level.INFO, Identifier.LogLevel_Info);
        map.put(Level.DEBUG, Identifier.LogLevel_Debug);

        return map;
    }

    public Iterable<Level> getSupportedLevels() {
        // A linked set keeps the list order OFF, ERROR, WARN, INFO, DEBUG, from quietest to most
        // verbose.
        LinkedHashSet<Level> levels = SetFactory.newLinkedHashSet();
        levels.add(Level.OFF);
        levels.add(Level.ERROR);
        levels.add(Level.WARN);
        levels.add(Level.INFO);
        levels.add(Level.DEBUG);
        return levels;
    }

    Logger getLogger() {
        return this.logger;
    }

    public void configure(final PluginSettings pluginSettings) throws IOException {
        Preconditions.checkNotNull(pluginSettings, "pluginSettings should not be null");

        getLogger().setLevel(pluginSettings.getLoggingLevel());
        getLogger().setAdditivity(true);

        // The file is the logging directory path plus File.separator plus belrotia_java_sdk.log,
        // e.g. logs/belrotia_java_sdk.log on a Unix-like system; opening it is why configure
        // declares IOException.
        final RollingFileAppender belrotiaJavaSDKFileAppender =
            new RollingFileAppender(BELROTIA_APPANDER_LAYOUT, pluginSettings.getLoggingDirectory().getPath() + File.separator + "belrotia_java_sdk" + ".log");
        // Removing by name first makes a repeat configure replace the old file appender instead of
        // adding a second one.
        getLogger().removeAppender(BELROTIA_JAVA_SDK_FILEAPPENDER_NAME);
        belrotiaJavaSDKFileAppender.setName(BELROTIA_JAVA_SDK_FILEAPPENDER_NAME);
        getLogger().addAppender(belrotiaJavaSDKFileAppender);

        getLogger().debug("configured logging");
        // Reapplied after the appender swap, so each depending logger drops the old appender and
        // takes the new one.
        for (final Logger logger : this.dependingLogger) {
            applySettings(logger);
        }
    }

    public void setDependingLogger(final Logger logger) {
        Preconditions.checkNotNull(logger, "logger should not be null");
        this.dependingLogger.add(logger);
        applySettings(logger);
    }

    private void applySettings(final Logger logger) {
        final Level level = getLogger().getLevel();
        // A null level means the SDK logger inherits its level, and the depending logger's own
        // level is then left as it was.
        if (level != null) {
            logger.setLevel(level);
        }

        logger.setAdditivity(getLogger().getAdditivity());

        // Remove-then-add by name leaves at most one shared file appender; before configure has
        // run there is none to add.
        logger.removeAppender(BELROTIA_JAVA_SDK_FILEAPPENDER_NAME);
        if (getLogger().getAppender(BELROTIA_JAVA_SDK_FILEAPPENDER_NAME) != null) {
            logger.addAppender(getLogger().getAppender(BELROTIA_JAVA_SDK_FILEAPPENDER_NAME));
        }

        getLogger().debug("Java SDK logging settings applyed to " + logger.getName());
        logger.debug("Java SDK logging (" + getLogger().getName() + ") settings applyed to " + logger.getName());
    }

    LogState getLogState() {
        // The SDK logger factory's Log for this class decides the state: NoOpLog means Off,
        // Log4JLogger means Configurable, any other implementation means Configured.
        Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(Log4JHandler.class);
        if (NoOpLog.class.isInstance(log)) {
            return LogState.Off;
        }
        else if (Log4JLogger.class.isInstance(log)) {
            return LogState.Configurable;
        }
        else {
            return LogState.Configured;
        }
    }


    static enum LogState {
        Off,
        Configured,
        Configurable
    }

    /**
     * Forces DEBUG and installs one named console appender, replacing an earlier one of that name;
     * depending loggers are not updated here, only through configure or setDependingLogger.
     */
    public void configureConsoleAppenderForDebug() {
        getLogger().setLevel(Level.DEBUG);
        getLogger().setAdditivity(true);

        getLogger().removeAppender(BELROTIA_JAVA_SDK_CONSOLEAPPENDER_NAME);
        final ConsoleAppender consoleAppander = new ConsoleAppender(BELROTIA_APPANDER_LAYOUT);
        consoleAppander.setName(BELROTIA_JAVA_SDK_CONSOLEAPPENDER_NAME);
        getLogger().addAppender(consoleAppander);

        getLogger().debug("configured console appander for debuging");
    }


}
