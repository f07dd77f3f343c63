/*
 * Reports a server's version string and build number; NULL answers both with the text unknown when
 * no version is known.
 */
package com.belrotia.javasdk.api.server.capabilities;

public interface ServerVersion {

    String getVersion();

    String getBuildNumber();

    ServerVersion NULL = new ServerVersion() {

        @Override
        public String getVersion() {
            return "unknown";
        }

        @Override
        public String getBuildNumber() {
            return "unknown";
        }
    };
}
