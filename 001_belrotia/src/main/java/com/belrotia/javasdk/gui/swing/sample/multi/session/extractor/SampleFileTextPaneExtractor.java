/*
 * Fallback extractor for documents not matched by extension, including unsaved ones: the pane's
 * content becomes a plain string document under the Text type identifier, with no tags.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.session.extractor;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.swing.sample.multi.HostAppDocument;

public class SampleFileTextPaneExtractor extends AbstractSampleFileTextPaneExtractor<Document> {
    /**
     * Shared identifier returned by every getDocumentType call.
     */
    public static final DocumentTypeIdentifier TEXT_DOCUMENT_TYPE_IDENTIFIER = new DocumentTypeIdentifier("Text");

    public SampleFileTextPaneExtractor(HostAppDocument file, GuiFactory guiFactory) {
        super(file, guiFactory);
        Preconditions.checkNotNull(file, "file should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");
    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        return TEXT_DOCUMENT_TYPE_IDENTIFIER;
    }

    @Override
    protected DocumentBuilder<?, Document> createDocumentBuilder(BelrotiaFactory factory, String content) {
        // No file format is set here, unlike the XML extractor, which attaches one to the same
        // kind of string document.
        return factory.documents().createStringDocument(content);
    }
}
