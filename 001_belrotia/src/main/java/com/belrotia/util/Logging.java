package com.belrotia.util;

import org.apache.log4j.Logger;

/**
 * The loggers of the util library.
 */
public final class Logging {
    /** General messages, e.g. of the configuration framework. */
    public static final Logger LOG = Logger.getLogger("com.belrotia.util");
    /**
     * Another name for LOG; both fields hold the same logger, so either can be used.
     */
    public static final Logger logger = LOG;
    /** Messages of the text extraction. */
    public static final Logger extraction = Logger.getLogger("com.belrotia.util.extraction");

    private Logging() {
    }
}
