/*
 * Swing dialog that shows an error message, an optional detail text and a stack trace the user can
 * reveal, and hands its buttons and texts to a presenter through handler adapters. The constructor
 * builds the whole component tree first, then wraps the buttons, label and text components in
 * adapters that the presenter reads and writes through the getters. showDialog sizes the message
 * rows from text length, computes a compact and an expanded height, opens the dialog compact and
 * blocks while it is modal. showDetails and hideDetails only switch between those two sizes.
 * dismiss saves the window position through the positioning strategy, which showDialog asks before
 * placing the next dialog.
 */
package com.belrotia.javasdk.gui.swing.dialogs.messagebox;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.IconUtil;
import com.belrotia.javasdk.gui.swing.adapter.ButtonHandlerSwingButtonAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.util.TextUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;

public class ErrorBoxDialog extends JDialog implements ErrorBoxPresenter.ErrorBoxView, AcceptsPositioningStrategy {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as the interface's NULL strategy, so showDialog and dismiss have a strategy to call
	 * even if setPositioningStrategy is never used.
	 */
	private DialogPositioningStrategy positioningStrategy = DialogPositioningStrategy.NULL;

	private final ButtonHandlerSwingButtonAdapter okButtonHandler;
	private final ButtonHandlerSwingButtonAdapter detailButtonHandler;
	private final CaptionHandler okButtonCaptionHandler;
	private final CaptionHandler detailsButtonCaptionHandler;
	private final TextHandler detailsTextHandler;
	private final TextHandler stackTraceTextHandler;
	private final TextHandler titleHandler;
	private final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;
	private final ButtonHandlerSwingButtonAdapter copyToClipboardButtonHandler;
	private final CaptionHandler copyToClipboardButtonCaptionHandler;
	/**
	 * Set by showDetails and hideDetails; decides whether onClickCopyToClipboard includes the
	 * stack trace.
	 */
	private boolean showingDetails = false;

	// Panel represents the Error message panel which needs to be added in the dialogue panel.
	private JComponent mainPanel;
	private JScrollPane detailsPane;
	private JScrollPane errorDetailPane;
	private JTextPane stacktrace;
	private JScrollPane errorMessagePanel;
	private JPanel panelMessage;
	private JPanel iconPanel;
	private JTextArea errorMessageText;
	private JTextArea errorDetailText;
	private JLabel showDetailsText;
	private JButton showDetailsButton;
	private JButton okButton;
	private JButton copyToClipboard;
	private Component area;
	private IconUtil iconUtil;

	/**
	 * Both sizes are recomputed and overwritten by every showDialog call, and as static fields
	 * they are shared by all instances; these starting numbers apply only until the first call.
	 */
	private static Dimension MESSAGE_DIALOG_SIZE = new Dimension(600, 220);
	private static Dimension DETAILED_MESSAGE_DIALOG_SIZE = new Dimension(600, 405);
	/**
	 * Content width of every row in the panel; the dialog itself is made 60 pixels wider, 600 in
	 * total.
	 */
	private static int width = 540;

	/**
	 * Held in memory only; no Swing component in this class is wired to it.
	 */
	private final ButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();

	/**
	 * The panel must be built before the adapters below, because createErrorMessagePanel creates
	 * the buttons, label and text components they wrap; in the other order the adapters would
	 * receive null.
	 */
	public ErrorBoxDialog(final IconUtil iconUtil) {
		mainPanel = createErrorMessagePanel(iconUtil);
		setContentPane(mainPanel);
		setResizable(false);
		this.iconUtil = iconUtil;
		if (iconUtil.createIcon(Images.BelrotiaIcon32) != null) {
			setIconImage(iconUtil.createIcon(Images.BelrotiaIcon32).getImage());
		} else {
			setIconImage(new ImageIcon("").getImage());
		}

		okButtonHandler = new ButtonHandlerSwingButtonAdapter(okButton);
		detailButtonHandler = new ButtonHandlerSwingButtonAdapter(showDetailsButton);
		copyToClipboardButtonHandler = new ButtonHandlerSwingButtonAdapter(copyToClipboard);
		okButtonCaptionHandler = SwingAdapterFactory.INSTANCE.createCaptionHandler(okButton);
		copyToClipboardButtonCaptionHandler = SwingAdapterFactory.INSTANCE.createCaptionHandler(copyToClipboard);
		detailsButtonCaptionHandler = SwingAdapterFactory.INSTANCE.createCaptionHandler(showDetailsText);

		// Text handler over the dialog itself, starting with empty text.
		titleHandler = adapterFactory.createTextHandler(this);
		titleHandler.setText("");

		// Wraps the upper message area; despite its field name, getErrorMessageHandler returns it
		// and showDialog sizes the message row from its text.
		detailsTextHandler = SwingAdapterFactory.INSTANCE.createTextHandler(errorMessageText);
		detailedMessageTextHandler = SwingAdapterFactory.INSTANCE.createTextHandler(errorDetailText);
		stackTraceTextHandler = SwingAdapterFactory.INSTANCE.createTextHandler(stacktrace);
	}

