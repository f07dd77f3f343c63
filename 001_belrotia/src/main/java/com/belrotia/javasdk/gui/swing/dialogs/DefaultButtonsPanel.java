/*
 * Builds a row of two buttons, OK then Cancel, and exposes each button only through handlers from
 * SwingAdapterFactory: a button handler for enabling and clicks, and a caption handler for the
 * text. The handlers are created once in the constructor. Callers then set captions and attach
 * click handlers through them after construction.
 */
package com.belrotia.javasdk.gui.swing.dialogs;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The OK and Cancel buttons at the bottom right of a dialog.
 */
public class DefaultButtonsPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;

    /**
     * The OK button is kept as a field only so that focusOk can reach it; the Cancel button is
     * held only by its handlers.
     */
    private final JButton btnOK;
    private final ButtonHandler okButtonHandler;
    private final ButtonHandler cancelButtonHandler;
    private final CaptionHandler okButtonLabelHandler;
    private final CaptionHandler cancelButtonLabelHandler;

    public DefaultButtonsPanel() {
        setLayout(new GridBagLayout());

        btnOK = new JButton("<OK>");
        final GridBagConstraints gbcOK = new GridBagConstraints();
        gbcOK.anchor = GridBagConstraints.EAST;
        // All spare width goes to the OK cell, and together with the EAST anchor this pushes both
        // buttons to the right edge.
        gbcOK.weightx = 1.0;
        // Five pixels of right inset keep a gap between OK and Cancel.
        gbcOK.insets = new Insets(0, 0, 0, 5);
        gbcOK.gridx = 0;
        gbcOK.gridy = 0;
        add(btnOK, gbcOK);
        okButtonHandler = adapterFactory.createButtonHandler(btnOK);
        okButtonLabelHandler = adapterFactory.createCaptionHandler(btnOK);

        final JButton btnCancel = new JButton("<Cancel>");
        final GridBagConstraints gbcCancel = new GridBagConstraints();
        gbcCancel.anchor = GridBagConstraints.EAST;
        gbcCancel.gridx = 1;
        gbcCancel.gridy = 0;
        add(btnCancel, gbcCancel);
        cancelButtonHandler = adapterFactory.createButtonHandler(btnCancel);
        cancelButtonLabelHandler = adapterFactory.createCaptionHandler(btnCancel);
    }

    public ButtonHandler getOkButtonHandler() {
        return okButtonHandler;
    }

    public ButtonHandler getCancelButtonHandler() {
        return cancelButtonHandler;
    }

    public CaptionHandler getOkButtonLabelHandler() {
        return okButtonLabelHandler;
    }

    public CaptionHandler getCancelButtonLabelHandler() {
        return cancelButtonLabelHandler;
    }

    public void focusOk() {
        // The focus request can fail, for example before the panel is showing, and its result is
        // ignored.
        btnOK.requestFocusInWindow();
    }
}
