package belrotia;

import java.lang.reflect.Method;

/**
 * A remark about a property value.
 */
public class PropertyMessageIssue extends AbstractPropertyIssue {
    public PropertyMessageIssue(String message, Method property) {
        // Always a warning, unlike PropertyValueIssue, which is an error.
        super(Severity.Warning, "Property " + property.getName() + ": " + message);
    }
}
