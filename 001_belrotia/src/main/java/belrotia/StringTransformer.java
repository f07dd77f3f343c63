package belrotia;

/**
 * Transforms a string; null or an empty result means the string is filtered out.
 */
public interface StringTransformer {
    /**
     * Null and "" both mean removal, so an empty string cannot be kept.
     */
    String transform(String s);
}
