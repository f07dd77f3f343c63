/*
 * Opens a byte stream as a character reader whose charset is picked from the document's first
 * bytes. createReader peeks at up to 1024 bytes and prefers a UTF-8 or UTF-16 byte order mark.
 * Failing that, it uses an encoding named in a leading XML declaration, and otherwise the caller's
 * default. It then rewinds and skips only the mark's bytes.
 */
package belrotia;

import com.belrotia.util.extraction.segmentation.csd.SegmentationSettings;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens documents for the transducers of the text extraction: decodes them in the encoding their byte order mark or
 * XML declaration names.
 */
public class TransducerFactory {

    /**
     * Anchored at the start of the prolog, so the declaration must open the document; e.g. <?xml
     * version="1.0" encoding="ISO-8859-1"?> captures ISO-8859-1.
     */
    private static final Pattern DECLARED_ENCODING = Pattern.compile("^<\\?xml[^>]*encoding\\s*=\\s*[\"']([\\w.:-]+)[\"']");
    private static final int PROLOG_SIZE = 1024;

    /**
     * The settings are not read; each call returns a fresh factory.
     */
    public static TransducerFactory create(SegmentationSettings settings) {
        return new TransducerFactory();
    }

    /** @return a reader of the document, without byte order mark */
    public Reader createReader(InputStream in, Charset defaultCharset) throws IOException {
        final BufferedInputStream input = new BufferedInputStream(in);
        // Marking before the peek lets reset rewind to the first byte, so the reader still sees
        // the whole document.
        input.mark(PROLOG_SIZE);
        final byte[] prolog = new byte[PROLOG_SIZE];
        int length = 0;
        for (int read; length < PROLOG_SIZE && (read = input.read(prolog, length, PROLOG_SIZE - length)) > 0;) {
            length += read;
        }
        input.reset();
        Charset charset = defaultCharset;
        int bom = 0;
        if (length >= 3 && (prolog[0] & 0xff) == 0xef && (prolog[1] & 0xff) == 0xbb && (prolog[2] & 0xff) == 0xbf) {
            charset = StandardCharsets.UTF_8;
            bom = 3;
        } else if (length >= 2 && (prolog[0] & 0xff) == 0xfe && (prolog[1] & 0xff) == 0xff) {
            charset = StandardCharsets.UTF_16BE;
            bom = 2;
        } else if (length >= 2 && (prolog[0] & 0xff) == 0xff && (prolog[1] & 0xff) == 0xfe) {
            charset = StandardCharsets.UTF_16LE;
            bom = 2;
        } else {
            // ISO-8859-1 maps each byte to one char, so any prolog decodes and an ASCII
            // declaration stays readable; an unsupported name keeps the default.
            final Matcher declaration = DECLARED_ENCODING.matcher(new String(prolog, 0, length, StandardCharsets.ISO_8859_1));
            if (declaration.find() && Charset.isSupported(declaration.group(1))) {
                charset = Charset.forName(declaration.group(1));
            }
        }
        input.skip(bom);
        return new InputStreamReader(input, charset);
    }
}
