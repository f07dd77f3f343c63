/*
 * Builds a modal SWT window in which a presenter edits a list of keywords. The constructor creates
 * an info label, a separator, a five-column keyword grid, an add-keyword button and the default
 * OK/Cancel row once. addKeyword appends a row of five widgets to the grid, wraps them in a
 * KeywordControlsImpl and pushes that onto a stack. removeLastKeyword pops the newest row and
 * disposes its widgets, so rows are only ever removed from the end. Both methods re-pack the shell
 * so it follows the number of rows, and open then runs the SWT event loop until the shell is
 * disposed.
 */
package com.belrotia.javasdk.gui.swt.dialogs.seo.keywords;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultButtonsComposite;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultDialog;
import com.belrotia.javasdk.gui.swt.util.Colors;
import com.swtdesigner.SWTResourceManager;

import java.util.Stack;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class KeyWordsDialog extends DefaultDialog implements KeyWordsPresenter.KeyWordsView,
		AcceptsPositioningStrategy {

	/**
	 * Foreground colour of each row's error label, converted once from MarkingColor.BELROTIA in
	 * the constructor.
	 */
	private final Color belrotiaColor;
	private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;

	private Shell shell;
	private final ButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE
			.createButtonHandler();
	private DefaultButtonsComposite defaultButtonsComposite;
	private CaptionHandler titleHandler;
	private CaptionHandler infoHandler;
	private ButtonHandler addKeywordButtonHandler;
	private CaptionHandler addKeywordButtonCaptionHandler;
	protected Composite compositeKeywords;

	public KeyWordsDialog(Shell parent) {
		super(parent);
		belrotiaColor = Colors.toSwtColor(MarkingColor.BELROTIA);
		setText("SWT Dialog");
		createContents();
	}

	/**
	 * Blocks until the shell is disposed, dispatching events and sleeping while none are queued.
	 */
	public void open() {
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Holds one entry per keyword row in creation order. The top is always the last row added,
	 * which is the one removeLastKeyword takes away.
	 */
	private final Stack<KeywordControlsImpl> keywordControlsStack = new Stack<KeywordControlsImpl>();
	private Composite composite_Content;
	private Label label_Sep;
	private Composite composite;

	private void createContents() {
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.BORDER);
		shell.setSize(430, 476);
		shell.setText("<SWT KeyWordImpl Dialog>");
		// There are no outer margins or spacing apart from 2 pixels top and bottom, so the white
		// content area and the button row sit flush against the shell edges.
		GridLayout gl_shell = new GridLayout(1, false);
		gl_shell.verticalSpacing = 0;
		gl_shell.marginWidth = 0;
		gl_shell.marginHeight = 2;
		gl_shell.horizontalSpacing = 0;
		shell.setLayout(gl_shell);

		composite_Content = new Composite(shell, SWT.NONE);
		composite_Content.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true, 1, 1));
		composite_Content.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridLayout gl_compositeWhiteBG = new GridLayout(1, false);
		gl_compositeWhiteBG.marginRight = 10;
		gl_compositeWhiteBG.marginLeft = 10;
		gl_compositeWhiteBG.verticalSpacing = 15;
		gl_compositeWhiteBG.marginTop = 10;
		gl_compositeWhiteBG.marginHeight = 10;
		composite_Content.setLayout(gl_compositeWhiteBG);

		Label lblInfo = new Label(composite_Content, SWT.NONE);
		lblInfo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1,
				1));
		lblInfo.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		lblInfo.setText("<Info>");
		infoHandler = adapterFactory.createCaptionHandler(lblInfo);

		label_Sep = new Label(composite_Content, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_Sep.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));

		compositeKeywords = new Composite(composite_Content, SWT.NONE);
		compositeKeywords.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false, 1, 1));
		compositeKeywords.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		// The five columns match the five widgets addKeyword creates per row, so each call fills
		// exactly one grid row; changing either count misaligns the rows.
		GridLayout gl_compositeKeywords = new GridLayout(5, false);
		gl_compositeKeywords.marginTop = 10;
		gl_compositeKeywords.marginHeight = 10;
		compositeKeywords.setLayout(gl_compositeKeywords);

		composite = new Composite(composite_Content, SWT.NONE);
		composite.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridLayout gl_composite = new GridLayout(1, false);
		// Indents the add-keyword button by 30 pixels from the content's left edge.
		gl_composite.marginLeft = 30;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				1, 1));

		Button btnAddKeyword = new Button(composite, SWT.NONE);
		btnAddKeyword.setText("<Add Keyword>");
		// The same button backs both a click handler and a caption handler, so the presenter sets
		// its label and reacts to clicks through separate objects.
		addKeywordButtonHandler = adapterFactory.createButtonHandler(btnAddKeyword);
		addKeywordButtonCaptionHandler = adapterFactory.createCaptionHandler(btnAddKeyword);

		defaultButtonsComposite = new DefaultButtonsComposite(shell, SWT.NONE);
		defaultButtonsComposite.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM,
				true, false, 1, 1));

		// Title text goes to the shell itself.
		titleHandler = adapterFactory.createCaptionHandler(getShell());

		// Sizes the shell to its contents' preferred size, replacing the 430 by 476 set above;
		// with no keyword rows yet, the grid area is empty.
		shell.pack();
	}

	@Override
	public ButtonHandler getOkButtonHandler() {
		return defaultButtonsComposite.getOkButtonHandler();
	}

	@Override
	public ButtonHandler getCancelButtonHandler() {
		return defaultButtonsComposite.getCancelButtonHandler();
	}

	@Override
	protected Shell getShell() {
		return shell;
	}

	@Override
	public ButtonHandler getXButtonHandler() {
		return xButtonHandler;
	}

	@Override
	public CaptionHandler getOkButtonLabelHandler() {
		return defaultButtonsComposite.getOkButtonLabelHandler();
	}

	@Override
	public CaptionHandler getCancelButtonLabelHandler() {
		return defaultButtonsComposite.getCancelButtonLabelHandler();
	}

	@Override
	public void setPositioningStrategy(DialogPositioningStrategy positioningStrategy) {
		Preconditions.checkNotNull(positioningStrategy, "positioningStrategy should not be null");

		// Uses getClass, so a subclass passes its own name to the adapter; each call adds one more
		// shell listener.
		getShell().addShellListener(adapterFactory.createPositionWindowAdapter(
				getClass().getName(), positioningStrategy, getShell()));

	}

	@Override
	public CaptionHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	public CaptionHandler getInfoHandler() {
		return infoHandler;
	}

	/**
	 * Widget creation order decides grid placement: remove, text, up, down and error fill columns
	 * one to five. The text and error columns grab spare width, while the three image labels keep
	 * 26 by 26 pixels. For example, after three calls the grid holds 15 children in three rows.
	 */
	@Override
	public KeyWordsPresenter.KeywordControls addKeyword() {

		Label buttonRemove = new Label(compositeKeywords, SWT.NONE);
		setImageLabelButtonStyle(buttonRemove);

		Text textKeyword = new Text(compositeKeywords, SWT.BORDER);
		textKeyword.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));

		Label upButton = new Label(compositeKeywords, SWT.NONE);
		setImageLabelButtonStyle(upButton);

		Label downButton = new Label(compositeKeywords, SWT.NONE);
		setImageLabelButtonStyle(downButton);

		Label errorLabel = new Label(compositeKeywords, SWT.NONE);
		errorLabel.setForeground(belrotiaColor);
		errorLabel.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		errorLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 1, 1));

		// Re-packs so the shell grows by the height of the new row.
		shell.pack();

		// The constructor takes the labels in the order remove, down, up, which differs from their
		// creation order; swapping those arguments would swap which label the up and down handlers
		// drive.
		final KeywordControlsImpl keywordControls = new KeywordControlsImpl(textKeyword, buttonRemove, downButton,
				upButton, errorLabel);
		keywordControlsStack.push(keywordControls);
		return keywordControls;
	}

	private static void setImageLabelButtonStyle(Label label) {
		label.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		label.setLayoutData(createImageWidthGridData());
	}

	/**
	 * Returns a fresh GridData for each label, since SWT layout data must not be shared between
	 * controls.
	 */
	private static GridData createImageWidthGridData() {
		GridData gd = new GridData();
		gd.widthHint = 26;
		gd.heightHint = 26;
		return gd;
	}

	@Override
	public ButtonHandler getAddKeywordButtonHandler() {
		return addKeywordButtonHandler;
	}

	@Override
	public CaptionHandler getAddKeywordButtonCaptionHandler() {
		return addKeywordButtonCaptionHandler;
	}

	/**
	 * Standalone preview that builds the dialog with three empty keyword rows and runs its event
	 * loop; any exception is printed.
	 */
	public static void main(String[] args) {
		try {
			final KeyWordsDialog dialog = new KeyWordsDialog(
					new Shell());
			dialog.addKeyword();
			dialog.addKeyword();
			dialog.addKeyword();
			dialog.open();
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void removeLastKeyword() {
		// With no rows left, the call does nothing.
		if(keywordControlsStack.isEmpty()){
			return;
		}
		KeywordControlsImpl controls = keywordControlsStack.pop();
		// Hides and disposes all five widgets of the popped row, then re-packs so the shell
		// shrinks to the remaining rows.
		for (Control control : controls.getControls()) {			
			control.setVisible(false);
			control.dispose();
		}
		shell.pack();		
	}
}
