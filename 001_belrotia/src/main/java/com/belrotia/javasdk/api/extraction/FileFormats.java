/*
 * Makes FileFormat values from MIME type strings; the two shortcuts and newFormat all wrap the
 * string in the private FileFormatImpl.
 */
package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Creates {@link FileFormat}s.
 */
public final class FileFormats {

    private FileFormats() {
    }

    public static FileFormat textPlain() {
        return newFormat("text/plain");
    }

    public static FileFormat applicationXml() {
        return newFormat("application/xml");
    }

    /**
     * @param mimeType e.g. "application/x-latex"
     */
    public static FileFormat newFormat(String mimeType) {
        return new FileFormatImpl(mimeType);
    }

    /**
     * No equals is overridden, so two formats with the same MIME type are still unequal objects;
     * comparing them means comparing their getFileFormat() strings.
     */
    private static final class FileFormatImpl implements FileFormat {

        private final String mimeType;

        FileFormatImpl(String mimeType) {
            Preconditions.checkNotNull(mimeType, "mimeType should not be null");
            this.mimeType = mimeType;
        }

        @Override
        public String getFileFormat() {
            return mimeType;
        }

        @Override
        public String toString() {
            return mimeType;
        }
    }
}
