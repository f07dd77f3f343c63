package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.server.ContextInformation;

import java.util.Collections;
import java.util.Set;

/**
 * A document to check: the text extracted from it and the way back to offsets in the original.
 */
public interface Document {

    /**
     * @return the text that is sent for checking
     */
    String getText();

    /**
     * @return the offset in the original document of the given offset in {@link #getText()}
     */
    int getOriginalOffset(int offsetInExtractedText);

    Set<ContextInformation> getContextInformation();

    Set<ContextInformation> getSoftExclusionContextInformation();

    Author getAuthor();

    FileFormat getFileFormat();

    FileName getFilename();

    /**
     * Empty text, offsets mapped to themselves, no context, plain text format and the unknown file
     * name.
     */
    Document NULL = new Document() {

        @Override
        public String getText() {
            return "";
        }

        @Override
        public int getOriginalOffset(int offsetInExtractedText) {
            // Identity mapping: offset 5 maps to 5, which only fits because the text is empty.
            return offsetInExtractedText;
        }

        @Override
        public Set<ContextInformation> getContextInformation() {
            return Collections.emptySet();
        }

        @Override
        public Set<ContextInformation> getSoftExclusionContextInformation() {
            return Collections.emptySet();
        }

        @Override
        public Author getAuthor() {
            // A new Author comes with each call, so two calls never return the same object;
            // compare names instead.
            return new Author() {

                @Override
                public String getName() {
                    return "";
                }
            };
        }

        @Override
        public FileFormat getFileFormat() {
            return FileFormats.textPlain();
        }

        @Override
        public FileName getFilename() {
            return Filenames.unknownFilename();
        }

        @Override
        public String toString() {
            return "NullDocument";
        }
    };
}
