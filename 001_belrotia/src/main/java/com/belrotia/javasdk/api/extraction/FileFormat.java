package com.belrotia.javasdk.api.extraction;

/**
 * The format of a document, given by its MIME type. Create it with {@link FileFormats}.
 */
public interface FileFormat {

    /**
     * The MIME type as given, e.g. "text/plain" for FileFormats.textPlain().
     */
    String getFileFormat();
}
