package com.belrotia.javasdk.localization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view method whose caption is set to the localized text of the identifier.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Localize {
    /**
     * Runtime retention lets reflection read this identifier while the program runs.
     */
    Identifier identifier();
}
