/*
 * Extractor that builds a block document through the factory's LaTeX builder from the host
 * document's styled text, under the type identifier "LaTex".
 */
package com.belrotia.javasdk.gui.swt.sample.multi.session.extraction;

import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.documents.block.BlockDocument;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.DocumentTypeIdentifier;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.swt.sample.multi.HostAppDocument;

public class LatexFileStyledTextExtractor extends AbstractSampleFileStyledTextExtractor<BlockDocument<Integer>> {

    public LatexFileStyledTextExtractor(final HostAppDocument file, final GuiFactory guiFactory) {
        super(file, guiFactory);
        Preconditions.checkNotNull(file, "file should not be null");
        Preconditions.checkNotNull(guiFactory, "guiFactory should not be null");

    }

    @Override
    public DocumentTypeIdentifier getDocumentType() {
        // Unlike the sibling extractors, a new identifier object is created on every call rather
        // than kept in a constant.
        return new DocumentTypeIdentifier("LaTex");
    }

    @Override
    protected DocumentBuilder<?, BlockDocument<Integer>> createDocumentBuilder(BelrotiaFactory factory,
            String content, ClientSettings clientSettings) {
        // Only the content is used; the client settings argument is ignored.
        return factory.documents().createLaTexDocument(content);
    }

}
