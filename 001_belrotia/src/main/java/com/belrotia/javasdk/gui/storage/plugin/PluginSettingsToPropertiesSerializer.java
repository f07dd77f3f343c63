/*
 * Converts PluginSettings to and from a flat Properties map. serialize writes one entry per
 * setting under the names in PropertyNames, plus one color entry per MarkingType. deserialize
 * reads the same keys and fills a PluginSettingsBuilder. Where an entry is missing or unusable, it
 * falls back to the values of PluginSettings.NULL, the temp directory or English. The shared
 * INSTANCE uses SystemFacade.INSTANCE, which deserialize consults only for the java.io.tmpdir
 * default.
 */
package com.belrotia.javasdk.gui.storage.plugin;

import static com.belrotia.javasdk.gui.settings.plugin.PluginSettings.NULL;
import static com.belrotia.javasdk.gui.storage.plugin.PluginSettingsToPropertiesSerializer.PropertyNames.COLOR;
import static com.belrotia.javasdk.gui.storage.plugin.PluginSettingsToPropertiesSerializer.PropertyNames.CONTEXT_MENU_POSITION;
import static com.belrotia.javasdk.gui.storage.plugin.PluginSettingsToPropertiesSerializer.PropertyNames.GUILANGUAGE;
import static com.belrotia.javasdk.gui.storage.plugin.PluginSettingsToPropertiesSerializer.PropertyNames.LOGGINGLEVEL;
import static com.belrotia.javasdk.gui.storage.plugin.PluginSettingsToPropertiesSerializer.PropertyNames.LOGGING_DIRECTORY;
import static com.belrotia.javasdk.gui.storage.plugin.PluginSettingsToPropertiesSerializer.PropertyNames.STEP_MODE;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.SystemFacade;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettingsBuilder;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettingsFactory;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.log4j.Level;

public class PluginSettingsToPropertiesSerializer
{
    public final static PluginSettingsToPropertiesSerializer INSTANCE = new PluginSettingsToPropertiesSerializer(
            SystemFacade.INSTANCE );
    private final SystemFacade systemFacade;
    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger( PluginSettingsToPropertiesSerializer.class );

    /**
     * Keys written to the properties; renaming one means values saved under the old key are no
     * longer found.
     */
    enum PropertyNames
    {
        GUILANGUAGE( "GuiLanguage" ),
        LOGGINGLEVEL( "LoggingLevel" ),
        LOGGING_DIRECTORY( "LoggingDirectory" ),
        STEP_MODE( "StepMode" ),
        CONTEXT_MENU_POSITION( "ContextMenuPosition" ),
        COLOR( "Color" );

        private final String propertyName;


        PropertyNames( String propertyName )
        {
            this.propertyName = propertyName;
        }


        public String getPropertyName()
        {
            return propertyName;
        }
    }


    public PluginSettingsToPropertiesSerializer( SystemFacade systemFacade )
    {
        Preconditions.checkNotNull( systemFacade, "systemFacade should not be null" );
        this.systemFacade = systemFacade;
    }


    public Properties serialize( PluginSettings settings )
    {
        Preconditions.checkNotNull( settings, "settings should not be null" );

        final Properties properties = new PropertiesImpl();

        properties.setProperty( getPropertyName( GUILANGUAGE ), settings.getGuiLanguage().toString() );

        properties.setProperty( getPropertyName( LOGGINGLEVEL ), settings.getLoggingLevel().toString() );

        // If the canonical path cannot be resolved, the error is only logged and the directory
        // entry is left out, so a later load falls back to java.io.tmpdir.
        try
        {
            properties.setProperty( getPropertyName( LOGGING_DIRECTORY ), settings.getLoggingDirectory().getCanonicalPath() );
        }
        catch ( IOException e )
        {
            log.error( "failed to serialize plugin settings", e );
        }

        properties.setBooleanProperty( getPropertyName( STEP_MODE ), settings.isStepMode() );

        properties.setProperty( getPropertyName( CONTEXT_MENU_POSITION ), pointToString( settings.getContextMenuPosition() ) );

        // A color equal to the NULL default is written as an empty string instead of its RGB
        // value. On load, a color is set only when the value read is not -1, leaving other types
        // to the builder.
        for ( final MarkingType markingType : MarkingType.values() )
        {
            final MarkingColor color = settings.getMarkingColor( markingType );
            final boolean isDefaultColor = NULL.getMarkingColor( markingType ).equals( color );
            if ( isDefaultColor )
            {
                properties.setProperty( getPropertyName( markingType ), "" );
            }
            else
            {
                properties.setIntProperty( getPropertyName( markingType ), color.getRGB() );
            }
        }

        return properties;
    }


