package belrotia;

import java.lang.reflect.Method;

/**
 * A property value that cannot be converted to the property type.
 */
public class PropertyValueIssue extends AbstractPropertyIssue {
    public PropertyValueIssue(Method property, String value, Throwable cause) {
        // The cause is added through its toString, which gives its class name and message.
        super(Severity.Error, "Property " + property.getName() + " has an invalid value '" + value + "': " + cause);
    }
}
