/*
 * Builds a named handler from two parts: a text handler that serves as the caption, and a separate
 * inner handler returned by getHandler.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.validation.Preconditions;

public class TextHandlerNamedHandlerAdapter<T extends CanEnable> extends AbstractNamedHandler<T> {
    private final TextHandler captionHandler;

    public TextHandlerNamedHandlerAdapter(TextHandler captionHandler, final T handler) {
        super(handler);
        Preconditions.checkNotNull(captionHandler, "captionHandler should not be null");
        // The check compares references, so passing the same object as both caption and handler is
        // rejected.
        Preconditions.checkArgument(captionHandler != handler,"captionHandler should not be the same as handler");
        this.captionHandler = captionHandler;
    }

    @Override
    public void setCaption(String caption) {
        Preconditions.checkNotNull(caption, "caption should not be null");
        captionHandler.setText(caption);
    }

    @Override
    public String getCaption() {
        return captionHandler.getText();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Enabling affects both parts: the caption first, then the inner handler.
        captionHandler.setEnabled(isEnabled);
        getHandler().setEnabled(isEnabled);
    }
}
