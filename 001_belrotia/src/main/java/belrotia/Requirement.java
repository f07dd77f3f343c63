package belrotia;

import org.hamcrest.Description;

/**
 * A requirement on a property, declared as a static field of a configuration interface.
 */
public abstract class Requirement {
    /** The reference of the property the requirement is about. */
    protected final Object property;
    protected final String requiredByPropertyName;

    /**
     * @param property
     *            the value of a getter called on a recording proxy, or a {@link PropertyRef}
     */
    protected Requirement(Object property) {
        // Must run right after the getter call on the same thread; with nothing recorded,
        // PropertyArgs.of throws IllegalStateException.
        final PropertyRef<?> reference = PropertyArgs.of(property);
        this.property = reference;
        this.requiredByPropertyName = reference.getName();
    }

    public abstract Description getDescription();
}
