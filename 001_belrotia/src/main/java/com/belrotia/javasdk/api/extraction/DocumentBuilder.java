package com.belrotia.javasdk.api.extraction;

/**
 * Builds a document.
 *
 * @param <B> the builder type returned by the with-methods
 * @param <D> the document type built
 */
public interface DocumentBuilder<B extends DocumentBuilder<B, D>, D extends Document> {

    /**
     * The with-methods return B, so calls chain on the concrete builder without a cast.
     */
    B withFileName(FileName fileName);

    B withFileFormat(FileFormat fileFormat);

    /**
     * @param isSoftSkipping whether excluded parts are sent (marked as soft exclusions) instead of left out
     */
    B withSoftSkipping(boolean isSoftSkipping);

    D build();
}
