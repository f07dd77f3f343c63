package belrotia;

import java.util.Collection;

/**
 * Key/value properties as read by the configuration framework. Keys are dotted paths ("a.b.c").
 */
public interface PropertiesAdapter {
    /**
     * The file the properties were read from; NestedProperties.fromAdapter copies it.
     */
    String getSourceFileName();

    void setSourceFileName(String sourceFileName);

    boolean containsKey(String key);

    /** The line of the key in the source file, or -1. */
    int getLineNumber(String key);

    /** The properties below "prefix.", with the prefix removed. */
    PropertiesAdapter getSubProperties(String prefix);

    boolean isEmpty();

    String getValue(String key);

    /** The first path segments of all keys. */
    Collection<String> getTopLevelKeys();

    /**
     * Full dotted keys, e.g. "a.b.c", not only their first segment "a".
     */
    Collection<String> getAllKeys();

    /** Whether the key is set by the framework itself rather than by the user. */
    boolean isReserved(String key);

    /** The default separator (a regular expression) between list elements. */
    String getSeparator();
}
