/*
 * Deserializes properties into an instance of a settings interface and reports the problems only
 * through the log.
 */
package belrotia;

import com.belrotia.util.Logging;
import com.belrotia.util.configuration.err.PropertyIssue;
import com.belrotia.util.configuration.ser.PropertiesConfigurationDeserializer;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Binds properties to a settings interface and logs the issues found on the way.
 */
public final class SettingsBinder {

    private SettingsBinder() {
    }

    public static <T> T bind(ConfigProperties properties, Class<T> settingsInterface) {
        // A LinkedHashSet keeps the issues in the order they were found and drops issues that are
        // equal.
        final Set<PropertyIssue> issues = new LinkedHashSet<PropertyIssue>();
        final T settings = PropertiesConfigurationDeserializer.getInstance().deserialize(properties, settingsInterface, issues);
        for (PropertyIssue issue : issues) {
            // Every issue is logged at warn level whatever its severity, and none stops the
            // method: the settings object is returned anyway.
            Logging.LOG.warn(issue);
        }
        return settings;
    }
}
