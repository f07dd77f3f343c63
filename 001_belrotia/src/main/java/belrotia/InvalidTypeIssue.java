package belrotia;

import java.lang.reflect.Method;

/**
 * The type of a property cannot be read from properties.
 */
public class InvalidTypeIssue extends AbstractPropertyIssue {
    public InvalidTypeIssue(Method property, String reason) {
        // Always an error; the reason text is added to the message unchanged.
        super(Severity.Error, "Property " + property.getName() + " has an invalid type: " + reason);
    }
}
