/*
 * Serializable pair of a language and a URL, stored as given without checks and fixed after
 * construction.
 */
package com.belrotia.javasdk.core.internal.reportpojo;

import java.io.Serializable;

/**
 * The help page of a flag in one language.
 */
public class Explanation implements Serializable {
    /**
     * Kept fixed so that previously serialized instances still deserialize; changing it makes them
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6093722563468532312L;

    private final String language;
    private final String url;

    public Explanation(String language, String url) {
        this.language = language;
        this.url = url;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Explanation [language=" + language + ", url=" + url + "]";
    }
}
