package belrotia;

import java.lang.reflect.Method;

/**
 * A required property is not set.
 */
public class RequiredPropertyIssue extends AbstractPropertyIssue {
    public RequiredPropertyIssue(Method property) {
        // An error, unlike the warning for an unset recommended property.
        super(Severity.Error, "Required property " + property.getName() + " is not set");
    }
}
