/*
 * Fans one button interface out to several buttons. Enabling and click registration go to every
 * child in constructor order, while default and escape marking are not passed on.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Arrays;
import java.util.List;

public class ButtonComposite implements ButtonHandler {

    private final List<ButtonHandler> buttonHandlerList;

    public ButtonComposite(ButtonHandler... buttonHandlers) {
        Preconditions.checkNotNull(buttonHandlers, "buttonHandler should not be null");
        this.buttonHandlerList = Arrays.asList(buttonHandlers);
        //noinspection SuspiciousMethodCalls
        Preconditions.checkArgument(!buttonHandlerList.contains(null), "buttonHandlers containing null");
    }

    @Override
    public void setEnabled(boolean value) {
        for (final ButtonHandler buttonHandler : buttonHandlerList) {
            buttonHandler.setEnabled(value);
        }
    }

    @Override
    public void addClickHandler(ClickHandler clickHandler) {
        Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
        for (final ButtonHandler buttonHandler : buttonHandlerList) {
            buttonHandler.addClickHandler(clickHandler);
        }
    }

    @Override
    public void setDefault() {
    }

    @Override
    public void setEscape() {
    }


}
