package com.belrotia.javasdk.api.extraction;

/**
 * The name of a document. Create it with {@link Filenames}; equal names are equal.
 */
public interface FileName {

    /**
     * The name as given to Filenames; an absolute path when it is made from a File.
     */
    String getFilename();
}
