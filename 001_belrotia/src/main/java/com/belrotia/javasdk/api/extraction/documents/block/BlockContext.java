package com.belrotia.javasdk.api.extraction.documents.block;

import java.util.Map;

/**
 * An element (e.g. an XML tag) a block lies in.
 */
public interface BlockContext extends Comparable<BlockContext> {

    /**
     * Comparable, so contexts can be ordered, e.g. in sorted sets.
     */
    String getName();

    int getNestingDepth();

    Map<String, String> getAttributeMap();
}
