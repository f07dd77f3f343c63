/*
 * Exposes a StyledText widget through the offset editor view interface: text length, caret,
 * selection, text replacement and the screen position of a range. Each call reads or changes the
 * widget directly and keeps no state of its own. Checking status calls are accepted and ignored,
 * and no set of ranges is reported as read-only.
 */
package com.belrotia.javasdk.gui.swt.sessions.styledtext;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;

import java.util.Set;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;

public class StyledTextOffsetEditorView implements OffsetEditorView {

	private final StyledText styledText;
	private final PositionConverter positionConverter;

	public StyledTextOffsetEditorView(StyledText styledText, PositionConverter positionConverter) {
		Preconditions.checkNotNull(styledText, "styledText should not be null");
		Preconditions.checkNotNull(positionConverter, "positionConverter should not be null");
		this.styledText = styledText;
		this.positionConverter = positionConverter;
	}

	@Override
	public int getTextLength() {
		return styledText.getText().length();

	}

	@Override
	public int getCaretOffset() {
		return styledText.getCaretOffset();
	}

	@Override
	public void setCaretOffset(int offset) {
		styledText.setCaretOffset(offset);
	}

	@Override
	public Area getLocationOnScreen(Range range) {
		Preconditions.checkNotNull(range, "range should not be null");

		// temporarily move the caret to the begin of the range to read its
		// location, then restore the original caret offset
		int caretOffset = styledText.getCaretOffset();
		// The offset is saved first because this method should only read a position; without the
		// restore, each call would leave the caret at range.getBegin().
		styledText.setCaretOffset(range.getBegin());
		Point location = styledText.getCaret().getLocation();
		styledText.setCaretOffset(caretOffset);

		// the caret location is the top corner; adding the line height gives
		// the bottom corner
		Area locationOnScreen = positionConverter.convertPointToScreen(new Point(location.x, location.y
				+ styledText.getLineHeight()), styledText);
		return locationOnScreen;

	}

	@Override
	public Range getSelection() {
		// The widget's selection point holds the start offset in x and the end offset in y, and
		// both are passed to RangeImpl in that order.
		return new RangeImpl(styledText.getSelection().x, styledText.getSelection().y);
	}

	@Override
	public void replace(Range range, String replacement) {
		Preconditions.checkNotNull(range, "range should not be null");
		Preconditions.checkNotNull(replacement, "replacement should not be null");
		// replaceTextRange takes a start and a length, not an end offset; replacing the three
		// characters of a range 4 to 7 with "ab" shortens the text by one.
		styledText.replaceTextRange(range.getBegin(), range.getLength(), replacement);
	}

	@Override
	public boolean isReadOnly(Set<Range> ranges) {
		return false;
	}

	@Override
	public void removeCheckingStatus() {
		// no-op
	}

	@Override
	public void embedCheckingStatus(CheckingStatus checkingStatus) {
		// no-op
	}
}
