/*
 * Bridges Swing action events to a ClickHandler: every actionPerformed call is forwarded to
 * onClick and the event is discarded, so the handler learns only that an action happened, not its
 * source or modifiers.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Calls the {@link ClickHandler} whenever an action is performed.
 */
public class ClickHandlerSwingActionListenerAdapter implements ActionListener {

    private final ClickHandler clickHandler;

    public ClickHandlerSwingActionListenerAdapter(ClickHandler clickHandler) {
        Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
        this.clickHandler = clickHandler;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        clickHandler.onClick();
    }
}
