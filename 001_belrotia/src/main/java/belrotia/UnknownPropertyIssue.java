package belrotia;

/**
 * A key that the configuration does not know.
 */
public class UnknownPropertyIssue extends AbstractPropertyIssue {
    public UnknownPropertyIssue(String key, String configName) {
        // Always a warning, never an error.
        super(Severity.Warning, "Unknown property '" + key + "' for " + configName);
    }
}
