package com.belrotia.javasdk.core.server.adapter;

/**
 * The version of a server as "major.minor[.more]", used to choose the service facade.
 */
public final class ServerVersion {

    public static final ServerVersion UNKNOWN = new ServerVersion(-1, -1, "unknown");

    private final int majorVersion;
    private final int minorVersion;
    private final String version;

    private ServerVersion(final int majorVersion, final int minorVersion, final String version) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.version = version;
    }

    /**
     * @return the parsed version, or {@link #UNKNOWN} if the text does not start with "major.minor"
     */
    public static ServerVersion parse(final String version) {
        // null, "7", "7.x" or " .2" all give UNKNOWN, with -1 for both numbers.
        if (version == null) {
            return UNKNOWN;
        }
        // Only the first two parts must be numbers. For example, "7.2.1-beta" gives 7 and 2 and
        // keeps the full trimmed text for toString.
        final String[] parts = version.trim().split("\\.");
        if (parts.length < 2) {
            return UNKNOWN;
        }
        try {
            return new ServerVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), version.trim());
        } catch (NumberFormatException e) {
            return UNKNOWN;
        }
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    @Override
    public String toString() {
        return version;
    }
}
