package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.storage.ApplicationStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Creates the stores in which an application keeps the SDK's settings.
 */
public abstract class ApplicationStores {

    /**
     * A store backed by a properties file. A file that does not exist yet starts empty and is created on the first store.
     */
    public static ApplicationStore fromFile(final File file) throws IOException {
        final Properties properties = new Properties();
        // A missing file is not an error and gives an empty store; an existing unreadable file
        // makes fromFile throw IOException.
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
        return new PropertiesApplicationStore(properties, file);
    }

    /**
     * A store that keeps its values in memory only.
     */
    public static ApplicationStore inMemory() {
        // A null file marks the in-memory store; storeProperty then skips the write.
        return new PropertiesApplicationStore(new Properties(), null);
    }

    private static final class PropertiesApplicationStore implements ApplicationStore {
        private final Properties properties;
        private final File file;

        PropertiesApplicationStore(final Properties properties, final File file) {
            this.properties = properties;
            this.file = file;
        }

        @Override
        public synchronized String loadProperty(final String propertyName) {
            // A missing property reads as "", so an unset value and one stored as "" look the
            // same.
            return properties.getProperty(propertyName, "");
        }

        @Override
        public synchronized void storeProperty(final String propertyName, final String propertyValue) {
            // The value is set in memory first; a failed write throws SdkRuntimeException, but the
            // new value stays in memory.
            properties.setProperty(propertyName, propertyValue);
            if (file == null) {
                return;
            }
            // The whole set is rewritten on each store; synchronized only orders calls on this
            // instance, not on two stores for the same file.
            try (OutputStream out = new FileOutputStream(file)) {
                // Properties.store also writes a date comment line, even with a null comment.
                properties.store(out, null);
            } catch (IOException e) {
                throw new SdkRuntimeException("Could not store " + file, e);
            }
        }

        @Override
        public String toString() {
            return "ApplicationStore [file=" + file + "]";
        }
    }
}
