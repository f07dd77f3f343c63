package com.belrotia.javasdk.core.version;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * The version of the SDK, from the attributes "Implementation-Version" and "Implementation-Build" of the manifest of its
 * jar; "unknown" when the SDK does not run from a jar that names them.
 */
public final class JavaSDKVersion {

    static final String UNKNOWN = "unknown";

    private static final Attributes ATTRIBUTES = readManifestAttributes();

    private JavaSDKVersion() {
    }

    public static String getVersionInformation() {
        return getImplBuildVersion() + " (build " + getImplBuildNumber() + ")";
    }

    public static String getImplBuildVersion() {
        return getAttribute("Implementation-Version");
    }

    public static String getImplBuildNumber() {
        return getAttribute("Implementation-Build");
    }

    private static String getAttribute(final String name) {
        final String value = ATTRIBUTES.getValue(name);
        return value == null || value.isEmpty() ? UNKNOWN : value;
    }

    private static Attributes readManifestAttributes() {
        final URL classUrl = JavaSDKVersion.class.getResource(JavaSDKVersion.class.getSimpleName() + ".class");
        try {
            final URLConnection connection = classUrl == null ? null : classUrl.openConnection();
            if (connection instanceof JarURLConnection) {
                final Manifest manifest = ((JarURLConnection) connection).getManifest();
                if (manifest != null) {
                    return manifest.getMainAttributes();
                }
            }
        } catch (IOException e) {
            // no manifest to read: the version is unknown
        }
        return new Attributes();
    }
}
