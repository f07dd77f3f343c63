package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The close button (X) in the title bar of a window as a {@link ButtonHandler}.
 */
public class ButtonHandlerWindowCloseAdapter implements ButtonHandler {

    private final Window window;

    public ButtonHandlerWindowCloseAdapter(Window window) {
        Preconditions.checkNotNull(window, "window should not be null");
        this.window = window;
    }

    /**
     * Left empty on purpose: the title-bar close button is always active.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        // the close button of the title bar can not be disabled
    }

    @Override
    public void addClickHandler(final ClickHandler clickHandler) {
        Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
        // windowClosing fires when the user asks to close, before the window goes. Whether it then
        // closes depends on the window's default close operation, which is not changed here. Each
        // call adds another listener.
        window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                clickHandler.onClick();
            }
        });
    }

    /**
     * The title-bar button has no default or Escape role, so both calls are ignored.
     */
    @Override
    public void setDefault() {
    }

    @Override
    public void setEscape() {
    }
}
