/*
 * Keeps Properties in one file fixed at construction, handing the reading and writing to the
 * Properties object itself.
 */
package com.belrotia.javasdk.core.storage;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.io.File;
import java.io.IOException;

/**
 * A {@link PropertiesStore} on a properties file. A missing file loads as empty properties.
 */
public class FileBasedStore implements PropertiesStore {
    private final File file;

    public FileBasedStore(final File file) {
        Preconditions.checkNotNull(file, "file should not be null");
        this.file = file;
    }

    @Override
    public Properties load() throws IOException {
        final Properties properties = new PropertiesImpl();
        // A missing file gives empty properties instead of an error; a file that exists but cannot
        // be read still throws IOException.
        if (file.exists()) {
            properties.fromFile(file);
        }
        return properties;
    }

    @Override
    public void store(final Properties properties) throws IOException {
        Preconditions.checkNotNull(properties, "properties should not be null");
        // The file is written by the Properties implementation; PropertiesImpl replaces any
        // earlier content of the file.
        properties.store(file);
    }

    @Override
    public String toString() {
        return "FileBasedStore [file=" + file + "]";
    }
}
