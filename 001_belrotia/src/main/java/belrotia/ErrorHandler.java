package belrotia;

import javax.xml.stream.Location;

/**
 * Receives problems found while reading a document.
 */
public interface ErrorHandler {
    void report(Location location, Throwable error);

    /**
     * One form carries the caught cause, the other only a message.
     */
    void report(Location location, String message);
}
