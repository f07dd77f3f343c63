/*
 * Presents an application store as a properties object that fills an in-memory cache lazily. Every
 * getter first calls loadProperty for its key, which reads the application store only when the
 * cache lacks that key, then answers from the cache. Setters, remove and addProperties touch only
 * the cache, so nothing written here reaches the application store unless a caller hands asMap to
 * a store. asMap returns only keys read or set so far.
 */
package com.belrotia.javasdk.gui.storage;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import belrotia.Strings;

import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * Is a proxy for Properties that loads the properties individually from an
 * ApplicationStore.
 */
public class StringPropertiesProxy implements Properties {
    /**
     * Cache of values read from the store or set by callers; it starts empty.
     */
    private final Properties properties;
    private final ApplicationStore store;

    protected StringPropertiesProxy(ApplicationStore store) {
        this.properties = new PropertiesImpl();
        checkNotNull(store, "store should not be null");
        this.store = store;
    }

    @Override
    public Map<String, String> asMap() {
        return properties.asMap();
    }

    @Override
    public String getProperty(String propertyName, String defaultValue) {
        loadProperty(propertyName);
        return properties.getProperty(propertyName, defaultValue);
    }

    /**
     * A key already in the cache is never reloaded, so a value set locally wins over the stored
     * one. A null or empty stored value is not cached, so such a key is looked up again on each
     * read and the getter falls back to its default.
     */
    private void loadProperty(String propertyName) {
    if (properties.hasProperty(propertyName)) {
      return;
    }
    
        final String stringValue = store.loadProperty(propertyName);
    if (!Strings.isNullOrEmpty(stringValue)) {
            properties.setProperty(propertyName, stringValue);
        }
    }

    @Override
    public void setProperty(String propertyName, String value) {
        // Only updates the cache; a later read of this key skips the store because the cache now
        // has it.
        properties.setProperty(propertyName, value);
    }

    @Override
    public boolean hasProperty(String propertyName) {
        loadProperty(propertyName);
        return properties.hasProperty(propertyName);
    }

    @Override
    public boolean getBooleanProperty(String propertyName, boolean defaultValue) {
        loadProperty(propertyName);
        return properties.getBooleanProperty(propertyName, defaultValue);
    }

    @Override
    public Collection<String> getListProperty(String propertyName, Collection<String> defaultList) {
        loadProperty(propertyName);
        return properties.getListProperty(propertyName, defaultList);
    }

    @Override
    public void setBooleanProperty(String propertyName, boolean value) {
        properties.setBooleanProperty(propertyName, value);
    }

    @Override
    public void setListProperty(String propertyName, Collection<String> list) {
        properties.setListProperty(propertyName, list);
    }

    // This is not going to work because we only loads properties individually by key
    // This will result in only some the properties being stored.
    @Override
    public void store(File storeFile) throws IOException {
        properties.store(storeFile);
    }

    @Override
    public void fromFile(File dataStoreFile) throws IOException {
        properties.fromFile(dataStoreFile);
    }

    @Override
    public void remove(String propertyKey) {
        // Removing a cached key means the next read fetches it from the application store again.
        properties.remove(propertyKey);
    }

    @Override
    public String getProperty(String propertyName) {
        // Passes a null default, so a key absent from both cache and store gives null.
        return getProperty(propertyName, null);
    }

    @Override
    public int getIntProperty(String propertyName, long defaultValue) {
        loadProperty(propertyName);
        return properties.getIntProperty(propertyName, defaultValue);
    }

    @Override
    public long getLongProperty(String propertyName, long defaultValue) {
        loadProperty(propertyName);
        return properties.getLongProperty(propertyName, defaultValue);
    }

    @Override
    public void setIntProperty(String propertyName, int value) {
        properties.setIntProperty(propertyName, value);
    }

    @Override
    public void setLongProperty(String propertyName, long value) {
        properties.setLongProperty(propertyName, value);
    }

    @Override
    public void addProperties(Properties properties) {
        checkNotNull(properties, "properties should not be null");
        this.properties.addProperties(properties);
    }

    @Override
    public String toString() {
        return "StringPropertiesProxy [properties=" + properties + "]";
    }

}
