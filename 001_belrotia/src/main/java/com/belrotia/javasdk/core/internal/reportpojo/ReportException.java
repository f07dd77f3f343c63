package com.belrotia.javasdk.core.internal.reportpojo;

/**
 * A check report could not be read.
 */
public class ReportException extends Exception {
    private static final long serialVersionUID = -2816339413553914047L;

    /**
     * Keeps the cause, so the parser or I/O error stays available to the caller.
     */
    public ReportException(String message, Throwable cause) {
        super(message, cause);
    }
}
