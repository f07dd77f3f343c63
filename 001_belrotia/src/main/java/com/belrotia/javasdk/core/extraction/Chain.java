/*
 * Holds both ends of a run of sibling nodes so they can be passed around as one value. Both ends
 * are checked with Preconditions.checkNotNull and fixed afterwards. First and last may be the same
 * node, and nothing here checks that last follows first.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * The first and the last node of a chain of sibling nodes.
 */
public class Chain<R> {

    private final AbstractSimpleDOMNode<R> first;
    private final AbstractSimpleDOMNode<R> last;

    public Chain(final AbstractSimpleDOMNode<R> first, final AbstractSimpleDOMNode<R> last) {
        Preconditions.checkNotNull(first, "first should not be null");
        Preconditions.checkNotNull(last, "last should not be null");
        this.first = first;
        this.last = last;
    }

    public AbstractSimpleDOMNode<R> getFirst() {
        return first;
    }

    public AbstractSimpleDOMNode<R> getLast() {
        return last;
    }
}
