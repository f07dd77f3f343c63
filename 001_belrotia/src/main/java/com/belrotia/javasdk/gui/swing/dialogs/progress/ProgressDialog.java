/*
 * Builds a fixed-size, application-modal Swing dialog with an image label, a progress bar, a
 * message label and a cancel button, and hands each widget to a presenter only through handler
 * objects created once in the constructor. The presenter reads those handlers through the getters
 * and drives the widgets through them. setRunOnShow and setPositioningStrategy each add a window
 * listener that acts when the window opens, and dismiss hides and disposes it. Because the dialog
 * is modal, listeners must be registered before setVisible(true), which blocks the caller until
 * dismiss.
 */
package com.belrotia.javasdk.gui.swing.dialogs.progress;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ProgressHandler;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.adapter.ButtonHandlerWindowCloseAdapter;
import com.belrotia.javasdk.gui.swing.adapter.ImageHandlerSwingLabelAdapter;
import com.belrotia.javasdk.gui.swing.adapter.ProgressHandlerSwingProgressAndLabelAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingDialogAdapter;
import com.belrotia.javasdk.gui.swing.dialogs.PositionWindowAdapter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * JDialog is Serializable, and the handler fields hold objects that FindBugs cannot prove
 * serializable, so that store warning is silenced.
 */
