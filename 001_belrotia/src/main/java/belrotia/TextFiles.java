/*
 * Whole-file text I/O in a caller-chosen charset: read decodes every byte of the file into one
 * string, and write encodes the text and stores it as the file's content.
 */
package belrotia;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * Reads and writes a whole text file.
 */
public final class TextFiles {

    private TextFiles() {
    }

    public static String read(final File file, final Charset charset) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), charset);
    }

    public static void write(final String text, final File file, final Charset charset) throws IOException {
        Files.write(file.toPath(), text.getBytes(charset));
    }
}
