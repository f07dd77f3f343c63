package belrotia;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Repairs what TRADOS writes into TMX files that is not XML: control characters XML does not allow, and '&amp;' that
 * does not start a reference.
 */
public class FixTradosReader extends Reader {

    /** Options of the repair. */
    public static class Options {
    }

    private final Reader in;
    private Reader repaired;

    public FixTradosReader(Reader in, Options options) {
        this.in = in;
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        // The whole input is read into memory on the first read. An & near a chunk end needs the
        // following text for its lookahead.
        if (repaired == null) {
            final StringWriter text = new StringWriter();
            final char[] chunk = new char[8192];
            for (int read; (read = in.read(chunk)) > 0;) {
                text.write(chunk, 0, read);
            }
            // Control characters other than tab, LF and CR become spaces. An & not followed by
            // name; or #name; becomes &amp;.
            repaired = new StringReader(text.toString().replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]", " ")
                    .replaceAll("&(?!#?\\w+;)", "&amp;"));
        }
        return repaired.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
