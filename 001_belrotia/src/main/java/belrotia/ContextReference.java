package belrotia;

/**
 * Refers to the element a context entry stands for.
 */
public class ContextReference {
    private final ContextElement target;

    /**
     * CsdExtractor also uses it with the skippedElement marker.
     */
    public ContextReference(ContextElement target) {
        this.target = target;
    }

    public ContextElement getTarget() {
        return target;
    }
}
