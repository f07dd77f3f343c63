/*
 * Adds, recolors and removes markings by writing style ranges into a StyledText widget, storing
 * each marking's Key in the range's data field. Recoloring and removal first find the ranges whose
 * data is the very same Key object. They then change those ranges and write them back with
 * setStyleRange. The shared index reads the same ranges back as markings.
 */
package com.belrotia.javasdk.gui.swt.sessions.styledtext;

import com.google.common.collect.Collections2;
import belrotia.ListFactory;
import com.google.common.base.Predicate;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.AbsoluteRange;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.ExtendedOffsetMarkingIndex;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.ExtendedOffsetMarkingList;
import com.belrotia.javasdk.gui.swt.util.Colors;

import java.util.Collection;

import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;

public class StyledTextOffsetMarkingList implements ExtendedOffsetMarkingList {
	private final StyledTextOffsetMarkingIndex index;
	private final StyledText styledText;

	public StyledTextOffsetMarkingList(StyledTextOffsetMarkingIndex index, StyledText styledText) {
		Preconditions.checkNotNull(styledText, "styledText should not be null");
		Preconditions.checkNotNull(index, "index should not be null");
		this.index = index;
		this.styledText = styledText;
	}

	@Override
	public void reColor(Key key, MarkingColor newMarkingColor, MarkingType markingType) {
		Preconditions.checkNotNull(key, "key should not be null");
		Preconditions.checkNotNull(newMarkingColor, "newMarkingColor should not be null");
		Preconditions.checkNotNull(markingType, "markingType should not be null");

		Collection<StyleRange> ranges = getRanges(key);
		for (StyleRange range : ranges) {
			// Changing a filtered range has no effect on the widget until setStyleRange writes it
			// back.
			range.background = Colors.toSwtColor(newMarkingColor);
			styledText.setStyleRange(range);
		}
	}

	@Override
	public void remove(Key key) {
		Collection<StyleRange> ranges = getRanges(key);
		for (StyleRange range : ranges) {
			// Clearing data makes the index stop treating this range as a marking, and the
			// widget's own background color hides the old highlight.
			range.data = null;
			range.background = styledText.getBackground();
			styledText.setStyleRange(range);
		}
	}

	private Collection<StyleRange> getRanges(final Key key) {
		Collection<StyleRange> ranges = Collections2.filter(ListFactory.asList(styledText.getStyleRanges()),
				new Predicate<StyleRange>() {
					@Override
					public boolean apply(StyleRange range) {
						Preconditions.checkNotNull(range, "range should not be null");
						// Compares by identity, not equals, so the Key must be the same object
						// that was passed to add; an equal but distinct Key matches nothing here,
						// whereas the index uses equals.
						return range.data == key;
					}
				});
		return ranges;
	}

	@Override
	public void add(Key key, AbsoluteRange range, MarkingColor markingColor, MarkingType markingType) {
		StyleRange styleRange = new StyleRange();
		styleRange.background = Colors.toSwtColor(markingColor);
		styleRange.start = range.getBegin();
		styleRange.length = range.getLength();
		styleRange.data = key;
		// Start and length come straight from the range, so a range at 5 with length 3 colors
		// offsets 5, 6 and 7.
		styledText.setStyleRange(styleRange);
	}

	@Override
	public ExtendedOffsetMarkingIndex getIndex() {
		return index;
	}

}
