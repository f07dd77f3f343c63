/*
 * Ties a requirement to a condition on another property's collection value and renders it as a
 * hamcrest description.
 */
package belrotia;

import org.hamcrest.Description;
import org.hamcrest.StringDescription;

/**
 * A property is required if the collection value of another property meets a condition.
 */
public class CollectionConditionalRequirement extends Requirement {
    private final Condition condition;

    protected CollectionConditionalRequirement(Object property, Condition condition) {
        super(property);
        this.condition = condition;
    }

    public static CollectionConditionalRequirement of(Object property, Condition condition) {
        return new CollectionConditionalRequirement(property, condition);
    }

    @Override
    public Description getDescription() {
        // The condition enters through string concatenation, so its own toString shapes the text,
        // unlike ConditionalRequirement, which renders its value with appendValue.
        return new StringDescription().appendText("required if " + requiredByPropertyName + " is " + condition);
    }
}
