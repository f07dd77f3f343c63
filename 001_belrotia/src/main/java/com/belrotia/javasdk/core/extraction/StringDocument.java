/*
 * Represents a document whose text is given directly as a string, so no extraction step is needed.
 * Offsets in the text are mapped back through a one-entry mapping built from the content length,
 * and context information comes from the builder. Soft-exclusion context information starts empty
 * and nothing in this class adds to it.
 */
package com.belrotia.javasdk.core.extraction;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.util.collections.OffsetMapping;

import java.util.Collections;
import java.util.Set;

public class StringDocument extends AbstractDocument {

    private final String content;

    // all the same. (see constructor)
    private final OffsetMapping offsetMapping = new OffsetMapping();

    /**
     * Set supplied by the builder; the getter only exposes a read-only view of it.
     */
    private final Set<ContextInformation> contextInformation;
    /**
     * Created empty and never filled here, so the getter returns an empty view.
     */
    private final Set<ContextInformation> softExclusionContextInformation = SetFactory.newSet();

    /**
     * This constructor is for internal SDK use only. Use {@link StringDocumentBuilder} instead.
     */
    protected StringDocument(final String content, final FileName fileName, final Author author,
            final FileFormat fileFormat, final boolean isSoftSkipping,
            final Set<ContextInformation> contextInformation) {

        super(fileName, author, fileFormat, isSoftSkipping);

        Preconditions.checkNotNull(content, "content should not be null");
        Preconditions.checkNotNull(contextInformation, "contextInformation should not be null");

        this.content = content;
        // Adds a single mapping that pairs the content length with itself, since the extracted
        // text and the original are the same string.
        offsetMapping.addMapping(content.length(), content.length(), false);
        this.contextInformation = contextInformation;
    }

    @Override
    public String getText() {
        return this.content;
    }

    @Override
    public int getOriginalOffset(final int offsetInExtractedText) {
        // Uses the same `RIGHT` expansion as `StreamDocument`, so both document types resolve
        // offsets the same way.
        return offsetMapping.map(offsetInExtractedText, OffsetMapping.Expansion.RIGHT);
    }

    @Override
    public String toString() {
        return "StringDocument [content=" + content + ", offsetMapping=" + offsetMapping + "]";
    }

    @Override
    public Set<ContextInformation> getContextInformation() {
        // A read-only view: callers cannot change the set, but they see the builder's copy as it
        // is.
        return Collections.unmodifiableSet(contextInformation);
    }

    @Override
    public Set<ContextInformation> getSoftExclusionContextInformation() {
        return Collections.unmodifiableSet(softExclusionContextInformation);
    }
}
