/*
 * Abstract base for node wrappers whose positions have type R: subclasses answer the
 * CommonDOMFacade queries, and this class adds default break-level and filter-mode rules driven by
 * a DOMGlobalSettings instance. Its DOMIterator starts at a ChildSiblingIterable and follows
 * nextSibling links until one returns null, yielding each position's node wrapper.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.extraction.documents.block.FilterMode;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Iterator;

public abstract class DOMNodeWrapper<R> implements CommonDOMFacade<R>, Iterable<DOMNodeWrapper<R>> {

    private final DOMGlobalSettings globalSettings;

    public class DOMIterator implements Iterator<DOMNodeWrapper<R>> {
        /**
         * Current position; null once the sibling chain is exhausted.
         */
        private ChildSiblingIterable<R> node;

        public DOMIterator(final ChildSiblingIterable<R> startNode) {
            node = startNode;
        }

        @Override
        public boolean hasNext() {
            return node != null;
        }

        @Override
        public DOMNodeWrapper<R> next() {
            // Returns the node at the current position and then advances; calling it at the end
            // throws a NullPointerException because node is null.
            final ChildSiblingIterable<R> previousNode = node;
            node = previousNode.nextSibling();
            return previousNode.getNode();
        }

        @Override
        public void remove() {
            // checkState(false) always fails, so removal is never supported.
            Preconditions.checkState(false, "should not be called");
        }
    }

    /**
     * Checks run in a fixed order: skipped elements, entity references, processing instructions
     * and text nodes come first, then the name sets. A name in both the no-break and
     * sentence-break sets gets NONE, because no-break is tested first. The name argument, not
     * getName(), drives the set lookups.
     */
    public BreakLevel getDefaultBreakLevel(String name) {
        if (isSkippedElement()) {
            return BreakLevel.WORD;
        }
        // entity references act as non-breaking elements
        else if (isEntityReference()) {
            return BreakLevel.NONE;
        } else if (isProcessingInstruction()) {
            return BreakLevel.NONE;
        } else if (isTextNode()) {
            return BreakLevel.NONE;
        } else if (getGlobalSettings().isNoBreakElement(name)) {
            return BreakLevel.NONE;
        } else if (getGlobalSettings().isSentenceBreakElement(name)) {
            return BreakLevel.SENTENCE;
        } else if (getGlobalSettings().isParentheticElement(name)) {
            return BreakLevel.SENTENCE;
        } else {
            // default: all other elements break at word level
            return BreakLevel.WORD;
        }
    }

    public FilterMode getDefaultFilterMode(FilterMode parentFilterMode) {
        // Exclusion is tested before inclusion, so a name listed in both sets gets EXCLUDE; a name
        // in neither inherits the parent's mode.
        if (getGlobalSettings().isExplicitlyExcluded(getName())) {
            return FilterMode.EXCLUDE;
        } else if (getGlobalSettings().isExplicitlyIncluded(getName())) {
            return FilterMode.INCLUDE;
        } else {
            return parentFilterMode;
        }
    }

    /**
     * globalSettings must be non-null for the default break-level and filter-mode methods to work,
     * since the constructor does not check it.
     */
    public DOMNodeWrapper(final DOMGlobalSettings globalSettings) {
        this.globalSettings = globalSettings;
    }

    protected DOMGlobalSettings getGlobalSettings() {
        return globalSettings;
    }
}
