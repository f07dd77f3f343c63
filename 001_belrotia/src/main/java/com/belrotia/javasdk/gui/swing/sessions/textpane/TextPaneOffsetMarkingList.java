/*
 * Writes markings into a JTextPane as character attributes, which TextPaneOffsetMarkingIndex then
 * reads back. add stores the key under "belrotiaKey" together with a background colour. remove and
 * reColor find a key's ranges through the shared index and rewrite those characters. Every write
 * calls setCharacterAttributes with replace set to true, so it drops any character attributes the
 * range had before, including another marking's key.
 */
package com.belrotia.javasdk.gui.swing.sessions.textpane;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRange;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRangeImpl;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.ExtendedOffsetMarkingList;
import com.belrotia.javasdk.gui.swing.util.Colors;

import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

final class TextPaneOffsetMarkingList implements ExtendedOffsetMarkingList {

    private final TextPaneOffsetMarkingIndex index;
    private final JTextPane textPane;

    public TextPaneOffsetMarkingList(final TextPaneOffsetMarkingIndex index, final JTextPane textPane) {
        Preconditions.checkNotNull(index, "index should not be null");
        Preconditions.checkNotNull(textPane, "textPane should not be null");
        this.index = index;
        this.textPane = textPane;
    }

    @Override
    public void remove(final Key key) {
        for (final Range range : index.getRanges(key)) {
            // Replacing with an empty attribute set clears the key, the colour and any other
            // character styling over that range.
            textPane.getStyledDocument().setCharacterAttributes(range.getBegin(), range.getLength(),
                    new SimpleAttributeSet(), true);
        }
    }

    @Override
    public void reColor(final Key key, final MarkingColor newMarkingColor, final MarkingType markingType) {
        // Each range of the key is added again with the same key and the new colour. markingType
        // is passed on, but add does not store it. Range.NULL entries are skipped.
        for (final Range range : getIndex().getRanges(key)) {
            if (Range.NULL.equals(range)) {
                continue;
            }
            add(key, new AbsoluteRangeImpl(range), newMarkingColor, markingType);
        }
    }

    @Override
    public TextPaneOffsetMarkingIndex getIndex() {
        return index;
    }

    @Override
    public void add(final Key key, final AbsoluteRange range, final MarkingColor color, final MarkingType markingType) {
        final StyledDocument styledDocument = textPane.getStyledDocument();
        final SimpleAttributeSet style = new SimpleAttributeSet();
        style.addAttribute("belrotiaKey", key);
        StyleConstants.setBackground(style, Colors.toAwtColor(color));
        // Because replace is true, an overlapping earlier marking loses its key on these
        // characters, so the last add wins.
        styledDocument.setCharacterAttributes(range.getBegin(), range.getLength(), style, true);
    }
}
