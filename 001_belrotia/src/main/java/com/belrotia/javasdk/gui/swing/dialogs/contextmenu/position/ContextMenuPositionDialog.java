/*
 * Builds a modal dialog with a message label and OK and Cancel buttons, which the user drags to a
 * spot on screen. The presenter reads the dialog's top-left corner through getPosition as the
 * chosen location. Texts, button actions and the window's close button are reached only through
 * handler objects made by the Swing adapter factory, so the presenter never touches Swing types.
 * The dialog is packed before each show, and dismiss both hides and disposes it.
 */
package com.belrotia.javasdk.gui.swing.dialogs.contextmenu.position;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionPresenter;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.dialogs.DefaultButtonsPanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * A dialog the user moves to where the context menu shall appear.
 */
public class ContextMenuPositionDialog extends JDialog implements ContextMenuPositionPresenter.ContextMenuPositionView {

    private static final long serialVersionUID = 1L;

    private final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;

    private final CaptionHandler titleHandler;
    private final CaptionHandler messageHandler;
    private final DefaultButtonsPanel defaultButtonsPanel;
    private final ButtonHandler xButtonHandler;

    public ContextMenuPositionDialog() {
        // The title-bar close button does nothing by itself, so closing is left to whatever is
        // attached through xButtonHandler.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("<Context Menu Position Dialog>");
        setModal(true);
        // Application-modal: while it is shown the rest of the application gets no input, and
        // showing it blocks until it is hidden.
        setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        getContentPane().setLayout(new BorderLayout(0, 0));

        final JLabel messageLabel = new JLabel("<message>");
        // Empty padding of 20 pixels above the message and 10 on the other sides.
        messageLabel.setBorder(new EmptyBorder(20, 10, 10, 10));
        getContentPane().add(messageLabel, BorderLayout.CENTER);
        messageHandler = adapterFactory.createCaptionHandler(messageLabel);

        defaultButtonsPanel = new DefaultButtonsPanel();
        defaultButtonsPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        getContentPane().add(defaultButtonsPanel, BorderLayout.SOUTH);

        // The title handler wraps the dialog itself, so captions set through it become the window
        // title.
        titleHandler = adapterFactory.createCaptionHandler(this);
        xButtonHandler = adapterFactory.createCloseButtonHandler(this);
    }

    @Override
    public void show() {
        // Sizes the window to its content before showing, so texts set earlier through the
        // handlers fit.
        pack();
        super.show();
    }

    @Override
    public void dismiss() {
        setVisible(false);
        // dispose releases the native window resources once the dialog is hidden.
        dispose();
    }

    @Override
    public CaptionHandler getTitleHandler() {
        return titleHandler;
    }

    @Override
    public CaptionHandler getMessageHandler() {
        return messageHandler;
    }

    @Override
    public Area getPosition() {
        // For a top-level dialog the location is its top-left corner in screen coordinates, e.g. a
        // dialog at (300, 200) gives Area(300, 200).
        final Point location = getLocation();
        return new Area(location.x, location.y);
    }

    @Override
    public ButtonHandler getOkButtonHandler() {
        return defaultButtonsPanel.getOkButtonHandler();
    }

    @Override
    public ButtonHandler getCancelButtonHandler() {
        return defaultButtonsPanel.getCancelButtonHandler();
    }

    @Override
    public CaptionHandler getOkButtonLabelHandler() {
        return defaultButtonsPanel.getOkButtonLabelHandler();
    }

    @Override
    public CaptionHandler getCancelButtonLabelHandler() {
        return defaultButtonsPanel.getCancelButtonLabelHandler();
    }

    @Override
    public ButtonHandler getXButtonHandler() {
        return xButtonHandler;
    }
}
