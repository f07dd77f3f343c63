/*
 * Turns a context element text into a ContextElement. One regex checks the whole text and splits
 * the name from the bracket part; a second reads the bracket conditions one after another. An
 * attribute without '=' gets a null value, meaning it only has to be present.
 */
package belrotia;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses context elements of segmentation profiles: a name followed by attribute conditions in brackets, e.g.
 * {@code p}, {@code p[class]}, {@code p[class=note]} or {@code p[@class='note'][lang=de]}.
 */
public final class ContextElementParser {

    private static final String NAME = "[\\p{L}_][\\p{L}\\p{N}_.:-]*";
    private static final Pattern ELEMENT = Pattern.compile("\\s*(" + NAME + ")((?:\\[[^\\]]*\\])*)\\s*");
    private static final Pattern CONDITION = Pattern.compile(
            "\\[\\s*@?(" + NAME + ")\\s*(?:=\\s*(?:'([^']*)'|\"([^\"]*)\"|([^\\]'\"]*?)))?\\s*\\]");

    private ContextElementParser() {
    }

    public static ContextElement parse(String text) {
        final Matcher element = ELEMENT.matcher(text);
        if (!element.matches()) {
            throw new IllegalArgumentException("Invalid context element: " + text);
        }
        final Map<String, String> attributes = new LinkedHashMap<String, String>();
        final Matcher condition = CONDITION.matcher(element.group(2));
        int end = 0;
        // Each condition must start where the previous one ended, so a bracket CONDITION cannot
        // read, e.g. "[1x]", ends the loop early and fails the length check. For
        // "p[@class='note'][lang=de]" end goes to 15, then 24, the full length.
        while (condition.find() && condition.start() == end) {
            String value = condition.group(2);
            // Only one of the single-quoted, double-quoted and unquoted groups takes part. The
            // unquoted one is lazy, so "[lang = de ]" gives "de".
            for (int group = 3; value == null && group <= 4; group++) {
                value = condition.group(group);
            }
            attributes.put(condition.group(1), value);
            end = condition.end();
        }
        if (end != element.group(2).length()) {
            throw new IllegalArgumentException("Invalid attribute condition in context element: " + text);
        }
        return new ContextElement(element.group(1), attributes);
    }
}
