package com.belrotia.javasdk.core.version;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The version of the SDK, from "version.properties" beside this class, in which the Maven build writes the project's
 * version and the build's timestamp as its build number; "unknown" where the resource does not name them.
 */
public final class JavaSDKVersion {

    static final String UNKNOWN = "unknown";

    /**
     * Read once when the class loads. A missing resource leaves this empty, so every lookup then
     * returns UNKNOWN.
     */
    private static final Properties PROPERTIES = readVersionProperties();

    private JavaSDKVersion() {
    }

    public static String getVersionInformation() {
        // With version 2.1 and no build entry this gives "2.1 (build unknown)".
        return getImplBuildVersion() + " (build " + getImplBuildNumber() + ")";
    }

    public static String getImplBuildVersion() {
        return getProperty("version");
    }

    public static String getImplBuildNumber() {
        return getProperty("build");
    }

    private static String getProperty(final String name) {
        final String value = PROPERTIES.getProperty(name);
        // An empty value counts as absent, the same as a missing key.
        return value == null || value.isEmpty() ? UNKNOWN : value;
    }

    private static Properties readVersionProperties() {
        final Properties properties = new Properties();
        final InputStream stream = JavaSDKVersion.class.getResourceAsStream("version.properties");
        try {
            if (stream != null) {
                try {
                    properties.load(stream);
                } finally {
                    // Closed even when load fails. An IOException from load or close is swallowed
                    // below, and any entries already read are kept.
                    stream.close();
                }
            }
        } catch (IOException e) {
            // no version to read: the version is unknown
        }
        return properties;
    }
}
