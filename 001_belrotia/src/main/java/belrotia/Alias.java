package belrotia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Another key for a property. With keepName the method name stays the preferred key, otherwise the alias replaces it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Alias {
    String value();

    /**
     * False by default, so an alias on its own replaces the method name as the key.
     */
    boolean keepName() default false;
}
