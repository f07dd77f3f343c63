/*
 * Presents a text handler as a caption handler. Caption reads and writes map onto the text, and
 * enabling passes straight through to the wrapped text handler.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.validation.Preconditions;

public class CaptionHandlerTextHandlerAdapter implements CaptionHandler {
    private final TextHandler textHandler;

    public CaptionHandlerTextHandlerAdapter(TextHandler textHandler) {
        Preconditions.checkNotNull(textHandler, "textHandler should not be null");
        this.textHandler = textHandler;
    }

    @Override
    public void setCaption(String caption) {
        // Null captions are refused here, before they reach the text handler.
        Preconditions.checkNotNull(caption, "caption should not be null");
        textHandler.setText(caption);
    }

    @Override
    public String getCaption() {
        return textHandler.getText();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        textHandler.setEnabled(isEnabled);
    }
}
