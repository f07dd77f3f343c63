/*
 * Steps through a tree by first child and next sibling, exposing each node.
 */
package com.belrotia.javasdk.core.extraction;

public interface ChildSiblingIterable<R> {
    public ChildSiblingIterable<R> firstChild();

    public ChildSiblingIterable<R> nextSibling();

    public DOMNodeWrapper<R> getNode();
}
