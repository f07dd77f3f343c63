/*
 * Reports a warning naming the property's method, e.g. "Property timeout is deprecated".
 */
package belrotia;

import java.lang.reflect.Method;

/**
 * A deprecated property is set.
 */
public class DeprecatedPropertyIssue extends AbstractPropertyIssue {
    public DeprecatedPropertyIssue(Method property) {
        super(Severity.Warning, "Property " + property.getName() + " is deprecated");
    }
}
