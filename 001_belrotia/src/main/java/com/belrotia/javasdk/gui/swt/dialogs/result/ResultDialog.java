/*
 * Shows a modal SWT window that summarises a check result. A ResultComposit fills the upper area,
 * and a DefaultButtonsComposite row sits below it in a one-column grid. A presenter reaches the
 * window only through the ResultView handler getters. These hand out handlers owned by the two
 * composites, plus a title handler that writes to the shell text. The shell is built in the
 * constructor, so the getters work from construction on. Later content changes such as
 * addAdditionalInfo re-pack the shell, and open blocks in the SWT event loop until the shell is
 * disposed.
 */
package com.belrotia.javasdk.gui.swt.dialogs.result;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.SummaryElementHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.result.ResultPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtShellAdapter;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultButtonsComposite;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultDialog;
import com.belrotia.javasdk.gui.swt.dialogs.PositionWindowAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ResultDialog extends DefaultDialog
		implements ResultPresenter.ResultView, AcceptsPositioningStrategy {

	private Shell shell;
	private DefaultButtonsComposite defaultButtonsComposite;
	private ResultComposit resultComposit;
	private CaptionHandler titleHandler;

	/**
	 * createContents must run before the pack call, because getShell returns the shell field that
	 * createContents assigns and that field is null until then.
	 */
	public ResultDialog(Shell parent) {
		super(parent);
		setText("SWT Dialog");
		createContents();
		getShell().pack();
	}

	@Override
	public void show() {
		shell.pack(); // the counts and report links are filled in after the dialog is made
		super.show();
	}

	/**
	 * Blocks the caller. It reads and dispatches events, sleeping when none are queued, until the
	 * shell is disposed, so it has to run on the display's thread.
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

	private void createContents() {
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.BORDER);
		shell.setSize(ResultPresenter.ResultView.PROPOSED_SIZE.getWidth(),
				ResultPresenter.ResultView.PROPOSED_SIZE.getHeight());
		// Setting the minimum to the same proposed size keeps the pack calls from shrinking the
		// shell below it, while content larger than that still grows it.
		shell.setMinimumSize(ResultPresenter.ResultView.PROPOSED_SIZE.getWidth(),
				ResultPresenter.ResultView.PROPOSED_SIZE.getHeight());
		shell.setText("<ResultDialog>");
		shell.setLayout(new GridLayout(1, false));

		// Grabs extra space in both directions, so resizing goes to the result area while the
		// button row keeps its own height.
		resultComposit = new ResultComposit(shell, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1);
		resultComposit.setLayoutData(gd_composite);

		defaultButtonsComposite = new DefaultButtonsComposite(shell, SWT.NONE);
		GridData gd_defaultButtonsComposite = new GridData(SWT.FILL,
				SWT.CENTER, true, false, 1, 1);
		// Gives the button row a preferred width of 285 pixels; the row still fills the column
		// when the shell is wider.
		gd_defaultButtonsComposite.widthHint = 285;
		defaultButtonsComposite.setLayoutData(gd_defaultButtonsComposite);

		// Routes the title to the shell's own text through a text-handler adapter wrapped as a
		// caption handler.
		titleHandler = new CaptionHandlerTextHandlerAdapter(
				new TextHandlerSwtShellAdapter(shell));
	}

	@Override
	public ButtonHandler getOkButtonHandler() {
		return defaultButtonsComposite.getOkButtonHandler();
	}

	@Override
	public ButtonHandler getCancelButtonHandler() {
		return defaultButtonsComposite.getCancelButtonHandler();
	}

	/**
	 * These getters forward to handlers held by resultComposit, so the presenter's writes reach
	 * that composite's widgets.
	 */
	@Override
	public SummaryElementHandler getSpellingCountHandler() {
		return resultComposit.getSpellingCountHandler();
	}

	@Override
	public SummaryElementHandler getGrammarCountHandler() {
		return resultComposit.getGrammarCountHandler();
	}

	@Override
	public SummaryElementHandler getStyleCountHandler() {
		return resultComposit.getStyleCountHandler();
	}

	@Override
	public SummaryElementHandler getReuseCountHandler() {
		return resultComposit.getReuseCountHandler();
	}

	/**
	 * The view name and the composite name differ here and for the SEO count, but each view getter
	 * still maps to exactly one composite handler.
	 */
	@Override
	public SummaryElementHandler getTermCandidateCountHandler() {
		return resultComposit.getNewTermsCountHandler();
	}

	@Override
	public CaptionHandler getWordCountCaption() {
		return resultComposit.getWordCaption();
	}

	@Override
	public TextHandler getWordCountTextHandler() {
		return resultComposit.getWordCountTextHandler();
	}

	@Override
	public CaptionHandler getSentenceCountCaption() {
		return resultComposit.getSentenceCountCaption();
	}

	@Override
	public TextHandler getSentenceCountTextHandler() {
		return resultComposit.getSentenceCountTextHandler();
	}

	@Override
	public TextHandler getBelrotiaScoreHandler() {
		return resultComposit.getBelrotiaScoreHandler();
	}

	@Override
	public ImageHandler getBelrotiaStatusHandler() {
		return resultComposit.getBelrotiaStatusHandler();
	}

	@Override
	public SummaryElementHandler getDeprecatedTermsCountHandler() {
		return resultComposit.getDeprecatedTermsCountHandler();
	}

	@Override
	public SummaryElementHandler getValidTermsCountHandler() {
		return resultComposit.getValidTermsCountHandler();
	}

	@Override
	public SummaryElementHandler getAdmittedTermsCountHandler() {
		return resultComposit.getAdmittedTermsCountHandler();
	}

	@Override
	public SummaryElementHandler getSeoCountHandler() {
		return resultComposit.getSeoWarningCountHandler();
	}

	@Override
	public CaptionHandler getCheckingStatusHandler() {
		return resultComposit.getCheckingStatusHandler();
	}

	@Override
	public CaptionHandler getCheckingScopeHandler() {
		return resultComposit.getCheckingScopeHandler();
	}

	@Override
	public CaptionHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	protected Shell getShell() {
		return shell;
	}

	@Override
	public void addAdditionalInfo(String labelText, String value) {
		// Checks both arguments for null before the composite is touched.
		Preconditions.checkNotNull(labelText, "labelText should not be null");
		Preconditions.checkNotNull(value, "value should not be null");

		resultComposit.addAdditionalInfo(labelText, value);
		// Re-packs so the shell grows to fit the newly added row.
		getShell().pack();
	}

	/**
	 * Although declared below the constructor, this is initialised before it runs, because field
	 * initialisers precede the constructor body. It comes from the memory handler factory and is
	 * not bound to any widget in this class.
	 */
	private final MemoryButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE
			.createButtonHandler();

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
		// Each call adds one more shell listener, and the adapter receives this class's name, the
		// strategy and the shell.
		getShell().addShellListener(new PositionWindowAdapter(ResultDialog.class.getName(), positioningStrategy, getShell()));		
	}
}
