/*
 * Keeps property values and their source line numbers in two insertion-ordered maps keyed by the
 * full dotted key. They are filled either by the SimplePropertiesDeserializer through load, or
 * from a java.util.Properties. getSubProperties builds nested views by copying the entries under a
 * prefix with the prefix cut off, and top-level keys are the parts before the first dot.
 */
package belrotia;

import com.belrotia.util.configuration.ser.properties.SimplePropertiesDeserializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Flat properties with dotted keys and the line numbers they were read from.
 */
public class ConfigProperties implements PropertiesAdapter {

    /** Keys below this prefix are set by the framework, e.g. "system.source.filename". */
    private static final String RESERVED_PREFIX = "system.";

    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final Map<String, Integer> lineNumbers = new LinkedHashMap<String, Integer>();
    /**
     * Set from outside; getSubProperties carries it over to the properties it creates.
     */
    private String sourceFileName;

    /**
     * Runs the deserializer's readProperties on a fresh instance, which read then returns.
     */
    private static final class Loader extends SimplePropertiesDeserializer {
        Loader(BufferedReader reader) {
            super(reader);
        }

        ConfigProperties read() throws IOException {
            final ConfigProperties properties = new ConfigProperties();
            readProperties(properties);
            return properties;
        }
    }

    /** Reads properties (UTF-8) in the format of {@link SimplePropertiesDeserializer}. */
    public static ConfigProperties load(InputStream in) throws IOException {
        return new Loader(new BufferedReader(new InputStreamReader(in, Encodings.CHARSET))).read();
    }

    /**
     * Keys and values go through String.valueOf and no line numbers are set, so getLineNumber
     * gives -1 for every key, and the order follows the Properties table rather than any file.
     */
    public static ConfigProperties fromProperties(Properties properties) {
        final ConfigProperties result = new ConfigProperties();
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            result.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return result;
    }

    /**
     * Records no line number; getLineNumber gives -1 for the key until setLineNumber is called for
     * it.
     */
    public void put(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public void setLineNumber(String key, int lineNumber) {
        lineNumbers.put(key, lineNumber);
    }

    @Override
    public String getSourceFileName() {
        return sourceFileName;
    }

    @Override
    public void setSourceFileName(String sourceFileName) {
        this.sourceFileName = sourceFileName;
    }

    @Override
    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    @Override
    public int getLineNumber(String key) {
        final Integer line = lineNumbers.get(key);
        return line == null ? -1 : line;
    }

    @Override
    public PropertiesAdapter getSubProperties(String prefix) {
        final ConfigProperties result = new ConfigProperties();
        result.setSourceFileName(sourceFileName);
        // The dot is appended, so prefix "db" takes "db.url" as "url" and "db.pool.size" as
        // "pool.size", but skips "db" itself and "dbx.y".
        final String start = prefix + ".";
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey().startsWith(start)) {
                final String key = entry.getKey().substring(start.length());
                result.put(key, entry.getValue());
                result.setLineNumber(key, getLineNumber(entry.getKey()));
            }
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public String getValue(String key) {
        return values.get(key);
    }

    @Override
    public Collection<String> getTopLevelKeys() {
        final Set<String> result = new LinkedHashSet<String>();
        for (String key : values.keySet()) {
            final int dot = key.indexOf('.');
            // "a.b.c" and "a" both give "a"; the set drops repeats and keeps first-seen order.
            result.add(dot < 0 ? key : key.substring(0, dot));
        }
        return result;
    }

    @Override
    public Collection<String> getAllKeys() {
        // A live view of the value map's keys, in insertion order.
        return values.keySet();
    }

    @Override
    public boolean isReserved(String key) {
        // "system.source.filename" is reserved; "system" alone is not, as the prefix includes the
        // dot.
        return key.startsWith(RESERVED_PREFIX);
    }

    @Override
    public String getSeparator() {
        return ",";
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
