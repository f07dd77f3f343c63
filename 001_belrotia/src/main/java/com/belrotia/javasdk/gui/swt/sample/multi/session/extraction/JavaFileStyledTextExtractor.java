/*
 * Extractor that turns a host document's styled text into a Java block document, reporting the
 * fixed type identifier "Java". It offers three tags to the caller and builds the document from
 * the extracted content alone.
 */
package com.belrotia.javasdk.gui.swt.sample.multi.session.extraction;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.core.extraction.Tag;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocument;

import java.util.Set;

public class JavaFileStyledTextExtractor extends AbstractSampleFileStyledTextExtractor<BlockDocument<Integer>> {

    /**
     * Shared constant, so every instance reports the same identifier object.
     */
    public static final DocumentTypeIdentifier JAVA_DOCUMENT_TYPE_IDENTIFIER = new DocumentTypeIdentifier("Java");

    public JavaFileStyledTextExtractor(HostAppDocument file, GuiFactory guiFactory) {
        super(file, guiFactory);
        Preconditions.checkNotNull(file, "file should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");

    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        return JAVA_DOCUMENT_TYPE_IDENTIFIER;
    }

    @Override
    public Set<Tag> provideTags() {
        // A new set and new tag objects are built on each call, so a caller may change the
        // returned set without affecting later calls.
        final Set<Tag> tags = SetFactory.create();
        tags.add(getGuiFactory().tags().create("Comments").build());
        tags.add(getGuiFactory().tags().create("JavaDoc").build());
        tags.add(getGuiFactory().tags().create("Source").build());
        return tags;
    }

    @Override
    protected DocumentBuilder<?, BlockDocument<Integer>> createDocumentBuilder(BelrotiaFactory factory, String content,
                                                                               ClientSettings clientSettings) {
        // The client settings are not consulted; the builder depends only on the content string.
        return factory.documents().createJavaDocument(content);
    }

}
