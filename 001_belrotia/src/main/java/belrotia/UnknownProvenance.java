package belrotia;

/**
 * The origin of a property value (a default, or set in code) is not known.
 */
public class UnknownProvenance implements Provenance {
    @Override
    public String toString() {
        // Every instance prints the same text, but instances are not equal.
        return "unknown";
    }
}
