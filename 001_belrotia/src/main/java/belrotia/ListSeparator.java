package belrotia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The separator (a regular expression) between the elements of a list property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ListSeparator {
    /**
     * A regular expression, so characters such as '|' or '.' must be escaped.
     */
    String value();
}