    /**
     * Color keys are "Color." followed by the enum constant name, one key per MarkingType.
     */
    private static String getPropertyName( MarkingType markingType )
    {
        return getPropertyName( COLOR ) + "." + markingType.name();
    }


    /**
     * Coordinates are truncated to int, e.g. x 12.7 and y 3.9 give "12,3"; a null position becomes
     * "0,0", the only format getContextMenuPosition accepts.
     */
    private static String pointToString( Area point )
    {
        if ( point == null )
        {
            return "0,0";
        }
        return (int) point.getX() + "," + (int) point.getY();
    }


    public PluginSettings deserialize( Properties properties )
    {
        Preconditions.checkNotNull( properties, "properties should not be null" );
        // Each setting is read with a default. An empty Properties yields NULL's logging level,
        // java.io.tmpdir as logging directory and step mode off. It also yields NULL's language,
        // but only when that is an available locale.
        final PluginSettingsBuilder pluginSettings = PluginSettingsFactory.INSTANCE.create();

        Locale locale = getLocale( properties );
        pluginSettings.withGuiLanguage( locale );

        pluginSettings.withLoggingLevel( getLogLevel( properties.getProperty( getPropertyName( LOGGINGLEVEL ),
                NULL.getLoggingLevel().toString() ) ) );


        final String loggingDirectoryString = properties
                .getProperty( getPropertyName( LOGGING_DIRECTORY ), systemFacade.getSystemProperty( "java.io.tmpdir" ) );
        if ( loggingDirectoryString == null )
        {
            System.out.println( "null" );
        }
        final File loggingDirectory = new File( loggingDirectoryString );
        pluginSettings.withLoggingDirectory( loggingDirectory );

        pluginSettings.withStepMode( properties.getBooleanProperty( getPropertyName( STEP_MODE ), false ) );

        pluginSettings.withContextMenuPosition( getContextMenuPosition( properties ) );

        for ( final MarkingType markingType : MarkingType.values() )
        {
            // The default passed is -1L; an entry that is absent, or otherwise reads as -1, leaves
            // that MarkingType's color unset.
            final int rgb = properties.getIntProperty( getPropertyName( markingType ), -1L );
            if ( rgb != -1 )
            {
                final MarkingColor color = new MarkingColor( rgb );
                pluginSettings.withMarkingColor( markingType, color );
            }
        }

        return pluginSettings.build();
    }


    private static Area getContextMenuPosition( Properties properties )
    {

        final String contextMenuPositionString = properties.getProperty( getPropertyName( CONTEXT_MENU_POSITION ), "" );
        // Only two unsigned decimal numbers pass, so "-5,10" or "3, 4" fall back to NULL's
        // position. A match with more digits than int holds, e.g. "99999999999,1", makes parseInt
        // throw NumberFormatException.
        if ( !contextMenuPositionString.matches( "\\d+,\\d+" ) )
        {
            return NULL.getContextMenuPosition();
        }
        final String[] digits = contextMenuPositionString.split( "," );
        return new Area( Integer.parseInt( digits[ 0 ] ), Integer.parseInt( digits[ 1 ] ) );
    }


    private static String getPropertyName( PropertyNames propertyNames )
    {
        return propertyNames.getPropertyName();
    }


    private static Level getLogLevel( final String levelString )
    {
        // log4j's toLevel(String) returns DEBUG for a null or unrecognized name, so a bad stored
        // level reads back as DEBUG.
        return Level.toLevel( levelString );
    }


    private static Locale getLocale( final Properties properties )
    {
        final String languageName = properties
                .getProperty( getPropertyName( GUILANGUAGE ), NULL.getGuiLanguage().toString() );
        // The stored text must equal Locale.toString() of an available locale, e.g. "de_DE".
        // Anything else, including NULL's language when it is not available, gives Locale.ENGLISH.
        for ( Locale locale : Locale.getAvailableLocales() )
        {
            if ( languageName.equals( locale.toString() ) )
            {
                return locale;
            }
        }
        return Locale.ENGLISH;
    }
}
