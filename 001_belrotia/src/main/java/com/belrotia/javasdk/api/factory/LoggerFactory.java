package com.belrotia.javasdk.api.factory;

import org.apache.commons.logging.Log;

/**
 * Creates the loggers the SDK writes to.
 */
public interface LoggerFactory {
    /**
     * Called per class; replace the default through BelrotiaFactoryInstantiator.setLoggerFactory.
     */
    Log getLogger(Class<?> clazz);
}