@SuppressFBWarnings("SE_BAD_FIELD_STORE")
public class ProgressDialog extends JDialog implements ProgressPresenter.ProgressView,
		AcceptsPositioningStrategy {

	/**
	 * An instance field initializer runs before the constructor body, so the factory is already
	 * set when the constructor builds the cancel button handlers.
	 */
	final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;
	private static final long serialVersionUID = -2233517002332221351L;
	private final ProgressHandler progressHandler;
	private final ButtonHandler cancelButtonHandler;
	private final ImageHandler belrotiaImageHandler;
	private final CaptionHandler titleHandler;
	private final ButtonHandler xButtonHandler;
	private final CaptionHandler cancelButtonLabelHandler;

	/**
	 * Shows the dialog with no presenter attached, so all text keeps the literals set in the
	 * constructor.
	 */
	public static void main(final String[] args) {
		try {
			final ProgressDialog dialog = new ProgressDialog();
			dialog.setVisible(true);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	public ProgressDialog() {
		// The title-bar close button neither hides nor disposes the dialog, so any reaction to it
		// has to come from a window listener.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		this.setResizable(false);
		this.setTitle("<progress dialog>");
		this.setModal(true);
		// While visible, the dialog blocks input to every other window of the application.
		this.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		// Initial size is 465 by 142 pixels at 100,100, and a positioning strategy set later may
		// move it.
		this.setBounds(100, 100, 465, 142);
		this.getContentPane().setLayout(new BorderLayout(0, 0));
		final JPanel panel = new JPanel();
		panel.setBorder(new EmptyBorder(20, 20, 20, 20));
		this.getContentPane().add(panel);
		// The grid has three columns, the image, a 5 px gap and the content, and only the content
		// column (weight 1.0) takes extra width. Row 1, which holds the buttons, takes extra
		// height.
		final GridBagLayout gbl_panel = new GridBagLayout();
		gbl_panel.columnWidths = new int[] { 0, 5, 0 };
		gbl_panel.rowHeights = new int[] { 0, 0 };
		gbl_panel.columnWeights = new double[] { 0.0, 0.0, 1.0 };
		gbl_panel.rowWeights = new double[] { 0.0, 1.0 };
		panel.setLayout(gbl_panel);
		final JLabel labelImage = new JLabel("");
		final GridBagConstraints gbc_labelImage = new GridBagConstraints();
		gbc_labelImage.insets = new Insets(0, 0, 5, 5);
		gbc_labelImage.gridx = 0;
		gbc_labelImage.gridy = 0;
		panel.add(labelImage, gbc_labelImage);
		final GridBagConstraints gbc_panel2 = new GridBagConstraints();
		gbc_panel2.anchor = GridBagConstraints.NORTH;
		gbc_panel2.fill = GridBagConstraints.HORIZONTAL;
		gbc_panel2.insets = new Insets(0, 0, 5, 5);
		gbc_panel2.gridx = 2;
		gbc_panel2.gridy = 0;
		final JProgressBar progressBar = new JProgressBar();
		// The bar fills column 2 horizontally and sits at the bottom of row 0, level with the
		// image.
		final GridBagConstraints gbc_progressBar = new GridBagConstraints();
		gbc_progressBar.anchor = GridBagConstraints.SOUTH;
		gbc_progressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_progressBar.gridx = 2;
		gbc_progressBar.gridy = 0;
		panel.add(progressBar, gbc_progressBar);
		final JPanel buttonPane = new JPanel();
		final GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.insets = new Insets(0, 0, 0, 5);
		gbc_panel.gridx = 2;
		gbc_panel.gridy = 1;
		panel.add(buttonPane, gbc_panel);
		buttonPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		final GridBagLayout gbl_buttonPane = new GridBagLayout();
		// The button pane has a single 23 px row. Column 0, holding the message, takes all extra
		// width, which pushes the cancel button in column 1 to the right edge.
		gbl_buttonPane.rowHeights = new int[] { 23 };
		gbl_buttonPane.columnWeights = new double[] { 1.0 };
		gbl_buttonPane.rowWeights = new double[] { 1.0 };
		buttonPane.setLayout(gbl_buttonPane);
		{
			final JLabel lblMessage = new JLabel("");
			final GridBagConstraints gbc_lblMessage = new GridBagConstraints();
			gbc_lblMessage.fill = GridBagConstraints.BOTH;
			gbc_lblMessage.insets = new Insets(0, 0, 0, 5);
			gbc_lblMessage.gridx = 0;
			gbc_lblMessage.gridy = 0;
			buttonPane.add(lblMessage, gbc_lblMessage);
			{
				final JButton cancelButton = new JButton("<Cancel>");
				// The action command stays "Cancel" even when the visible caption is changed
				// through the label handler.
				cancelButton.setActionCommand("Cancel");
				final GridBagConstraints gbc_cancelButton = new GridBagConstraints();
				gbc_cancelButton.anchor = GridBagConstraints.SOUTHEAST;
				gbc_cancelButton.gridx = 1;
				gbc_cancelButton.gridy = 0;
				buttonPane.add(cancelButton, gbc_cancelButton);

				// Final fields must be assigned exactly once on every constructor path, so all six
				// handlers are built here after their widgets exist.
				this.belrotiaImageHandler = new ImageHandlerSwingLabelAdapter(labelImage);
				// One handler wraps both the message label and the bar, so a single progress
				// update can drive both.
				this.progressHandler = new ProgressHandlerSwingProgressAndLabelAdapter(lblMessage,
						progressBar);
				this.cancelButtonHandler = adapterFactory.createButtonHandler(cancelButton);
				this.cancelButtonLabelHandler = adapterFactory.createCaptionHandler(cancelButton);
				// The title handler edits this dialog's own title through a text-handler adapter.
				this.titleHandler = new CaptionHandlerTextHandlerAdapter(
						new TextHandlerSwingDialogAdapter(this));
				this.xButtonHandler = new ButtonHandlerWindowCloseAdapter(this);
			}
		}
	}

	@Override
	public void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy) {
		// Each call adds another listener, so calling it twice registers two positioning
		// listeners.
		addWindowListener(new PositionWindowAdapter(ProgressDialog.class.getName(),
				positioningStrategy, this));
	}

	@Override
	public void dismiss() {
		// Hiding ends the modal block in the caller of setVisible(true), and dispose releases the
		// native window resources.
		this.setVisible(false);
		this.dispose();
	}

	@Override
	public ProgressHandler getProgressHandler() {
		return this.progressHandler;
	}

	@Override
	public ButtonHandler getCancelButtonHandler() {
		return this.cancelButtonHandler;
	}

	@Override
	public void setRunOnShow(final Runnable runnable) {
		// The runnable runs from windowOpened, which AWT sends on the event dispatch thread the
		// first time the window is shown. This is usually while the caller is blocked in
		// setVisible(true). Each call adds another listener, and a null runnable fails only when
		// the window opens.
		this.addWindowListener(new WindowListener() {

			@Override
			public void windowOpened(final WindowEvent e) {
				runnable.run();
			}

			@Override
			public void windowIconified(final WindowEvent e) {
			}

			@Override
			public void windowDeiconified(final WindowEvent e) {
			}

			@Override
			public void windowDeactivated(final WindowEvent e) {
			}

			@Override
			public void windowClosing(final WindowEvent e) {
			}

			@Override
			public void windowClosed(final WindowEvent e) {
			}

			@Override
			public void windowActivated(final WindowEvent e) {
			}
		});
	}

	@Override
	public ImageHandler getBelrotiaImageHandler() {
		return this.belrotiaImageHandler;
	}

	@Override
	public CaptionHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	public ButtonHandler getXButtonHandler() {
		return xButtonHandler;
	}

	@Override
	public CaptionHandler getCancelButtonLabelHandler() {
		return cancelButtonLabelHandler;
	}

}
