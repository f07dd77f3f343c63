/*
 * Validates arguments, state and non-null references under a failure policy chosen at runtime. The
 * policy is held in one static field, read from a system property and falling back to EXCEPTION;
 * every check reads it and then skips the check, delegates to a Java assert, logs the failure, or
 * throws. Guava's Preconditions, or a plain AssertionError in checkAssert, produces the errors
 * that the LOG and EXCEPTION policies act on.
 */
package com.belrotia.javasdk.api.validation;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;

import org.apache.commons.logging.Log;

public final class Preconditions {
    public static final String PRECONDITION_FAILURE_HANDLING_SYSTEM_PROPERTY = "com.belrotia.javasdk.api.validation.Preconditions.PreconditionFailureHandling";

    public static enum PreconditionFailureHandling {
        EXCEPTION, ASSERTION, LOG, NOTHING;

        /**
         * Case-insensitive parse: a null value makes toUpperCase throw and an unknown name makes
         * valueOf throw, and both fall back to defaultValue, so assertion matches ASSERTION while
         * an unset property yields the default.
         */
        private static PreconditionFailureHandling from(final String value,
                final PreconditionFailureHandling defaultValue) {
            try {
                return valueOf(value.toUpperCase());
            } catch (final Exception e) {
                // do nothing
            }
            return defaultValue;
        }
    }

    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(Preconditions.class);
    }

    /**
     * Set during class initialization, so the system property must be set before Preconditions is
     * first used for it to take effect here.
     */
    private static PreconditionFailureHandling preconditionHandling = getFromSystem(PreconditionFailureHandling.EXCEPTION);

    private Preconditions() {
    }

    /**
     * The argument only acts as a default: when the system property names a valid policy, that
     * policy wins, so passing LOG while the property is nothing leaves NOTHING in place.
     */
    public static void setPreconditionFailureHandling(final PreconditionFailureHandling preconditionHandling) {
        com.google.common.base.Preconditions.checkNotNull(preconditionHandling, "preconditionHandling should not be null");
        Preconditions.preconditionHandling = getFromSystem(preconditionHandling);
    }

    private static PreconditionFailureHandling getFromSystem(final PreconditionFailureHandling defaultPreconditionHandling) {
        return PreconditionFailureHandling.from(System.getProperty(PRECONDITION_FAILURE_HANDLING_SYSTEM_PROPERTY),
                defaultPreconditionHandling);
    }

    public static PreconditionFailureHandling getPreconditionFailureHandling() {
        return preconditionHandling;
    }

    /**
     * Under ASSERTION the check only runs when the JVM has assertions enabled, for example with
     * -ea; otherwise it passes silently. Under LOG a false expression is logged and the method
     * returns normally.
     */
    public static void checkArgument(final boolean expression, final String errorMessage) {
        if (preconditionHandling == PreconditionFailureHandling.NOTHING) {
            return;
        }
        if (preconditionHandling == PreconditionFailureHandling.ASSERTION) {
            assert expression : errorMessage;
            return;
        }
        try {
            com.google.common.base.Preconditions.checkArgument(expression, errorMessage);
        } catch (final IllegalArgumentException e) {
            if (preconditionHandling == PreconditionFailureHandling.LOG) {
                getLog().error("argument precondition failed", e);
            } else {
                throw e;
            }
        }
    }

    public static void checkState(final boolean expression, final String errorMessage) {
        if (preconditionHandling == PreconditionFailureHandling.NOTHING) {
            return;
        }
        if (preconditionHandling == PreconditionFailureHandling.ASSERTION) {
            assert expression : errorMessage;
            return;
        }
        try {
            com.google.common.base.Preconditions.checkState(expression, errorMessage);
        } catch (final IllegalStateException e) {
            if (preconditionHandling == PreconditionFailureHandling.LOG) {
                getLog().error("state precondition failed", e);
            } else {
                throw e;
            }
        }
    }

    /**
     * Under EXCEPTION a null reference raises Guava's NullPointerException carrying errorMessage;
     * under LOG it is logged and the caller continues with the null.
     */
    public static void checkNotNull(final Object reference, final String errorMessage) {
        if (preconditionHandling == PreconditionFailureHandling.NOTHING) {
            return;
        }
        if (preconditionHandling == PreconditionFailureHandling.ASSERTION) {
            assert reference != null : errorMessage;
            return;
        }
        try {
            com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
        } catch (final NullPointerException e) {
            if (preconditionHandling == PreconditionFailureHandling.LOG) {
                getLog().error("not null precondition failed", e);
            } else {
                throw e;
            }
        }
    }

    /**
     * Unlike the other checks, a failure here raises AssertionError directly in EXCEPTION mode
     * rather than through Guava, whether or not JVM assertions are enabled.
     */
    public static void checkAssert(final boolean expression, final String errorMessage) {
        if (preconditionHandling == PreconditionFailureHandling.NOTHING) {
            return;
        }
        if (preconditionHandling == PreconditionFailureHandling.ASSERTION) {
            assert expression : errorMessage;
            return;
        }
        try {
            if (!expression) {
                throw new AssertionError(errorMessage);
            }
        } catch (final AssertionError e) {
            if (preconditionHandling == PreconditionFailureHandling.LOG) {
                getLog().error("state precondition failed", e);
            } else {
                throw e;
            }
        }
    }

}
