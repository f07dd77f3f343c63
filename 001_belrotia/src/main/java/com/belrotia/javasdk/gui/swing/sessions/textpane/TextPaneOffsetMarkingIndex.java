/*
 * Reads markings back out of a JTextPane's styled document, where a marking is any element whose
 * attributes define "belrotiaKey". getMarkings walks the element tree under each root recursively
 * and builds a marking from each keyed element's offsets, background colour and key. getRanges
 * filters those markings by key, and getKeyByOffset looks only at the character element at one
 * offset. Nothing is cached, so every call rescans the document as it is now.
 */
package com.belrotia.javasdk.gui.swing.sessions.textpane;

import com.google.common.collect.Collections2;
import com.google.common.base.Predicate;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;
import com.belrotia.javasdk.gui.checking.inline.MarkingImpl;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.ExtendedOffsetMarkingIndex;
import com.belrotia.javasdk.gui.swing.util.Colors;

import java.util.Set;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

final class TextPaneOffsetMarkingIndex implements ExtendedOffsetMarkingIndex {

    private final JTextPane textPane;

    TextPaneOffsetMarkingIndex(final JTextPane textPane) {
        Preconditions.checkNotNull(textPane, "textPane should not be null");
        this.textPane = textPane;
    }

    @Override
    public boolean isEndOffsetInclusive() {
        // Element end offsets in Swing are exclusive, and the markings built here use them
        // unchanged.
        return false;
    }

    /**
     * Elements without the attribute map to Key.NULL, so callers compare against that and never
     * get a null key.
     */
    private static Key getKey(final AttributeSet attributes) {
        if (!attributes.isDefined("belrotiaKey")) {
            return Key.NULL;
        }
        return (Key) attributes.getAttribute("belrotiaKey");
    }

    @Override
    public Set<Range> getRanges(final Key key) {
        Preconditions.checkNotNull(key, "key should not be null");
        // The matching markings themselves serve as the returned ranges, copied into a new set, so
        // later document changes do not alter the result.
        return SetFactory.copyOf(Collections2.filter(getMarkings(), new Predicate<Marking>() {

            @Override
            public boolean apply(final Marking marking) {
                Preconditions.checkNotNull(marking, "marking should not be null");
                return key.equals(marking.getKey());
            }
        }));
    }

    @Override
    public Set<Marking> getMarkings() {
        final Set<Marking> markings = SetFactory.newSet();
        for (final Element element : textPane.getStyledDocument().getRootElements()) {
            lookupMarkings(markings, element);
        }
        return markings;
    }

    private void lookupMarkings(final Set<Marking> markings, final Element element) {
        final AttributeSet attributes = element.getAttributes();
        final Key key = getKey(attributes);
        if (!Key.NULL.equals(key)) {
            // The marking type is not stored in the document, so every recovered marking gets
            // MarkingType.NULL. The walk still descends into the children of a keyed element, so a
            // keyed child adds its own marking too.
            markings.add(new MarkingImpl(element.getStartOffset(), element.getEndOffset(),
                    Colors.toMarkingColor(StyleConstants.getBackground(attributes)), key, MarkingType.NULL));
        }
        for (int i = 0; i < element.getElementCount(); i++) {
            lookupMarkings(markings, element.getElement(i));
        }
    }

    @Override
    public Key getKeyByOffset(final int offset) {
        // Only the character element that contains the offset is checked. An unmarked offset gives
        // Key.NULL.
        final AttributeSet attributes = textPane.getStyledDocument().getCharacterElement(offset).getAttributes();
        return getKey(attributes);
    }

}
