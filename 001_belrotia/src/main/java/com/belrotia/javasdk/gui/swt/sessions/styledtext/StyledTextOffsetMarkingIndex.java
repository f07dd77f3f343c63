/*
 * Reads markings back from a StyledText widget's style ranges, and treats a range as a marking
 * only when its data field holds a Key. Lookups by offset, by key and for all markings each scan
 * the widget's current ranges. Because of this, changes made through the marking list show up in
 * the next lookup.
 */
package com.belrotia.javasdk.gui.swt.sessions.styledtext;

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
import com.belrotia.javasdk.gui.swt.util.Colors;

import java.util.Set;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;

public class StyledTextOffsetMarkingIndex implements ExtendedOffsetMarkingIndex {

	private final StyledText styledText;

	public StyledTextOffsetMarkingIndex(StyledText styledText) {
		Preconditions.checkNotNull(styledText, "styledText should not be null");
		this.styledText = styledText;
	}

	@Override
	public Key getKeyByOffset(int offset) {
		// The widget returns null when no style range covers the offset, and that case maps to
		// Key.NULL, the same as a range whose data is not a Key.
		StyleRange styleRange = styledText.getStyleRangeAtOffset(offset);
		if (styleRange == null) {
			return Key.NULL;
		}
		Key key = getKey(styleRange);
		if (Key.NULL.equals(key)) {
			return Key.NULL;
		}
		return key;
	}

	@Override
	public Set<Range> getRanges(final Key key) {
		Preconditions.checkNotNull(key, "key should not be null");
		// Keeps the markings whose key equals the given one, and each kept marking serves as a
		// Range, so one key can yield several ranges.
		return SetFactory.newHashSet(Collections2.filter(getMarkings(), new Predicate<Marking>() {
			@Override
			public boolean apply(Marking marking) {
				Preconditions.checkNotNull(marking, "marking should not be null");
				return key.equals(marking.getKey());
			}
		}));
	}

	@Override
	public boolean isEndOffsetInclusive() {
		return false;
	}

	@Override
	public Set<Marking> getMarkings() {
		Set<Marking> markings = SetFactory.newHashSet();
		for (StyleRange styleRange : styledText.getStyleRanges()) {
			Key key = getKey(styleRange);
			if (!Key.NULL.equals(key)) {
				// The end is start plus length and is exclusive, as isEndOffsetInclusive reports:
				// a range starting at 10 with length 4 covers offsets 10 to 13.
				markings.add(new MarkingImpl(styleRange.start, styleRange.start + styleRange.length, Colors
						.toMarkingColor(styleRange.background), key, MarkingType.NULL));
			}
		}
		return markings;
	}

	private static Key getKey(StyleRange styleRange) {
		Preconditions.checkNotNull(styleRange, "styleRange should not be null");
		// A range set by other code may carry data that is not a Key, or none at all; such ranges
		// get Key.NULL and are left out of the markings.
		if (!Key.class.isInstance(styleRange.data)) {
			return Key.NULL;
		}

		Key key = (Key)styleRange.data;
		return key;
	}
}
