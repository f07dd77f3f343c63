/*
 * Declares a string key-value store with typed getters and setters for booleans, lists, ints and
 * longs, plus copying, removal and file input and output. Each typed getter takes a default that
 * is returned when the property is absent.
 */
package com.belrotia.javasdk.core.storage;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * String properties with typed access, which can be stored to and read from a file.
 */
public interface Properties {

    Map<String, String> asMap();

    String getProperty(String propertyName);

    String getProperty(String propertyName, String defaultValue);

    void setProperty(String propertyName, String value);

    boolean hasProperty(String propertyName);

    boolean getBooleanProperty(String propertyName, boolean defaultValue);

    void setBooleanProperty(String propertyName, boolean value);

    Collection<String> getListProperty(String propertyName, Collection<String> defaultList);

    void setListProperty(String propertyName, Collection<String> list);

    /**
     * The default is a long although the result is an int; PropertiesImpl reads a long and narrows
     * it.
     */
    int getIntProperty(String propertyName, long defaultValue);

    void setIntProperty(String propertyName, int value);

    long getLongProperty(String propertyName, long defaultValue);

    void setLongProperty(String propertyName, long value);

    void store(File storeFile) throws IOException;

    /**
     * PropertiesImpl merges the file's entries into the existing ones instead of clearing them
     * first.
     */
    void fromFile(File dataStoreFile) throws IOException;

    void remove(String propertyKey);

    /**
     * Entries of the other properties replace entries with the same name.
     */
    void addProperties(Properties properties);
}
