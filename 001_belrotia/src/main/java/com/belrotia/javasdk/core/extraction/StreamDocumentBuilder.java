/*
 * Collects metadata through the shared builder base and creates a `StreamDocument` over the given
 * stream and extractor. The file format defaults to XML.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.util.extraction.InputStreamExtractor;

import java.io.InputStream;

public class StreamDocumentBuilder extends AbstractDocumentBuilder<StreamDocumentBuilder, Document> implements
        DocumentBuilder<StreamDocumentBuilder, Document> {

    private final InputStream xmlStream;
    private final InputStreamExtractor extractor;

    public StreamDocumentBuilder(final InputStream xmlStream, final InputStreamExtractor extractor) {

        super();

        Preconditions.checkNotNull(xmlStream, "xmlStream should not be null");
        Preconditions.checkNotNull(extractor, "extractor should not be null");

        this.xmlStream = xmlStream;
        this.extractor = extractor;

        // Sets the default format in the constructor, so a later `withFileFormat` call on the
        // builder still replaces it.
        withFileFormat(FileFormats.applicationXml());
    }

    @Override
    public Document build() {
        // Each `build` wraps the same stream; documents built from one builder share it, and the
        // first one to extract consumes and closes it.
        return new StreamDocument(this.xmlStream, this.extractor, getFileName(), getAuthor(), getFileFormat(),
                isSoftSkipping());
    }
}
