/*
 * Builds a block document builder from tex source: TexScanner reports the source's commands and
 * text to the adapter, which fills the builder.
 */
package com.belrotia.javasdk.core.extraction.tex;

import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocumentBuilder;
import com.belrotia.javasdk.api.validation.Preconditions;

public class TexDocumentFactory {

	private final DocumentsFactory documents;

    public TexDocumentFactory(DocumentsFactory documents)
    {
        Preconditions.checkNotNull(documents, "documents should not be null");
        this.documents = documents;
    }

    public DocumentBuilder<?, BlockDocument<Integer>> create(String text, FileFormat fileFormat)
    {
        Preconditions.checkNotNull(text, "text should not be null");
        BlockDocumentBuilder<Integer> blockDocumentBuilder = documents.createBlockDocumentBuilder();
        TexScanner texScanner = new TexScanner(text);
        TexCallbackBlockDocumentAdapter adapter = new TexCallbackBlockDocumentAdapter(blockDocumentBuilder, documents);
        texScanner.scan(adapter);
        // Flushes the lists the adapter still holds. Without this, text outside footnote-like
        // commands never reaches the builder.
        adapter.finish();
        blockDocumentBuilder.withFileFormat(fileFormat);
        // The builder is returned unbuilt, carrying the blocks and the given file format.
        return blockDocumentBuilder;
    }

}
