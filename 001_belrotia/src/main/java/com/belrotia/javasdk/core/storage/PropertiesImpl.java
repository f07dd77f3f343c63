/*
 * Keeps properties in an insertion-ordered map and stores typed values as their string form. They
 * are parsed back on read, and the caller's default is returned when a property is absent or, for
 * numbers, unparsable. Files are written and read through java.util.Properties, so they use that
 * class's text format.
 */
package com.belrotia.javasdk.core.storage;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link Properties} in a map. A list is kept as one value, its items separated by {@link #LIST_SEPARATOR}.
 */
public class PropertiesImpl implements Properties {

    /** Separates the items of a list property. */
    public static final String LIST_SEPARATOR = ",";

    /**
     * Never holds a null value, because setProperty removes the key instead.
     */
    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    public PropertiesImpl() {
    }

    public PropertiesImpl(final Map<String, String> properties) {
        Preconditions.checkNotNull(properties, "properties should not be null");
        this.properties.putAll(properties);
    }

    @Override
    public Map<String, String> asMap() {
        // Returns a copy, so changes to the returned map do not reach these properties.
        return new LinkedHashMap<String, String>(properties);
    }

    @Override
    public String getProperty(final String propertyName) {
        return properties.get(propertyName);
    }

    @Override
    public String getProperty(final String propertyName, final String defaultValue) {
        final String value = properties.get(propertyName);
        return value == null ? defaultValue : value;
    }

    @Override
    public void setProperty(final String propertyName, final String value) {
        Preconditions.checkNotNull(propertyName, "propertyName should not be null");
        // Setting null removes the property, so getProperty returns null only for absent names.
        if (value == null) {
            properties.remove(propertyName);
        } else {
            properties.put(propertyName, value);
        }
    }

    @Override
    public boolean hasProperty(final String propertyName) {
        return properties.containsKey(propertyName);
    }

    @Override
    public boolean getBooleanProperty(final String propertyName, final boolean defaultValue) {
        final String value = properties.get(propertyName);
        // Only "true" in any case, after trimming, gives true; any other text, such as "yes",
        // gives false rather than the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    @Override
    public void setBooleanProperty(final String propertyName, final boolean value) {
        setProperty(propertyName, String.valueOf(value));
    }

    @Override
    public Collection<String> getListProperty(final String propertyName, final Collection<String> defaultList) {
        final String value = properties.get(propertyName);
        if (value == null) {
            // An absent property returns the caller's collection as it is, not a copy.
            return defaultList;
        }
        final List<String> list = new ArrayList<String>();
        // An empty value reads as an empty list, not as a list with one empty item; the limit of
        // -1 keeps trailing empty items, so "a,,b," gives "a", "", "b" and "".
        if (!value.isEmpty()) {
            list.addAll(Arrays.asList(value.split(LIST_SEPARATOR, -1)));
        }
        return list;
    }

    @Override
    public void setListProperty(final String propertyName, final Collection<String> list) {
        Preconditions.checkNotNull(list, "list should not be null");
        // Items are joined without escaping, so an item that contains a comma reads back as two
        // items; an empty list and a list holding only "" both store "".
        setProperty(propertyName, String.join(LIST_SEPARATOR, list));
    }

    @Override
    public int getIntProperty(final String propertyName, final long defaultValue) {
        // The long is narrowed by a cast, so values outside the int range wrap, e.g. 4294967297
        // reads as 1.
        return (int) getLongProperty(propertyName, defaultValue);
    }

    @Override
    public void setIntProperty(final String propertyName, final int value) {
        setProperty(propertyName, String.valueOf(value));
    }

    @Override
    public long getLongProperty(final String propertyName, final long defaultValue) {
        final String value = properties.get(propertyName);
        if (value == null) {
            return defaultValue;
        }
        try {
            // Surrounding spaces are trimmed before parsing; text such as "1.5" or "abc" gives the
            // default.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public void setLongProperty(final String propertyName, final long value) {
        setProperty(propertyName, String.valueOf(value));
    }

    @Override
    public void store(final File storeFile) throws IOException {
        final java.util.Properties fileProperties = new java.util.Properties();
        // Copies the map into java.util.Properties, which does the escaping and writes a timestamp
        // header, since no comment is passed.
        fileProperties.putAll(properties);
        try (OutputStream out = new FileOutputStream(storeFile)) {
            fileProperties.store(out, null);
        }
    }

    @Override
    public void fromFile(final File dataStoreFile) throws IOException {
        final java.util.Properties fileProperties = new java.util.Properties();
        try (InputStream in = new FileInputStream(dataStoreFile)) {
            fileProperties.load(in);
        }
        // Entries read from the file overwrite entries with the same name; other existing entries
        // stay.
        for (String name : fileProperties.stringPropertyNames()) {
            properties.put(name, fileProperties.getProperty(name));
        }
    }

    @Override
    public void remove(final String propertyKey) {
        properties.remove(propertyKey);
    }

    @Override
    public void addProperties(final Properties other) {
        Preconditions.checkNotNull(other, "properties should not be null");
        // Copies the other's entries through asMap, so later changes to the other do not reach
        // this object.
        properties.putAll(other.asMap());
    }

    @Override
    public String toString() {
        return "PropertiesImpl " + properties;
    }
}
