/*
 * Node of an in-memory tree that serves as its own DOM wrapper: getNode returns this, and
 * firstChild and nextSibling expose the links directly, so traversal walks these objects without a
 * separate wrapper layer. Text or element is decided by the name alone, and emptiness and
 * parenthetic marking come from the global settings keyed by that name. Length and block contexts
 * are recomputed on each call, downwards through children and upwards through parents.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A node of a small DOM built in memory: a text node (name "#text") with its text, or an element with attributes and
 * child nodes. An element with an "href" attribute is a link.
 */
public abstract class AbstractSimpleDOMNode<R> extends DOMNodeWrapper<R> implements ChildSiblingIterable<R> {

    static final String TEXT_NODE_NAME = "#text";
    static final String LINK_ATTRIBUTE = "href";

    private final String name;
    private final String textContent;
    private final DocumentsFactory documentsFactory;
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();

    private AbstractSimpleDOMNode<R> parent;
    private AbstractSimpleDOMNode<R> prevSibling;
    private AbstractSimpleDOMNode<R> nextSibling;
    private AbstractSimpleDOMNode<R> firstChild;

    protected AbstractSimpleDOMNode(final DOMGlobalSettings globalSettings, final String name, final String textContent,
            final DocumentsFactory documentsFactory) {
        super(globalSettings);
        Preconditions.checkNotNull(name, "name should not be null");
        Preconditions.checkNotNull(textContent, "textContent should not be null");
        Preconditions.checkNotNull(documentsFactory, "documentsFactory should not be null");
        this.name = name;
        this.textContent = textContent;
        this.documentsFactory = documentsFactory;
    }

    /**
     * Replaces rather than merges: earlier attributes are dropped, and the entries are copied, so
     * later changes to the caller's map do not reach the node.
     */
    protected void setAttributes(final Map<String, String> attributes) {
        this.attributes.clear();
        this.attributes.putAll(attributes);
    }

    protected AbstractSimpleDOMNode<R> getParent() {
        return parent;
    }

    protected AbstractSimpleDOMNode<R> getPrevSibling() {
        return prevSibling;
    }

    /**
     * @return the length of the text of this node and its descendants
     */
    protected int getLength() {
        // Adds this node's own text to every descendant's, by recursion. For example, an element
        // with empty text and text children "ab" and "cde" gives 0 + 2 + 3 = 5. The recursion
        // depth equals the tree depth.
        int length = textContent.length();
        for (AbstractSimpleDOMNode<R> child = firstChild; child != null; child = child.nextSibling) {
            length += child.getLength();
        }
        return length;
    }

    @Override
    public ChildSiblingIterable<R> firstChild() {
        return firstChild;
    }

    @Override
    public ChildSiblingIterable<R> nextSibling() {
        return nextSibling;
    }

    @Override
    public DOMNodeWrapper<R> getNode() {
        return this;
    }

    @Override
    public Iterator<DOMNodeWrapper<R>> iterator() {
        return new DOMIterator(firstChild);
    }

    @Override
    public BreakLevel getBreakLevel() {
        return getDefaultBreakLevel(name);
    }

    @Override
    public FilterMode getFilterMode(final FilterMode parentFilterMode) {
        return getDefaultFilterMode(parentFilterMode);
    }

    @Override
    public boolean isTextNode() {
        return TEXT_NODE_NAME.equals(name);
    }

    @Override
    public boolean isProcessingInstruction() {
        return false;
    }

    @Override
    public boolean isElementNode() {
        return !isTextNode();
    }

    @Override
    public boolean isSkippedElement() {
        return false;
    }

    @Override
    public boolean isEmptyElement() {
        // Text nodes are never empty elements, whatever the settings say for the name "#text".
        return isElementNode() && getGlobalSettings().isEmptyElement(name);
    }

    @Override
    public boolean isEntityReference() {
        return false;
    }

    @Override
    public boolean isLink() {
        // Presence of the key is enough, so an href with an empty or null value still counts as a
        // link.
        return attributes.containsKey(LINK_ATTRIBUTE);
    }

    @Override
    public boolean isParenthetic() {
        return isElementNode() && getGlobalSettings().isParentheticElement(name);
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean hasText() {
        // Only text nodes report text, although getText returns the stored text for elements too.
        return isTextNode();
    }

    @Override
    public String getText() {
        return textContent;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * @return the contexts of the enclosing elements and, for an element, its own context (nesting depth from 0)
     */
    @Override
    public Set<BlockContext> getContexts() {
        // Starts from a mutable copy of the parent's contexts so the parent's unmodifiable set is
        // left untouched; the whole chain up to the root is rebuilt on every call.
        final Set<BlockContext> contexts = parent == null ? new LinkedHashSet<BlockContext>()
                : new LinkedHashSet<BlockContext>(parent.getContexts());
        if (isElementNode()) {
            // The depth is the number of enclosing element contexts. For example, a "p" inside a
            // root "doc" gets 1 after "doc" at 0. Text nodes add nothing and so return their
            // parent's contexts.
            contexts.add(documentsFactory.createBlockContext(name, contexts.size(), attributes));
        }
        return Collections.unmodifiableSet(contexts);
    }

    @Override
    public String getLinkAttributeValue() {
        final String value = attributes.get(LINK_ATTRIBUTE);
        // Non-links and a null href value both yield the empty string, so callers need isLink to
        // tell them apart.
        return value == null ? "" : value;
    }
}
