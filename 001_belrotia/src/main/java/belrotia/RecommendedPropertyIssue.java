package belrotia;

import java.lang.reflect.Method;

/**
 * A recommended property is not set.
 */
public class RecommendedPropertyIssue extends AbstractPropertyIssue {
    public RecommendedPropertyIssue(Method property) {
        // Only a warning; an unset required property is an error instead.
        super(Severity.Warning, "Recommended property " + property.getName() + " is not set");
    }
}
