package com.belrotia.javasdk.api.extraction;

/**
 * The part of a document that is checked (e.g. a selection "begin,end"). Create it with {@link CheckScopes}.
 */
public interface CheckScope {

    /**
     * The scope text as given. none() gives an empty scope for a whole-document check.
     */
    String getScope();
}
