package belrotia;

/**
 * A property value read from a line of a properties file.
 */
public class FileProvenance implements Provenance {
    private final String file;
    private final int line;
    private final String key;
    private final String value;

    public FileProvenance(String file, int line, String key, String value) {
        this.file = file;
        this.line = line;
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        // For example a.properties:12: timeout=30. The line is printed as it was given.
        return file + ":" + line + ": " + key + "=" + value;
    }
}
