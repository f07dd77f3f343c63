/*
 * Adapts Log4j to the commons-logging Log interface, wrapping the class's Log4j logger in a new
 * Log4JLogger on each call.
 */
package com.belrotia.javasdk.core.factory;

import com.belrotia.javasdk.api.factory.LoggerFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.impl.Log4JLogger;
import org.apache.log4j.Logger;

public class Log4jLoggerFactory implements LoggerFactory {
    @Override
    public Log getLogger(Class<?> clazz) {
        return new Log4JLogger(Logger.getLogger(clazz));
    }
}
