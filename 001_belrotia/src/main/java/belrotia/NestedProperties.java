package belrotia;

/**
 * Properties assembled from the sub properties of other adapters, each put below a prefix.
 */
public class NestedProperties extends ConfigProperties {

    /** Puts all properties of the adapter below "prefix.". */
    public void put(String prefix, PropertiesAdapter properties) {
        // Keys become "prefix.key", e.g. prefix "db" and key "url" give "db.url"; line numbers
        // move along with them.
        for (String key : properties.getAllKeys()) {
            put(prefix + "." + key, properties.getValue(key));
            setLineNumber(prefix + "." + key, properties.getLineNumber(key));
        }
    }

    public static NestedProperties fromAdapter(PropertiesAdapter adapter) {
        final NestedProperties result = new NestedProperties();
        // Only fromAdapter copies the source file name; put(prefix, adapter) does not.
        result.setSourceFileName(adapter.getSourceFileName());
        for (String key : adapter.getAllKeys()) {
            result.put(key, adapter.getValue(key));
            result.setLineNumber(key, adapter.getLineNumber(key));
        }
        return result;
    }
}
