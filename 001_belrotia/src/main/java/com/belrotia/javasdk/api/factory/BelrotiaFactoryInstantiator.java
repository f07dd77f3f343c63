/*
 * Holds process-wide SDK state: one lazily created factory, and a replaceable logger factory that
 * by default hands out commons-logging loggers.
 */
package com.belrotia.javasdk.api.factory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import com.belrotia.javasdk.core.factory.BelrotiaFactoryImpl;
import com.belrotia.javasdk.core.factory.Log4jLoggerFactory;

/**
 * The starting point of the SDK: gives the {@link BelrotiaFactory} and the logger factory.
 */
public final class BelrotiaFactoryInstantiator {

    private BelrotiaFactoryInstantiator() {
    }

    /**
     * Declared volatile so that a logger factory set on one thread is seen by other threads
     * without locking.
     */
    private static volatile LoggerFactory loggerFactory = new LoggerFactory() {
        @Override
        public Log getLogger(Class<?> clazz) {
            return LogFactory.getLog(clazz);
        }
    };

    /**
     * Read and written only inside synchronized get(), so the first call creates it and every
     * later call returns that same object.
     */
    private static BelrotiaFactory factory = null;

    public static synchronized BelrotiaFactory get() {
        if (factory == null) {
            factory = new BelrotiaFactoryImpl();
        }
        return factory;
    }

    public static LoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    public static void setLoggerFactory(final LoggerFactory newLoggerFactory) {
        if (newLoggerFactory == null) {
            throw new NullPointerException("newLoggerFactory should not be null");
        }
        loggerFactory = newLoggerFactory;
    }

    public static void setLoggerFactoryWithLog4jLogging() {
        setLoggerFactory(new Log4jLoggerFactory());
    }
}
