/*
 * Collects the settings shared by all document builders and returns the concrete builder type B
 * from each with-method, so calls chain without casts, e.g.
 * builder.withFileName(name).withSoftSkipping(true). Subclasses read the collected values through
 * the protected getters when they build their document. A setting called twice keeps the last
 * value.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.DocumentBuilder;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.extraction.FileFormats;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.Filenames;
import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * The settings every document builder has. By default a document has an unknown name, an author without name, is plain
 * text and leaves excluded parts out.
 */
public abstract class AbstractDocumentBuilder<B extends DocumentBuilder<B, D>, D extends Document> implements DocumentBuilder<B, D> {

    private static final Author NO_AUTHOR = new Author() {
        @Override
        public String getName() {
            return "";
        }
    };

    private FileName fileName = Filenames.unknownFilename();
    /**
     * Never reassigned and no with-method exists for it, so getAuthor here always returns
     * NO_AUTHOR.
     */
    private final Author author = NO_AUTHOR;
    private FileFormat fileFormat = FileFormats.textPlain();
    private boolean isSoftSkipping;

    protected AbstractDocumentBuilder() {
    }

    @Override
    public B withFileName(final FileName fileName) {
        Preconditions.checkNotNull(fileName, "fileName should not be null");
        this.fileName = fileName;
        return self();
    }

    @Override
    public B withFileFormat(final FileFormat fileFormat) {
        Preconditions.checkNotNull(fileFormat, "fileFormat should not be null");
        this.fileFormat = fileFormat;
        return self();
    }

    @Override
    public B withSoftSkipping(final boolean isSoftSkipping) {
        this.isSoftSkipping = isSoftSkipping;
        return self();
    }

    protected FileName getFileName() {
        return fileName;
    }

    protected Author getAuthor() {
        return author;
    }

    protected FileFormat getFileFormat() {
        return fileFormat;
    }

    protected boolean isSoftSkipping() {
        return isSoftSkipping;
    }

    /**
     * The unchecked cast holds only when the subclass names itself as B, e.g. class X extends
     * AbstractDocumentBuilder<X, D>; otherwise, through erasure, a ClassCastException appears
     * where the caller uses the returned value.
     */
    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }
}
