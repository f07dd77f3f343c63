/*
 * Finds a name for the local machine, falling back from the host name to the IP address and then
 * to the text unknown.
 */
package com.belrotia.javasdk.api.util;

import belrotia.Strings;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.commons.logging.Log;

public final class NetUtils {

    private NetUtils() {
    }

    private static final String UNKNOWN_HOST = "unknown";

    /**
     * A failed local host lookup is logged at debug level rather than thrown, so an unresolvable
     * local host yields unknown instead of an exception.
     */
    public static String getLocalHostName() {
        try {
            final String hostName = InetAddress.getLocalHost().getHostName();
            if (!Strings.isNullOrEmpty(hostName)) {
                return hostName;
            }
            // Reached only when the host name is null or empty; the local host is resolved again
            // to read its address.
            final String ipAddress = InetAddress.getLocalHost().getHostAddress();
            if (Strings.isNullOrEmpty(ipAddress)) {
                return UNKNOWN_HOST;
            } else {
                return ipAddress;
            }
        } catch (final UnknownHostException e) {
            getLog().debug("could not get host name.", e);
        }
        return UNKNOWN_HOST;
    }

    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(NetUtils.class);
    }

}