	/**
	 * Declared after the constructor but still assigned there, as a final field must be; it backs
	 * getErrorDetailHandler and decides whether the detail row is kept.
	 */
	private final TextHandler detailedMessageTextHandler;

	/**
	 * Stacks, top to bottom: spacer, icon plus message row, spacer, detail text, spacer, button
	 * row, spacer, stack trace pane, spacer. The stack trace pane lies below the buttons, so the
	 * compact height leaves it out of view and the expanded height uncovers it.
	 */
	private JPanel createErrorMessagePanel(final IconUtil iconUtil) {
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(Box.createRigidArea(new Dimension(width, 25)));
		panelMessage = new JPanel();
		panelMessage.setLayout(new BoxLayout(panelMessage, BoxLayout.X_AXIS));
		JLabel imageLabel = new JLabel(iconUtil.createIcon(Images.ErrorMessageIcon));
		iconPanel = new JPanel();

		iconPanel.add(imageLabel, BorderLayout.NORTH);
		panelMessage.add(iconPanel);
		panelMessage.add(Box.createRigidArea(new Dimension(5, 5)));
		errorMessageText = new JTextArea();
		errorMessageText.setEditable(false);
		// Read-only, panel-coloured and word-wrapped, so the text area looks like a label while
		// its text can still be selected.
		errorMessageText.setBackground(panel.getBackground());
		errorMessageText.setWrapStyleWord(true);
		errorMessageText.setLineWrap(true);
		errorMessagePanel = new JScrollPane(errorMessageText, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		errorMessagePanel.setBackground(panel.getBackground());
		errorMessagePanel.setBorder(null);
		panelMessage.add(errorMessagePanel);
		panel.add(panelMessage);

		panel.add(Box.createRigidArea(new Dimension(width, 25)));

		errorDetailText = new JTextArea();
		errorDetailText.setEditable(false);
		errorDetailText.setBackground(panel.getBackground());
		errorDetailText.setWrapStyleWord(true);
		errorDetailText.setLineWrap(true);
		errorDetailPane = new JScrollPane(errorDetailText, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		errorDetailPane.setBackground(panel.getBackground());
		errorDetailPane.setBorder(null);
		panel.add(errorDetailPane);

		// Spacer between the error detail text and the buttons; removed when there is no detail text.
		area = Box.createRigidArea(new Dimension(width, 15));
		panel.add(area);

		// Starting captions; the caption handlers created in the constructor let the presenter
		// replace them.
		showDetailsButton = new JButton("");
		copyToClipboard = new JButton("<Copy To Clipboard>");
		okButton = new JButton("<OK>");
		showDetailsText = new JLabel("<Show Details Text>");
		JPanel buttonPanel = new JPanel(new BorderLayout());
		JPanel buttonPanelInnerRight = new JPanel();
		JPanel buttonPanelInnerLeft = new JPanel();

		buttonPanelInnerRight.add(copyToClipboard);
		buttonPanelInnerRight.add(okButton);
		// The detail toggle shows only an icon; its text is the separate showDetailsText label
		// beside it, which detailsButtonCaptionHandler controls.
		showDetailsButton.setIcon(iconUtil.createIcon(Images.ShowDetailIcon));
		showDetailsButton.setBorder(null);
		buttonPanelInnerLeft.add(showDetailsButton);
		buttonPanelInnerLeft.add(showDetailsText);
		buttonPanel.add(buttonPanelInnerLeft, BorderLayout.WEST);
		buttonPanel.add(buttonPanelInnerRight, BorderLayout.EAST);
		// Pinning minimum and maximum height to 30 stops BoxLayout from stretching the button row
		// when there is spare vertical space.
		buttonPanel.setMinimumSize(new Dimension(width, 30));
		buttonPanel.setMaximumSize(new Dimension(width, 30));
		panel.add(buttonPanel);
		panel.add(Box.createRigidArea(new Dimension(width, 40)));

		stacktrace = new JTextPane();
		stacktrace.setEditable(false);
		// The two message areas take the stack trace pane's font so all three texts match.
		errorMessageText.setFont(stacktrace.getFont());
		errorDetailText.setFont(stacktrace.getFont());
		detailsPane = new JScrollPane(stacktrace, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Fixed at 160 pixels high however long the trace is; longer traces scroll.
		detailsPane.setMinimumSize(new Dimension(width, 160));
		detailsPane.setMaximumSize(new Dimension(width, 160));
		detailsPane.setPreferredSize(new Dimension(width, 160));
		panel.add(detailsPane);

		panel.add(Box.createRigidArea(new Dimension(width, 15)));

		return panel;
	}

	@Override
	public void showDetails() {
		// Growing to the expanded size computed in showDialog uncovers the stack trace pane; the
		// flag makes copying include the trace from now on.
		setSize(DETAILED_MESSAGE_DIALOG_SIZE);
		showDetailsButton.setIcon(iconUtil.createIcon(Images.HideDetailIcon));
		showingDetails = true;
	}

	@Override
	public void hideDetails() {
		// Shrinking back to the compact size cuts the stack trace pane off again and restores the
		// show-details icon.
		setSize(MESSAGE_DIALOG_SIZE);
		showDetailsButton.setIcon(iconUtil.createIcon(Images.ShowDetailIcon));
		showingDetails = false;
	}

	@Override
	public void dismiss() {
		// The location is read before the window is hidden and disposed, then saved under the
		// class name, the same key showDialog passes to getPosition, so the strategy can place the
		// next error box where this one was.
		Point location = getLocation();
		setVisible(false);
		positioningStrategy.putPosition(ErrorBoxDialog.class.getName(),
				new Area(location.x, location.y));
		dispose();
	}

	@Override
	public ButtonHandler getOkButtonHandler() {
		return okButtonHandler;
	}

	@Override
	public ButtonHandler getDetailButtonHandler() {
		return detailButtonHandler;
	}

	@Override
	public void setPositioningStrategy(DialogPositioningStrategy positioningStrategy) {
		this.positioningStrategy = positioningStrategy;
	}

	@Override
	public TextHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	public TextHandler getErrorMessageHandler() {
		return detailsTextHandler;
	}

	@Override
	public TextHandler getErrorDetailHandler() {
		return detailedMessageTextHandler;
	}

	@Override
	public CaptionHandler getOkButtonCaptionHandler() {
		return okButtonCaptionHandler;
	}

	@Override
	public CaptionHandler getDetailsButtonCaptionHandler() {
		return detailsButtonCaptionHandler;
	}

	@Override
	public void showDialog() {
		// The size passed to the strategy is the dialog's size before this call resizes it further
		// down.
		Dimension size = getSize();
		Point location = getLocation();
		Area position = positioningStrategy.getPosition(ErrorBoxDialog.class.getName(), new Area(location.x,
				location.y), new Location((int) size.getWidth(), (int) size.getHeight()));
		setLocation((int) position.getX(), (int) position.getY());

		// With APPLICATION_MODAL, setVisible(true) at the end blocks the calling thread until the
		// dialog is hidden, so all sizing and placing must happen before it.
		setModal(true);
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		int messageHeight = generateHeightOfComponent(detailsTextHandler.getText(), width);

		// The message scroll pane, its row and the 30-pixel icon column are pinned to the same
		// height so BoxLayout gives the row exactly that height.
		errorMessagePanel.setMaximumSize(new Dimension(width - 30, messageHeight));
		errorMessagePanel.setMinimumSize(new Dimension(width - 30, messageHeight));
		panelMessage.setMaximumSize(new Dimension(width, messageHeight));
		panelMessage.setMinimumSize(new Dimension(width, messageHeight));
		iconPanel.setMinimumSize(new Dimension(30, messageHeight));
		iconPanel.setMaximumSize(new Dimension(30, messageHeight));
		int detailMessageHeight = 0;
		// Without detail text the detail pane and its spacer are removed from the panel. Example:
		// a 50-character message gives 35, so the compact height is 35 + 0 + 130 = 165 and the
		// expanded one 35 + 130 + 0 + 210 = 375.
		if (detailedMessageTextHandler.getText().isEmpty()) {
			mainPanel.remove(errorDetailPane);
			mainPanel.remove(area);
			MESSAGE_DIALOG_SIZE.height = messageHeight + detailMessageHeight + 130;

			DETAILED_MESSAGE_DIALOG_SIZE.height = messageHeight + 130 + detailMessageHeight + 210;
		} else {
			// With detail text both heights grow by its height; a 35-pixel message and a
			// 250-character detail (90 pixels) give a compact height of 35 + 90 + 155 = 280 and an
			// expanded one of 35 + 130 + 90 + 240 = 495.
			detailMessageHeight = generateHeightOfComponent(detailedMessageTextHandler.getText(), width);
			errorDetailPane.setMaximumSize(new Dimension(width - 70, detailMessageHeight));
			errorDetailPane.setMinimumSize(new Dimension(width - 70, detailMessageHeight));
			errorDetailPane.setLocation(78, errorDetailPane.getY());
			MESSAGE_DIALOG_SIZE.height = messageHeight + detailMessageHeight + 155;
			DETAILED_MESSAGE_DIALOG_SIZE.height = messageHeight + 130 + detailMessageHeight + 240;
		}

		// Both sizes become 540 + 60 = 600 wide, and the dialog always opens at the compact size.
		MESSAGE_DIALOG_SIZE.width = DETAILED_MESSAGE_DIALOG_SIZE.width = width + 60;

		setSize(MESSAGE_DIALOG_SIZE);
		setVisible(true);
	}

	/**
	 * Estimates height from character count at about 110 characters per 30-pixel line. Under 110
	 * characters the result is 35; otherwise (length / 110 + 1) * 30, so 110 characters give 60
	 * and 250 characters give 90.
	 */
	@Override
	public int generateHeightOfComponent(String text, int width) {
		int height = 0;
		if (text.length() < 110) {
			height = 35;
		} else {
			height = ((text.length() / 110) + 1) * 30;
		}
		return height;
	}

	@Override
	public ButtonHandler getCopyToClipboardButtonHandler() {
		return copyToClipboardButtonHandler;
	}

	@Override
	public CaptionHandler getCopyToClipboardButtonCaptionHandler() {
		return copyToClipboardButtonCaptionHandler;
	}

	@Override
	public void onClickCopyToClipboard() {
		// Joins message and detail with TextUtil.NEWLINE, appending the stack trace as a third
		// block only while details are shown. The owner callback does nothing when another program
		// takes over the clipboard.
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		StringSelection selection = null;
		if (showingDetails) {
			selection = new StringSelection(
					detailsTextHandler.getText() + TextUtil.NEWLINE + detailedMessageTextHandler.getText()
							+ TextUtil.NEWLINE + stackTraceTextHandler.getText());
		} else {
			selection = new StringSelection(detailsTextHandler.getText() + TextUtil.NEWLINE
					+ detailedMessageTextHandler.getText());
		}
		clipboard.setContents(selection, new ClipboardOwner() {
			@Override
			public void lostOwnership(final Clipboard clipboard, final Transferable contents) {
			}
		});
	}

	@Override
	public boolean isShowingDetails() {
		return showingDetails;
	}

	@Override
	public TextHandler getErrorExceptionStackTraceHandler() {
		return stackTraceTextHandler;
	}

	@Override
	public ButtonHandler getXButtonHandler() {
		return xButtonHandler;
	}
}
