package com.belrotia.javasdk.api.check;

/**
 * A term set of the server, given by its name. Create it with {@link TermSets}.
 */
public interface TermSet {

    /**
     * The name given at creation. Term sets with equal names are equal.
     */
    String getName();
}
