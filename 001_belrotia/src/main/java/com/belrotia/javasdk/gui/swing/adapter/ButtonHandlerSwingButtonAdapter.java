/*
 * Wraps one JButton so dialog code can enable it, hide it, attach click handlers, make it the
 * default button and bind Escape to it without touching Swing directly. Click handlers are wrapped
 * in ClickHandlerSwingActionListenerAdapter and added as action listeners. They therefore run
 * whenever the button fires an action, including through the Escape binding set up here.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Adapter to make a {@link JButton} work as a {@link HideableButtonHandler}.
 */
public class ButtonHandlerSwingButtonAdapter implements HideableButtonHandler {

    private final JButton button;

    public ButtonHandlerSwingButtonAdapter(JButton button) {
        Preconditions.checkNotNull(button, "button should not be null");
        this.button = button;
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        button.setEnabled(isEnabled);
    }

    @Override
    public void addClickHandler(ClickHandler clickHandler) {
        Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
        // Each call adds a new listener; handlers given earlier stay attached, and all of them run
        // on every click.
        button.addActionListener(new ClickHandlerSwingActionListenerAdapter(clickHandler));
    }

    @Override
    public void setDefault() {
        // A root pane exists only once the button sits in a window, so calling this before the
        // button is added does nothing.
        final JRootPane rootPane = SwingUtilities.getRootPane(button);
        if (rootPane != null) {
            rootPane.setDefaultButton(button);
        }
    }

    @Override
    public void setEscape() {
        final JRootPane rootPane = SwingUtilities.getRootPane(button);
        if (rootPane == null) {
            return;
        }
        // Pressing Escape anywhere in the focused window triggers doClick, which fires the same
        // action listeners as a mouse click.
        rootPane.registerKeyboardAction(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                button.doClick();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    @Override
    public void setVisibility(boolean visible) {
        button.setVisible(visible);
    }
}
