package com.belrotia.javasdk.api.check;

/**
 * A language the server checks, given by its code (e.g. "en"). Create it with {@link Languages}.
 */
public interface Language {

    /**
     * The code as given at creation. It is not validated here.
     */
    String getLanguageCode();
}
