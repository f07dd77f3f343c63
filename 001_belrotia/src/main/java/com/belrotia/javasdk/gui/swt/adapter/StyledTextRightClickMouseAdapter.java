/*
 * Turns a right mouse release on a StyledText into a context-menu request: the caret first moves
 * to the clicked character, then the document session is asked to open its menu at that caret.
 * Releases of other buttons, and right-clicks that leave the caret after the last character, do
 * nothing.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

import org.apache.commons.logging.Log;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;

public class StyledTextRightClickMouseAdapter extends MouseAdapter {

    private final StyledText styledText;
    
    private final DocumentSession documentSession;

    public StyledTextRightClickMouseAdapter(StyledText styledText, DocumentSession textSession) {
        Preconditions.checkNotNull(styledText, "styledText should not be null");
        Preconditions.checkNotNull(textSession, "documentSession should not be null");
        
        this.styledText = styledText;
        this.documentSession = textSession;
    }

    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(StyledTextRightClickMouseAdapter.class);
    }

    @Override
    public void mouseUp(MouseEvent mouseEvent) {
        onCheckTextMouseUp(styledText, mouseEvent);
    }

    /**
     * SWT numbers the secondary mouse button as 3.
     */
    private static boolean isRightClick(MouseEvent mouseEvent) {
        return mouseEvent.button == 3;
    }

    private static void setCaretToMousePosition(StyledText styledCheckText, MouseEvent mouseEvent) {
        // When the point is not over text, getOffsetAtLocation throws and the caret keeps its
        // previous offset, so the menu then opens at that earlier position.
        try {
            final int offsetAtLocation = styledCheckText.getOffsetAtLocation(new Point(mouseEvent.x, mouseEvent.y));
            styledCheckText.setCaretOffset(offsetAtLocation);
        }
        catch (Exception e) { // may happen when clicking outside of text
            getLog().debug("click position outside", e);
        }
    }

    /**
     * Package-visible and parameterised by widget; mouseUp always passes the widget given to the
     * constructor.
     */
    void onCheckTextMouseUp(StyledText styledCheckText, MouseEvent mouseEvent) {
        Preconditions.checkNotNull(mouseEvent, "mouseEvent should not be null");
        Preconditions.checkNotNull(styledCheckText, "styledCheckText should not be null");
        
        if (isRightClick(mouseEvent)) {
            setCaretToMousePosition(styledCheckText, mouseEvent);

            // For text "abc", length 3, a caret at offset 3 returns here; empty text always
            // returns, since its caret can only be 0.
            if (styledCheckText.getCaretOffset() == styledCheckText.getText().length()) {
                return; // caret is behind the last character -> no options for this area
            }

            documentSession.popupContextMenuOnCaret();
        }
    }
    
}
