/*
 * Defines how a document's content is extracted from a byte stream, with a callback for progress
 * and cancellation and a catalogue of supported input formats. Each Type constant pairs a
 * MIME-style name with a short legacy name and records whether that format is segmented with a
 * context segmentation definition.
 */
package com.belrotia.util.extraction;

import belrotia.ExtractionResult;
import belrotia.StringUtil;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamExtractor {

    /**
     * Extracts the content of a document from an input stream.
     */
    Iterable<? extends ExtractionResult> extract(InputStream is, boolean removeInvisibleContent, boolean addContextInfo, boolean addOffsetMap, ProgressListener listener)
            throws IOException;

    public static interface ProgressListener {
        public void reportProgress(long pos);

        public boolean isCancelled();

        /**
         * Shared do-nothing listener that ignores every position and never requests cancellation,
         * for callers that need no reporting.
         */
        public static final ProgressListener NO_OP = new ProgressListener() {
            @Override
            public void reportProgress(long pos) {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    public static enum Type {
        TEXT("text/plain", "text", false),
        HTML("text/html", "html", true),
        XML("text/xml", "xml", true),
        GML("text/sgml", "gml", true),
        PDF("application/pdf", "pdf", false),
        TMX("text/tmx", "tmx", false);

        private final String fileFormatName;
        private final String oldName;
        private final boolean usesCsd;

        Type(String fileFormatName, String oldName, boolean usesCsd) {
            this.fileFormatName = fileFormatName;
            this.oldName = oldName;
            this.usesCsd = usesCsd;
        }

        public String getFileFormatName() {
            return fileFormatName;
        }

        /**
         * Matches case-sensitively against either name and returns the first hit in declaration
         * order, so "html" and "text/html" both give HTML, while "HTML" or any unknown name throws
         * IllegalArgumentException.
         */
        public static Type getByFileFormatName(String fileFormatName) {
            for (Type t : values()) {
                if (t.getFileFormatName().equals(fileFormatName) || t.oldName.equals(fileFormatName)) {
                    return t;
                }
            }
            throw new IllegalArgumentException("No " + Type.class.getSimpleName() + " known for the " + "file format name " + StringUtil.quote(fileFormatName));
        }

        public boolean usesCsd() {
            return usesCsd;
        }
    }
}
