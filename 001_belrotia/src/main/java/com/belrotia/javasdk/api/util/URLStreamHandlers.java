/*
 * Creates the JDK's built-in HTTP and HTTPS URL stream handlers by loading their classes by name
 * and instantiating them reflectively.
 */
package com.belrotia.javasdk.api.util;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import java.net.URLStreamHandler;

import org.apache.commons.logging.Log;

public final class URLStreamHandlers {
    private URLStreamHandlers() {
	}

	private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(URLStreamHandlers.class);
    }

    /**
     * Any Throwable, including a missing class, a failed instantiation or a failed cast, is logged
     * as an error and turns into a null return, so callers must handle null.
     */
    public static URLStreamHandler newHttpHandler() {
        try {
            final Class<?> handler = Class.forName("sun.net.www.protocol.http.Handler");
            final Object newInstance = handler.newInstance();
            return (URLStreamHandler) newInstance;
        } catch (final Throwable t) {
            getLog().error("Could not instantiate HTTP stream handler", t);
            return null;
        }
    }

    /**
     * Same pattern as newHttpHandler, applied to the HTTPS handler class, with the same null
     * return on any failure.
     */
    public static URLStreamHandler newHttpsHandler() {
        try {
            final Class<?> handler = Class.forName("com.sun.net.ssl.internal.www.protocol.https.Handler");
            final Object newInstance = handler.newInstance();
            return (URLStreamHandler) newInstance;
        } catch (final Throwable t) {
            getLog().error("Could not instantiate HTTPS stream handler", t);
            return null;
        }
    }
}
