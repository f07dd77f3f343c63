/*
 * Represents a document whose text is extracted from an input stream. Nothing is read until the
 * first call that needs the result; at that point `getExtractionResult` runs the extractor once,
 * caches the result and closes the stream. Text, context information and offset mapping all come
 * from that cached result. Soft-exclusion context information is always empty for this type.
 */
package com.belrotia.javasdk.core.extraction;

import belrotia.ExtractionResult;
import belrotia.StreamUtils;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.server.ContextInformation;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.util.collections.OffsetMapping;
import com.belrotia.util.extraction.InputStreamExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class StreamDocument extends AbstractDocument {

    private final InputStream docStream;
    private final InputStreamExtractor extractor;
    /**
     * Null until the first successful extraction, and filled once under the object's lock.
     */
    private ExtractionResult extractionResult;

    public StreamDocument(final InputStream docStream, final InputStreamExtractor extractor,
            final FileName fileName, final Author author, final FileFormat fileFormat, final boolean isSoftSkipping) {

        super(fileName, author, fileFormat, isSoftSkipping);

        Preconditions.checkNotNull(extractor, "extractor should not be null");
        Preconditions.checkNotNull(docStream, "docStream should not be null");

        this.docStream = docStream;
        this.extractor = extractor;
    }

    /**
     * Synchronized so that concurrent first calls cannot both read the stream; the stream can only
     * be consumed once.
     */
    protected synchronized ExtractionResult getExtractionResult() {
        if (this.extractionResult == null) {

            // All three extras are always requested, because `getContextInformation` and
            // `getOriginalOffset` depend on them.
            final boolean computeContextInformation = true;
            final boolean computeSegments = true;
            final boolean computeOffsetMapping = true;

            InputStream input = null;
            try {
                input = docStream;

                final Iterator<? extends ExtractionResult> iterator =
                        extractor
                                .extract(input,
                                        computeContextInformation,
                                        computeSegments,
                                        computeOffsetMapping,
                                        InputStreamExtractor.ProgressListener.NO_OP)
                                .iterator();

                // An extractor that yields no result makes `next()` throw; the catch below wraps
                // that like any other failure.
                this.extractionResult = iterator.next();

                // Only a single result is handled. The exception thrown here is also caught by the
                // catch below and wrapped again with the stream message.
                if (iterator.hasNext()) {
                    throw new SdkRuntimeException(
                            "Multipart extraction results are not yet supported by the Java SDK");
                }

            } catch (final Exception e) {

                throw new SdkRuntimeException(String.format("Error during extraction from input stream '%s'",
                        docStream), e);
            } finally {
                try {
                    // The stream is closed whether extraction worked or failed, so a
                    // `StreamDocument` cannot read its stream a second time.
                    StreamUtils.closeQuietly(input, true);
                } catch (IOException e) {
                    // Ignored
                }
            }
        }

        return extractionResult;
    }

    @Override
    public String getText() {
        return getExtractionResult().getContent();
    }

    @Override
    public Set<ContextInformation> getContextInformation() {
        return ContextInformationConverter.from(getExtractionResult().getContextInformation());
    }

    @Override
    public Set<ContextInformation> getSoftExclusionContextInformation() {
        return Collections.emptySet();
    }

    @Override
    public synchronized int getOriginalOffset(final int offsetInExtractedText) {
        // Maps an offset in the extracted text back to the source, using `RIGHT` expansion for
        // positions that have no exact match.
        return getExtractionResult().getOffsetMapping().map(offsetInExtractedText, OffsetMapping.Expansion.RIGHT);
    }
}
