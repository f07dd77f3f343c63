package com.belrotia.javasdk.api.check;

/**
 * A keyword of the SEO check. Create it with {@link Keywords}.
 */
public interface Keyword {

    /**
     * The text given at creation.
     */
    String getKeyword();
}
