package belrotia;

/**
 * Where the value of a configuration property came from.
 */
public interface Provenance {
}
