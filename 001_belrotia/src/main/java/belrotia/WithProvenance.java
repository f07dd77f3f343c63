package belrotia;

/**
 * Gives the provenance of a property, referenced through a recording proxy. Looked up by the name "a" in the
 * configuration proxy.
 */
public interface WithProvenance {
    /**
     * Looked up by the name "a", so renaming this method breaks the lookup.
     */
    @Excluded
    <T> Provenance a(T propertyReference);
}
