package belrotia;

import com.belrotia.util.configuration.err.PropertyIssue;

/**
 * An issue found while reading a configuration, with its severity and a message.
 */
public abstract class AbstractPropertyIssue implements PropertyIssue {
    private final Severity severity;
    private final String message;

    protected AbstractPropertyIssue(Severity severity, String message) {
        this.severity = severity;
        this.message = message;
    }


    @Override
    public String toString() {
        // Prints the severity, a colon and the message; a null severity or message shows as
        // "null".
        return severity + ": " + message;
    }
}
