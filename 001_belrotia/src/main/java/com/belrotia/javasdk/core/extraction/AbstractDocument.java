/*
 * Base class for documents that stores a file name, an author, a file format and the soft-skipping
 * flag, all given once to the protected constructor and never changed. Subclasses add the text
 * extraction, and the getters here only return what was stored.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.Author;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileFormat;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * The name, author and format of a document; subclasses extract its text.
 */
public abstract class AbstractDocument implements Document {

    private final FileName fileName;
    private final Author author;
    private final FileFormat fileFormat;
    private final boolean isSoftSkipping;

    protected AbstractDocument(final FileName fileName, final Author author, final FileFormat fileFormat, final boolean isSoftSkipping) {
        // The three object arguments go through Preconditions.checkNotNull before any field is
        // set; the boolean has no null case and is stored unchecked.
        Preconditions.checkNotNull(fileName, "fileName should not be null");
        Preconditions.checkNotNull(author, "author should not be null");
        Preconditions.checkNotNull(fileFormat, "fileFormat should not be null");
        this.fileName = fileName;
        this.author = author;
        this.fileFormat = fileFormat;
        this.isSoftSkipping = isSoftSkipping;
    }

    @Override
    public FileName getFilename() {
        return fileName;
    }

    @Override
    public Author getAuthor() {
        return author;
    }

    @Override
    public FileFormat getFileFormat() {
        return fileFormat;
    }

    /**
     * @return whether excluded parts are sent as soft exclusions instead of being left out
     */
    public boolean isSoftSkipping() {
        return isSoftSkipping;
    }
}
