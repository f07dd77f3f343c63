package belrotia;

import org.hamcrest.Description;
import org.hamcrest.StringDescription;

public final class Descriptions {

    private Descriptions() {
    }

    /** @return a description such as {@code required by "name"} */
    public static Description of(final String text, final String value) {
        // appendValue puts the string in double quotes, so the result reads: required by "name".
        return new StringDescription().appendText(text).appendText(" ").appendValue(value);
    }
}
