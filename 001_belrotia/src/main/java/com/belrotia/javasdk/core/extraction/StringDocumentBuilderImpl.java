/*
 * Collects a string and any context information, then builds a `StringDocument` from them. The
 * file format defaults to plain text and can be changed through the inherited builder methods. The
 * builder keeps one growing set, and `build` can be called more than once.
 */
package com.belrotia.javasdk.core.extraction;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.extraction.StringDocumentBuilder;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Set;

public class StringDocumentBuilderImpl extends AbstractDocumentBuilder<StringDocumentBuilder, Document> implements
        StringDocumentBuilder {

    private final String content;
    private final Set<ContextInformation> contextInformation;

    protected StringDocumentBuilderImpl(final String content) {

        super();

        Preconditions.checkNotNull(content, "content should not be null");

        // A mutable set, so adding the same context information twice keeps only one entry.
        this.contextInformation = SetFactory.newSet();
        this.content = content;

        // Sets the default here so that a later `withFileFormat` call can still replace it.
        withFileFormat(FileFormats.textPlain());
    }

    @Override
    public Document build() {
        // Passes `SetFactory.copyOf` of the accumulated set, not the live set, to each document.
        return new StringDocument(content, getFileName(), getAuthor(), getFileFormat(), isSoftSkipping(), SetFactory
                .copyOf(contextInformation));
    }

    @Override
    public StringDocumentBuilder addContextInformation(final ContextInformation contextInformation) {
        // Returns this builder so that calls can be chained.
        this.contextInformation.add(contextInformation);
        return this;
    }
}
