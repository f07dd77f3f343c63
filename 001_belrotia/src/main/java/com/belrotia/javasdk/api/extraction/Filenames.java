/*
 * Makes FileName values; every factory method ends in the private FileNameImpl, whose equals and
 * hashCode use only the stored string, so names built separately from the same text are equal and
 * work as map keys.
 */
package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.io.File;

/**
 * Creates {@link FileName}s.
 */
public final class Filenames {

    private Filenames() {
    }

    /**
     * @return the name of a document that has none (e.g. the text of an editor)
     */
    public static FileName unknownFilename() {
        return filenameFrom("unknown");
    }

    /**
     * @return the absolute path of the file as name
     */
    public static FileName filenameFrom(File file) {
        Preconditions.checkNotNull(file, "file should not be null");
        // A File becomes its absolute path, so a relative a.txt under working directory /w and the
        // File /w/a.txt give equal names.
        return filenameFrom(file.getAbsolutePath());
    }

    public static FileName filenameFrom(String filename) {
        return new FileNameImpl(filename);
    }

    private static final class FileNameImpl implements FileName {

        private final String filename;

        FileNameImpl(String filename) {
            Preconditions.checkNotNull(filename, "filename should not be null");
            this.filename = filename;
        }

        @Override
        public String getFilename() {
            return filename;
        }

        @Override
        public int hashCode() {
            return filename.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            // False for null and for FileName objects of any other class, even ones holding the
            // same text.
            return obj instanceof FileNameImpl && filename.equals(((FileNameImpl) obj).filename);
        }

        @Override
        public String toString() {
            return filename;
        }
    }
}
