package belrotia;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class StringUtil {

    private StringUtil() {
    }

    /** @return the string in double quotes, for messages ("null" for null) */
    public static String quote(final String s) {
        return s == null ? "null" : "\"" + s + "\"";
    }

    /**
     * Parses pairs such as {@code "title:h1;author:meta"}: the pairs are split at {@code pairSeparator}, each pair
     * at the first {@code elementSeparator}; both parts are trimmed. A pair without an element separator gets an
     * empty second part.
     *
     * @param keepEmptyPairs if false, empty pairs (e.g. after a trailing pair separator) are skipped
     */
    public static List<ValuePair<String>> parsePairs(final String s, final String pairSeparator,
            final String elementSeparator, final boolean keepEmptyPairs) {
        final List<ValuePair<String>> pairs = new ArrayList<ValuePair<String>>();
        if (s == null) {
            return pairs;
        }
        // The separator is taken literally; limit -1 keeps trailing empty pairs, e.g. "a:1;"
        // yields an empty last pair unless skipped.
        for (final String pair : s.split(Pattern.quote(pairSeparator), -1)) {
            if (pair.trim().isEmpty() && !keepEmptyPairs) {
                continue;
            }
            final int index = pair.indexOf(elementSeparator);
            if (index < 0) {
                pairs.add(new ValuePair<String>(pair.trim(), ""));
            } else {
                pairs.add(new ValuePair<String>(pair.substring(0, index).trim(),
                        pair.substring(index + elementSeparator.length()).trim()));
            }
        }
        return pairs;
    }
}
