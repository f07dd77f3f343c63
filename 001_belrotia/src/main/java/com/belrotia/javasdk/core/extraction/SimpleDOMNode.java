/*
 * Builds a small in-memory DOM of text, element and link nodes, and works out each node's
 * character range from where it sits in the tree. `Factory` holds the shared global settings and
 * documents factory and creates single-node chains. A node has no stored offset: its start is
 * derived by asking its previous sibling for that sibling's end, or else its parent for the
 * parent's start. Because of this, positions are only meaningful once the node is linked into its
 * final place among its siblings and parent.
 */
package com.belrotia.javasdk.core.extraction;

import belrotia.AttributeMaps;

import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;

public class SimpleDOMNode extends AbstractSimpleDOMNode<Range> implements ChildSiblingIterable<Range> {

    /**
     * Creates nodes that all share the same global settings and documents factory; both are
     * checked for null once, here.
     */
    public static class Factory {

        private final DOMGlobalSettings globalSettings;
        private final DocumentsFactory documentsFactory;

        Factory(DOMGlobalSettings globalSettings, DocumentsFactory documentsFactory) {
            Preconditions.checkNotNull(globalSettings, "globalSettings should not be null.");
            Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
            this.globalSettings = globalSettings;
            this.documentsFactory = documentsFactory;
        }

        public Chain<Range> text(String textContent) {
            return SimpleDOMNode.createTextNode(textContent, globalSettings, documentsFactory);
        }

        public Chain<Range> element(String name) {
            return SimpleDOMNode.createElementNode(name, globalSettings, documentsFactory);
        }

        public Chain<Range> link(String name, String linkContent) {
            return SimpleDOMNode.createLinkNode(name, linkContent, globalSettings, documentsFactory);
        }
    }

    SimpleDOMNode(final DOMGlobalSettings globalSettings, final String name, final String textContent,
            final DocumentsFactory documentsFactory) {
        super(globalSettings, name, textContent, documentsFactory);
    }

    /**
     * A text node is named `#text` and carries the given text; the new node is passed as both
     * arguments of the chain.
     */
    private static Chain<Range> createTextNode(final String textContent, final DOMGlobalSettings globalSettings,
            final DocumentsFactory documentsFactory) {
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        final SimpleDOMNode newTextNode = new SimpleDOMNode(globalSettings, "#text", textContent, documentsFactory);
        return new Chain<Range>(newTextNode, newTextNode);
    }

    private static Chain<Range> createElementNode(final String name, final DOMGlobalSettings globalSettings,
            final DocumentsFactory documentsFactory) {
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        // Element nodes start with empty text content; their length has to come from children
        // attached later.
        final SimpleDOMNode newElementNode = new SimpleDOMNode(globalSettings, name, "", documentsFactory);
        return new Chain<Range>(newElementNode, newElementNode);
    }

    private static Chain<Range> createLinkNode(final String name, final String linkContent,
            final DOMGlobalSettings globalSettings, final DocumentsFactory documentsFactory) {
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        final SimpleDOMNode newLinkNode = new SimpleDOMNode(globalSettings, name, "", documentsFactory);
        // A link is an element node whose `href` attribute holds the link target.
        newLinkNode.setAttributes(AttributeMaps.of("href", linkContent));
        return new Chain<Range>(newLinkNode, newLinkNode);
    }

    @Override
    public Range getTextEndPosition() {
        final Range startPosition = getTextStartPosition();
        return new RangeImpl(startPosition.getBegin() + getLength(), startPosition.getBegin() + getLength());
    }

    @Override
    public Range getTextStartPosition() {
        if (getPrevSibling() != null) {
            final Range prevEndPosition = getPrevSibling().getTextEndPosition();
            return new RangeImpl(prevEndPosition.getEnd(), prevEndPosition.getEnd());
        } else {
            if (getParent() != null) {
                final Range parentStartPosition = getParent().getTextStartPosition();
                return new RangeImpl(parentStartPosition.getBegin(), parentStartPosition.getBegin());
            } else {
                // A node with no sibling before it and no parent is a root, so it begins the text
                // at offset 0.
                return new RangeImpl(0, 0);
            }
        }
    }

    @Override
    public Range getLinkPosition() {
        // The range is relative to the `href` value itself, running from 0 to that value's length,
        // not to an offset in the document text.
        return new RangeImpl(0, getLinkAttributeValue().length());
    }

    @Override
    public Range getTextPosition() {
        // Computing the start and the end each walk back through siblings and ancestors, so the
        // cost grows with the node's depth and its number of earlier siblings.
        final Range startPosition = getTextStartPosition();
        final Range endPosition = getTextEndPosition();
        return new RangeImpl(startPosition.getBegin(), endPosition.getEnd());
    }
}
