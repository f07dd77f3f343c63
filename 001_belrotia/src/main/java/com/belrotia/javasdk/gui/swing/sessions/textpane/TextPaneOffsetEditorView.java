/*
 * Carries out editor operations on a JTextPane through character offsets into its styled document.
 * Edits go straight to the document, and document position errors are logged instead of thrown.
 * Screen positions come from the character rectangle at an offset, converted through the Swing
 * utility facade. The checking status calls do nothing, and no range is ever reported as
 * read-only.
 */
package com.belrotia.javasdk.gui.swing.sessions.textpane;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.extraction.documents.block.Range;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.block.RangeImpl;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.status.CheckingStatus;
import com.belrotia.javasdk.gui.swing.SwingUtilsFacade;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Set;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

import org.apache.commons.logging.Log;

final class TextPaneOffsetEditorView implements OffsetEditorView {

    private final JTextPane textPane;
    private final SwingUtilsFacade mySwingUtils;
    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(TextPaneOffsetEditorView.class);

    TextPaneOffsetEditorView(final JTextPane textPane, final SwingUtilsFacade mySwingUtils) {
        Preconditions.checkNotNull(textPane, "textPane should not be null");
        Preconditions.checkNotNull(mySwingUtils, "mySwingUtils should not be null");
        this.textPane = textPane;
        this.mySwingUtils = mySwingUtils;
    }

    @Override
    public void setCaretOffset(final int offset) {
        textPane.setCaretPosition(offset);
    }

    @Override
    public void replace(final Range range, final String replacement) {
        Preconditions.checkNotNull(range, "range should not be null");
        Preconditions.checkNotNull(replacement, "replacement should not be null");

        try {
            // Replacing is a remove followed by an insert at the same begin offset, and the new
            // text takes the pane's current input attributes, not those of the removed text. If
            // remove fails, insert is skipped and nothing changes. If insert fails, the removed
            // text stays removed. Example: begin 4, length 3 and replacement "ab" delete offsets 4
            // to 6 and put "ab" at 4.
            textPane.getStyledDocument().remove(range.getBegin(), range.getLength());
            textPane.getStyledDocument().insertString(range.getBegin(), replacement, textPane.getInputAttributes());
        } catch (final BadLocationException e) {
            log.warn("Error while replacing text.", e);
        }
    }

    @Override
    public boolean isReadOnly(final Set<Range> ranges) {
        return false;
    }

    @Override
    public int getTextLength() {
        return textPane.getText().length();
    }

    @Override
    public void embedCheckingStatus(final CheckingStatus checkingStatus) {
    }

    @Override
    public void removeCheckingStatus() {
    }

    @Override
    public Range getSelection() {
        // The selection start and end are passed to the range. With nothing selected, Swing
        // returns the caret offset for both, so the range is empty at the caret.
        return new RangeImpl(textPane.getSelectionStart(), textPane.getSelectionEnd());
    }

    @Override
    public Area getLocationOnScreen(final Range range) {
        Rectangle position;
        try {
            // modelToView gives the rectangle, in pane coordinates, of the character at the
            // range's begin offset. Only the begin offset is used, whatever the range's length.
            position = textPane.modelToView(range.getBegin());
        } catch (final BadLocationException e) {
            log.error("Failed to get popup menu position.", e);
            // On a bad offset an empty Area is returned, so callers get a value rather than an
            // exception.
            return new Area();
        }
        // The point is the bottom-right corner of that rectangle. For example, x 10, width 2, y 20
        // and height 15 give (12, 35) before conversion to screen coordinates.
        final int right = ((int) position.getX()) + (int) position.getWidth();
        final int bottom = (int) (position.getY() + (int) position.getHeight());
        final Point caretPosition = new Point(right, bottom);
        final Area positionOnScreen = mySwingUtils.convertPointToScreen(caretPosition, textPane);
        return new Area(positionOnScreen.getX(), positionOnScreen.getY());
    }

    @Override
    public int getCaretOffset() {
        return textPane.getCaretPosition();
    }

}
