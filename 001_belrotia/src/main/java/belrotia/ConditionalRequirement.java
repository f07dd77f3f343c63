/*
 * Ties a requirement to one value of another property and describes it with hamcrest.
 */
package belrotia;

import org.hamcrest.Description;
import org.hamcrest.StringDescription;

/**
 * A property is required if another property has a given value.
 */
public class ConditionalRequirement extends Requirement {
    private final Object value;

    protected ConditionalRequirement(Object property, Object value) {
        super(property);
        this.value = value;
    }

    public static ConditionalRequirement of(Object property, Object value) {
        return new ConditionalRequirement(property, value);
    }

    @Override
    public Description getDescription() {
        // appendValue renders the value the hamcrest way, so a String value x appears quoted as
        // "x", and null appears as null.
        return new StringDescription().appendText("required if " + requiredByPropertyName + " is ").appendValue(value);
    }
}
