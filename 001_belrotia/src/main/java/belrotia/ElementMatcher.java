package belrotia;

/**
 * Decides whether an element is a delimiter between segments of text.
 */
public interface ElementMatcher {
    /**
     * Returns true if the element is a delimiter between two segments.
     */
    boolean matches(ContextElement element);
}
