package com.belrotia.javasdk.core.storage;

import java.io.IOException;

/**
 * A place where {@link Properties} are loaded from and stored to.
 */
public interface PropertiesStore {

    /**
     * Gives the stored properties.
     */
    Properties load() throws IOException;

    /**
     * Replaces what is stored with these properties.
     */
    void store(Properties properties) throws IOException;
}
