/*
 * Shows a modal dialog that lists keyword rows in a grid, with an info text above them and an add
 * button and OK/Cancel panel below. addKeyword appends one row of five components (remove, text
 * field, up, down, error label) at the next free grid row and returns its controls, and
 * removeLastKeyword pops and removes the newest row. A stack of row controls is the only record of
 * the rows, and its size is both the row count and the next row index. Rows are therefore always
 * removed from the end, so the occupied grid rows stay 0 to n-1. The remaining getters expose
 * handlers built once in the constructor.
 */
package com.belrotia.javasdk.gui.swing.dialogs.seo.keywords;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.dialogs.DefaultButtonsPanel;
import com.belrotia.javasdk.gui.swing.util.Colors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Stack;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class KeyWordsDialog extends JDialog implements KeyWordsPresenter.KeyWordsView,
		AcceptsPositioningStrategy {
	private static final long serialVersionUID = 1L;
	/**
	 * A single static factory instance is shared by all dialogs of this class.
	 */
	private static final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;

	private final JPanel contentPanel = new JPanel();
	private DefaultButtonsPanel defaultButtonsPanel;
	private final ButtonHandler xButtonHandler;
	private final CaptionHandler titleHandler;
	private final CaptionHandler infoHandler;

	private final ButtonHandler addKeywordButtonHandler;
	private final CaptionHandler addKeywordButtonCaptionHandler;

	/**
	 * Shows the dialog with three empty rows and dispose-on-close, so this window can be closed
	 * from its title bar.
	 */
	public static void main(final String[] args) {
		try {
			final KeyWordsDialog dialog = new KeyWordsDialog();
			dialog.addKeyword();
			dialog.addKeyword();
			dialog.addKeyword();
			dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This panel holds every keyword row component. It is package-private and is read by the row
	 * helpers and removeLastKeyword.
	 */
	JPanel panelKeywords;
	/**
	 * Kept as a field so the create methods can register each component's constraints directly
	 * with this layout.
	 */
	private final GridBagLayout gbl_panelKeywords;

	/**
	 * The top of the stack is the bottom visible row. With three rows the size is 3, and the next
	 * row goes to grid y 3.
	 */
	private final Stack<KeywordControlsImpl> keywordControlsStack = new Stack<KeywordControlsImpl>();
	/**
	 * Converted once and reused as the foreground of every error label.
	 */
	private final Color belrotiaColor = Colors.toAwtColor(MarkingColor.BELROTIA);

	public KeyWordsDialog() {
		this.setModal(true);
		this.setResizable(false);
		this.setTitle("<Keywords>");
		// The title-bar close button does nothing by itself, so closing is left to window
		// listeners such as the X-button handler.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setBounds(100, 100, 533, 300);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));
		final JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		contentPanel.add(panel, BorderLayout.NORTH);
		panel.setLayout(new BorderLayout(0, 0));
		final JPanel panel_3 = new JPanel();
		panel_3.setBackground(Color.WHITE);
		panel_3.setBorder(new EmptyBorder(20, 20, 0, 20));
		panel.add(panel_3, BorderLayout.CENTER);
		panel_3.setLayout(new BorderLayout(0, 0));
		final JLabel lblLblinfo = new JLabel("<INFO>");
		panel_3.add(lblLblinfo);
		lblLblinfo.setBackground(Color.WHITE);
		infoHandler = adapterFactory.createCaptionHandler(lblLblinfo);
		final JPanel panel_4 = new JPanel();
		panel_4.setBorder(new EmptyBorder(10, 20, 10, 20));
		panel_4.setBackground(Color.WHITE);
		panel.add(panel_4, BorderLayout.SOUTH);
		panel_4.setLayout(new BoxLayout(panel_4, BoxLayout.X_AXIS));
		final JSeparator separator = new JSeparator();
		panel_4.add(separator);
		panelKeywords = new JPanel();
		panelKeywords.setBorder(new EmptyBorder(0, 20, 0, 20));
		panelKeywords.setBackground(Color.WHITE);
		contentPanel.add(panelKeywords, BorderLayout.CENTER);
		gbl_panelKeywords = new GridBagLayout();
		// Column weights split extra width only between the text field (1.0) and the error label
		// (0.5). For example, 30 spare pixels give 20 to column 1 and 10 to column 4, while the
		// three button columns keep their preferred width.
		gbl_panelKeywords.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0, 0.5 };
		panelKeywords.setLayout(gbl_panelKeywords);
		final JPanel panelAddButton = new JPanel();
		panelAddButton.setBorder(new EmptyBorder(0, 69, 0, 20));
		panelAddButton.setBackground(Color.WHITE);
		contentPanel.add(panelAddButton, BorderLayout.SOUTH);
		panelAddButton.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		final JButton btnAddKeyword = new JButton("<Add Keyword>");
		btnAddKeyword.setHorizontalAlignment(SwingConstants.LEFT);
		panelAddButton.add(btnAddKeyword);
		addKeywordButtonHandler = adapterFactory.createButtonHandler(btnAddKeyword);

		addKeywordButtonCaptionHandler = adapterFactory.createCaptionHandler(btnAddKeyword);

		defaultButtonsPanel = new DefaultButtonsPanel();
		// The content pane's south holds OK/Cancel, while contentPanel's own south, above it,
		// holds the add button.
		getContentPane().add(defaultButtonsPanel, BorderLayout.SOUTH);

		// The cast assumes DefaultButtonsPanel uses a GridBagLayout and would throw
		// ClassCastException otherwise. Row 0 is 23 px and fixed while row 1 takes extra height,
		// and column 0 stretches while column 1 is at least 47 px wide.
		final GridBagLayout gridBagLayout = (GridBagLayout) defaultButtonsPanel.getLayout();
		gridBagLayout.rowWeights = new double[] { 0.0, 1.0 };
		gridBagLayout.rowHeights = new int[] { 23, 0 };
		gridBagLayout.columnWeights = new double[] { 1.0, 0.0 };
		gridBagLayout.columnWidths = new int[] { 0, 47 };

		xButtonHandler = adapterFactory.createCloseButtonHandler(this);

		titleHandler = adapterFactory.createCaptionHandler(this);

	}

	@Override
	public ButtonHandler getOkButtonHandler() {
		return defaultButtonsPanel.getOkButtonHandler();
	}

	@Override
	public CaptionHandler getOkButtonLabelHandler() {
		return defaultButtonsPanel.getOkButtonLabelHandler();
	}

	@Override
	public void dismiss() {
		this.setVisible(false);
		this.dispose();
	}

	@Override
	public ButtonHandler getCancelButtonHandler() {
		return defaultButtonsPanel.getCancelButtonHandler();
	}

	@Override
	public CaptionHandler getCancelButtonLabelHandler() {
		return defaultButtonsPanel.getCancelButtonLabelHandler();
	}

	@Override
	public ButtonHandler getXButtonHandler() {
		return xButtonHandler;
	}

	@Override
	public void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy) {
		// The null check fails before any listener is added, so a bad call leaves the window
		// unchanged.
		Preconditions.checkNotNull(positioningStrategy, "positioningStrategy should not be null");
		addWindowListener(adapterFactory.createPositionWindowAdapter(getClass().getName(),
				positioningStrategy, this));
	}

	@Override
	public CaptionHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	public CaptionHandler getInfoHandler() {
		return infoHandler;
	}

	@Override
	public KeyWordsPresenter.KeywordControls addKeyword() {
		// The stack size is read before the push, so row indexes run 0, 1, 2 in the order rows are
		// added.
		final int y = keywordControlsStack.size();
		final JButton removeButton = createButton(0, y);
		final JTextField keywordTextField = createKeyWordTextField(1, y);
		final JButton upButton = createButton(2, y);
		final JButton downButton = createButton(3, y);
		final JLabel errorLabel = createLabel(4, y);
		// Packing resizes the dialog to fit the new row, replacing the size given by setBounds.
		this.pack();
		// The constructor's argument order is text field, remove, up, down, label, which differs
		// from the column order used above.
		final KeywordControlsImpl keywordControls = new KeywordControlsImpl(keywordTextField,
				removeButton, upButton, downButton, errorLabel);
		keywordControlsStack.push(keywordControls);
		return keywordControls;
	}

	private JLabel createLabel(final int index, final int y) {
		final JLabel label = new JLabel();
		label.setForeground(belrotiaColor);
		final GridBagConstraints gbc_textField = new GridBagConstraints();
		gbc_textField.insets = new Insets(0, 0, 5, 0);
		gbc_textField.gridx = index;
		gbc_textField.gridy = y;

		// Constraints are registered with the layout first, and add without constraints then
		// passes null, which GridBagLayout ignores, so the registered grid position is kept.
		gbl_panelKeywords.addLayoutComponent(label, gbc_textField);
		panelKeywords.add(label);
		return label;
	}

	private JButton createButton(final int index, final int y) {
		final JButton button = new JButton();
		// With border, focus ring and content fill turned off, only the icon or text shows, which
		// KeywordControlsImpl sets through image handlers.
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);

		final GridBagConstraints gbc_textField = new GridBagConstraints();
		gbc_textField.insets = new Insets(0, 0, 5, 0);
		gbc_textField.gridx = index;
		gbc_textField.gridy = y;

		gbl_panelKeywords.addLayoutComponent(button, gbc_textField);
		panelKeywords.add(button);
		return button;
	}

	private JTextField createKeyWordTextField(final int xindex, final int y) {
		final JTextField keywordTextField = new JTextField();
		// 15 columns sets the preferred width, and horizontal fill lets the field grow with the
		// weight of column 1.
		keywordTextField.setColumns(15);
		final GridBagConstraints gbc_textField = new GridBagConstraints();
		gbc_textField.insets = new Insets(0, 0, 5, 0);
		gbc_textField.fill = GridBagConstraints.HORIZONTAL;
		gbc_textField.gridx = xindex;
		gbc_textField.gridy = y;

		gbl_panelKeywords.addLayoutComponent(keywordTextField, gbc_textField);
		panelKeywords.add(keywordTextField);
		return keywordTextField;
	}

	@Override
	public ButtonHandler getAddKeywordButtonHandler() {
		return addKeywordButtonHandler;
	}

	@Override
	public CaptionHandler getAddKeywordButtonCaptionHandler() {
		return addKeywordButtonCaptionHandler;
	}

	@Override
	public void removeLastKeyword() {
		// Removing from an empty list is a silent no-op.
		if (keywordControlsStack.isEmpty())
			return;
		final KeywordControlsImpl controls = keywordControlsStack.pop();
		// All five components of the top row are removed, and the panel's remove also drops their
		// constraints from the GridBagLayout.
		for (final Component component : controls.getComponents()) {
			panelKeywords.remove(component);
		}
		// Packing shrinks the dialog back to fit the remaining rows.
		this.pack();
	}
}
