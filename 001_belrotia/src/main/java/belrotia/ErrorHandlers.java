/*
 * Provides IGNORE, a shared handler whose two report methods do nothing, so a reader can run
 * without collecting problems.
 */
package belrotia;

import javax.xml.stream.Location;

/**
 * Error handlers.
 */
public final class ErrorHandlers {

    /** Ignores all problems. */
    public static final ErrorHandler IGNORE = new ErrorHandler() {
        @Override
        public void report(Location location, Throwable error) {
        }

        @Override
        public void report(Location location, String message) {
        }
    };

    private ErrorHandlers() {
    }
}
