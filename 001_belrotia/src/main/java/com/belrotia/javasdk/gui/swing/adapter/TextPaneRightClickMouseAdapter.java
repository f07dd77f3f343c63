package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * Opens the context menu of the document session at the position of a right click in the text pane.
 */
public class TextPaneRightClickMouseAdapter extends MouseAdapter {

    private final JTextPane textPane;

    private final DocumentSession documentSession;

    public TextPaneRightClickMouseAdapter(JTextPane textPane, DocumentSession documentSession) {
        Preconditions.checkNotNull(textPane, "textPane should not be null");
        Preconditions.checkNotNull(documentSession, "documentSession should not be null");

        this.textPane = textPane;
        this.documentSession = documentSession;
    }

    @Override
    public void mouseReleased(MouseEvent mouseEvent) {
        // Only a right-button release opens the menu.
        if (!SwingUtilities.isRightMouseButton(mouseEvent)) {
            return;
        }
        // viewToModel2D can return -1 when no model position is found.
        final int offset = textPane.viewToModel2D(mouseEvent.getPoint());
        // An offset equal to the length means a click past the last character. For example, with
        // "abc" (length 3) offset 3 is ignored, offsets 0 to 2 open the menu.
        if (offset < 0 || offset >= textPane.getDocument().getLength()) {
            return; // behind the last character -> no options for this area
        }
        // The caret moves first because the session opens its menu at the caret.
        textPane.setCaretPosition(offset);

        documentSession.popupContextMenuOnCaret();
    }
}
