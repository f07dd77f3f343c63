package belrotia;

/**
 * How comment lines of properties files start: with '#' or '!'.
 */
public final class CommentMarkers {

    private CommentMarkers() {
    }

    /** @return a regular expression matching the comment start */
    public static String commentPrefixPattern() {
        return "[#!]";
    }

    /**
     * Only '#' is written, though the comment pattern accepts both markers.
     */
    public static String commentPrefix() {
        return "#";
    }
}
