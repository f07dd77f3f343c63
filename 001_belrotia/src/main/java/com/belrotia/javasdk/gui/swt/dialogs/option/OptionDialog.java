/*
 * Builds a modal SWT options window and exposes it to a presenter as an OptionView made only of
 * handler objects. The constructor calls createContents, which stacks a server selector row, a tab
 * folder and an OK/Cancel row in one grid column. The tab folder starts with a check-options tab
 * and a plugin-options tab, and addViewExtension can append more tabs later. Nearly every getter
 * passes the request on to one of the three child composites. Caption handlers for the title and
 * the two tabs, plus a button handler held in memory, are created and kept here. Because the
 * widgets exist once the constructor returns, the presenter can wire every handler before open
 * starts the blocking event loop.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultButtonsComposite;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultDialog;
import com.belrotia.javasdk.gui.swt.dialogs.PositionWindowAdapter;
import com.swtdesigner.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * Holds no option values itself; presenter reads and writes go through the handlers returned
 * below, so the widget code stays out of the presenter.
 */
public class OptionDialog extends DefaultDialog implements OptionPresenter.OptionView, AcceptsPositioningStrategy {
	/**
	 * A shared factory that wraps plain SWT widgets (the shell and tab items here) in
	 * CaptionHandler objects whose text the presenter can set.
	 */
	final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;

	/**
	 * Set once in createContents, during construction, so getShell and setPositioningStrategy see
	 * a non-null shell after the constructor.
	 */
	private Shell shell;
	private ServerSelectorComposite serverSelectorComposite;
	private DefaultButtonsComposite defaultButtonsComposite;
	private CheckOptionsComposite checkOptionsComposite;
	/**
	 * Wraps the first tab item; created together with that tab in createContents.
	 */
	private CaptionHandler checkTabHandler;
	/**
	 * Wraps the shell itself, so setting its caption replaces the placeholder window title.
	 */
	private CaptionHandler titleHandler;

	private TabItem tbtmPlugin;
	private PluginOptionComposite pluginOptionComposite;

	private CaptionHandler pluginTabHandler;

	/**
	 * Create the dialog.
	 * @param parent
	 */
	public OptionDialog(Shell parent) {
		super(parent);
		setText("SWT Dialog");
		// Must run here, not in open, because the view getters and setPositioningStrategy read
		// fields that only createContents assigns.
		createContents();
	}

	/**
	 * Open the dialog.
	 */
	public void open() {
		// Blocks the caller: layout is done on the opened shell, then events are read and
		// dispatched until the shell is disposed. When no event is waiting, the thread sleeps.
		// This method does not dispose the shell itself, so it returns only after something else
		// does.
		shell.open();
		shell.layout();
		final Display display = getParent().getDisplay();
		while (!shell.isDisposed())
			if (!display.readAndDispatch())
				display.sleep();
	}

	private void createContents() {

		// APPLICATION_MODAL blocks input to the other windows of this application while the dialog
		// is open.
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);
		// This fixed size is only a start, because pack below sets the size again from the
		// preferred size of the content. The minimum set next still applies to that call. For
		// example, with a preferred width of 400 and a proposed width of 500, the shell ends up
		// 500 wide.
		shell.setSize(440, 600);
		Location proposedSize = OptionPresenter.OptionView.PROPOSED_SIZE;
		shell.setMinimumSize(new Point(proposedSize.getWidth(), proposedSize.getHeight()));
		// Angle-bracket placeholder text; titleHandler, created on the next line, wraps this shell
		// so the caption can be replaced.
		shell.setText("<SWT Option Dialog>");
		titleHandler = adapterFactory.createCaptionHandler( shell );

		// A single column, so the server row, the tabs and the buttons sit one above another in
		// the order they are created.
		GridLayout glShell = new GridLayout(1, false);
		glShell.marginBottom = 10;
		glShell.marginRight = 10;
		glShell.marginLeft = 10;
		glShell.marginTop = 20;
		shell.setLayout(glShell);

		serverSelectorComposite = new ServerSelectorComposite(shell, SWT.NONE);
		// Fills the width but does not take extra height, so the row keeps its preferred height
		// when the shell grows.
		GridData gdDSComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		serverSelectorComposite.setLayoutData(gdDSComposite);

		// The folder is the only child that grabs vertical space, so any extra height from
		// resizing goes to the tabs.
		tabFolder = new TabFolder(shell, SWT.NONE);
		// A system color fetched through the resource manager's cache; it is reused for every tab
		// body and not disposed here.
		final org.eclipse.swt.graphics.Color backgroundColor = SWTResourceManager.getColor(SWT.COLOR_WIDGET_BACKGROUND);
		tabFolder.setBackground( backgroundColor );
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// Tab order follows creation order: Check first, Plugin second, then any extension tabs in
		// the order addViewExtension is called.
		TabItem tbtmCheck = new TabItem(tabFolder, SWT.NONE);
		tbtmCheck.setText("<Check>");
		checkTabHandler = adapterFactory.createCaptionHandler(tbtmCheck);

		// Parented to the tab folder, because SWT's TabItem.setControl rejects a control whose
		// parent is not the item's folder.
		checkOptionsComposite = new CheckOptionsComposite(tabFolder, SWT.NONE);
		checkOptionsComposite.setBackground( backgroundColor );
		tbtmCheck.setControl(checkOptionsComposite);

		// Created second, so it sits to the right of the Check tab.
		tbtmPlugin = new TabItem(tabFolder, SWT.NONE);
		tbtmPlugin.setText("<Plugin>");
		pluginTabHandler = adapterFactory.createCaptionHandler( tbtmPlugin);

		pluginOptionComposite = new PluginOptionComposite(tabFolder);
		pluginOptionComposite.setBackground( backgroundColor );
		tbtmPlugin.setControl(pluginOptionComposite);

		// Created after the tab folder, so the buttons sit at the bottom of the grid column.
		defaultButtonsComposite = new DefaultButtonsComposite(shell, SWT.NONE);
		GridData gdDButtonsComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		defaultButtonsComposite.setLayoutData(gdDButtonsComposite);

		// Sets the shell to its computed preferred size, clamped up to the minimum set earlier;
		// only widgets created before this point count toward that size.
		shell.pack();

	}

	/**
	 * From here on, the getters only hand back handlers owned by a child composite or held in a
	 * field. Each call returns whatever that owner returns, and none of them creates widgets.
	 */
	@Override
	public NamedHandler<ButtonHandler> getChangeServerButtonHandler() {
		return serverSelectorComposite.getChangeServerButtonHandler();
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
	public NamedHandler<TextHandler> getServerNameHandler() {
		return serverSelectorComposite.getServerNameHandler();
	}

	@Override
	public CaptionHandler getCheckTabHandler() {
		return checkTabHandler;
	}

	@Override
	public CaptionHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	public SingleSelectionListHandler getGuiLanguageListHandler() {
		return pluginOptionComposite.getGuiLanguageListHandler();
	}

	@Override
	public CaptionHandler getPluginTabHandler() {
		return pluginTabHandler;
	}

	/**
	 * Gives the DefaultDialog base class the shell built here; setPositioningStrategy uses it as
	 * well.
	 */
	@Override
	protected Shell getShell() {
		return shell;
	}

	@Override
	public CaptionHandler getLoggingFrameCaptionHandler() {
		return pluginOptionComposite.getLoggingFrameCaptionHandler();
	}

	@Override
	public TextHandler getLoggingPathTextHandler() {
		return pluginOptionComposite.getLoggingPathTextHandler();
	}

	@Override
	public SingleSelectionListHandler getLoggingLevelListHandler() {
		return pluginOptionComposite.getLoggingLevelListHandler();
	}

	/**
	 * Made by the memory handler factory and not tied to any widget in this class; the presenter
	 * gets this one instance on every call.
	 */
	private final MemoryButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();
	/**
	 * Assigned in createContents; addViewExtension puts new tabs in this folder.
	 */
	private TabFolder tabFolder;

	@Override
	public ButtonHandler getXButtonHandler() {
		return xButtonHandler;
	}

	@Override
	public <ExtensionView> ExtensionView addViewExtension(final ExtensionViewFactory<ExtensionView> extensionViewFactory, final String name) {
		final TabItem tabItem = new TabItem(tabFolder, SWT.NONE);
		tabItem.setText(name);
		final Composite content = new Composite(tabFolder, SWT.NONE);
		// FillLayout makes whatever the factory adds fill the whole tab body.
		content.setLayout(new FillLayout());
		content.setBackground( SWTResourceManager.getColor(SWT.COLOR_WIDGET_BACKGROUND) );
		tabItem.setControl(content);
		final ExtensionView extensionView = extensionViewFactory.createAndAddView(content);
		// Packs only the new tab body; the shell keeps its current size.
		content.pack();
		return extensionView;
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
	public void setPositioningStrategy( final DialogPositioningStrategy positioningStrategy ) {
		// Every call registers one more listener and never removes the earlier ones. The class
		// name is passed along with the strategy and shell, so all instances of this dialog share
		// the same name.
		getShell().addShellListener(new PositionWindowAdapter(OptionDialog.class.getName(), positioningStrategy, getShell()));
	}

	/**
	 * The mark-extraction, GUI-language and logging caption getters below, and the marking-color
	 * groups, are served by the plugin tab's composite. Each color group has a caption, a color
	 * handler and a button handler.
	 */
	@Override
	public CaptionHandler getMarkExtractionButtonCaptionHandler() {
		return pluginOptionComposite.getMarkExtractionButtonCaptionHandler();
	}

	@Override
	public ButtonHandler getMarkExtractionButtonButtonHandler() {
		return pluginOptionComposite.getMarkExtractionButtonButtonHandler();
	}

	@Override
	public CaptionHandler getGuiLanguageCaptionHandler() {
		return pluginOptionComposite.getGuiLanguageCaptionHandler();
	}

	@Override
	public CaptionHandler getLoggingLevelCaptionHandler() {
		return pluginOptionComposite.getLoggingLevelCaptionHandler();
	}

	@Override
	public CaptionHandler getLoggingPathCaptionHandler() {
		return pluginOptionComposite.getLoggingPathCaptionHandler();
	}

	@Override
	public CaptionHandler getMarkingFrameCaptionHandler() {
		return pluginOptionComposite.getMarkingFrameCaptionHandler();
	}

	@Override
	public CaptionHandler getMarkingColorSpellingCaptionHandler() {
		return pluginOptionComposite.getMarkingColorSpellingCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorSpellingColorHandler() {
		return pluginOptionComposite.getMarkingColorSpellingColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorSpellingButtonHandler() {
		return pluginOptionComposite.getMarkingColorSpellingButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorGrammarCaptionHandler() {
		return pluginOptionComposite.getMarkingColorGrammarCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorGrammarColorHandler() {
		return pluginOptionComposite.getMarkingColorGrammarColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorGrammarButtonHandler() {
		return pluginOptionComposite.getMarkingColorGrammarButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorStyleCaptionHandler() {
		return pluginOptionComposite.getMarkingColorStyleCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorStyleColorHandler() {
		return pluginOptionComposite.getMarkingColorStyleColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorStyleButtonHandler() {
		return pluginOptionComposite.getMarkingColorStyleButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorReuseCaptionHandler() {
		return pluginOptionComposite.getMarkingColorReuseCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorReuseColorHandler() {
		return pluginOptionComposite.getMarkingColorReuseColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorReuseButtonHandler() {
		return pluginOptionComposite.getMarkingColorReuseButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorActiveCaptionHandler() {
		return pluginOptionComposite.getMarkingColorActiveCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorActiveColorHandler() {
		return pluginOptionComposite.getMarkingColorActiveColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorActiveButtonHandler() {
		return pluginOptionComposite.getMarkingColorActiveButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorDeprecatedTermsCaptionHandler() {
		return pluginOptionComposite.getMarkingColorDeprecatedTermsCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorDeprecatedTermsColorHandler() {
		return pluginOptionComposite.getMarkingColorDeprecatedTermsColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorDeprecatedTermsButtonHandler() {
		return pluginOptionComposite.getMarkingColorDeprecatedTermsButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorValidTermsCaptionHandler() {
		return pluginOptionComposite.getMarkingColorValidTermsCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorValidTermsColorHandler() {
		return pluginOptionComposite.getMarkingColorValidTermsColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorValidTermsButtonHandler() {
		return pluginOptionComposite.getMarkingColorValidTermsButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorAdmittedTermsCaptionHandler() {
		return pluginOptionComposite.getMarkingColorAdmittedTermsCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorAdmittedTermsColorHandler() {
		return pluginOptionComposite.getMarkingColorAdmittedTermsColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorAdmittedTermsButtonHandler() {
		return pluginOptionComposite.getMarkingColorAdmittedTermsButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorNewTermsCaptionHandler() {
		return pluginOptionComposite.getMarkingColorNewTermsCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorNewTermsColorHandler() {
		return pluginOptionComposite.getMarkingColorNewTermsColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorNewTermsButtonHandler() {
		return pluginOptionComposite.getMarkingColorNewTermsButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorOverlappingMarkingCaptionHandler() {
		return pluginOptionComposite.getMarkingColorOverlappingMarkingCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorOverlappingMarkingColorHandler() {
		return pluginOptionComposite.getMarkingColorOverlappingMarkingColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorOverlappingMarkingButtonHandler() {
		return pluginOptionComposite.getMarkingColorOverlappingMarkingButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorExtractionIncludeCaptionHandler() {
		return pluginOptionComposite.getMarkingColorExtractionIncludeCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorExtractionIncludeColorHandler() {
		return pluginOptionComposite.getMarkingColorExtractionIncludeColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorExtractionIncludeButtonHandler() {
		return pluginOptionComposite.getMarkingColorExtractionIncludeButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorExtractionExcludeCaptionHandler() {
		return pluginOptionComposite.getMarkingColorExtractionExcludeCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorExtractionExcludeColorHandler() {
		return pluginOptionComposite.getMarkingColorExtractionExcludeColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorExtractionExcludeButtonHandler() {
		return pluginOptionComposite.getMarkingColorExtractionExcludeButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorExtractionSentenceBreakCaptionHandler() {
		return pluginOptionComposite.getMarkingColorExtractionSentenceBreakCaptionHandler();
	}

	@Override
	public ColorHandler getMarkingColorExtractionSentenceBreakColorHandler() {
		return pluginOptionComposite.getMarkingColorExtractionSentenceBreakColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorExtractionSentenceBreakButtonHandler() {
		return pluginOptionComposite.getMarkingColorExtractionSentenceBreakButtonHandler();
	}

	/**
	 * Handler pair for the button that resets marking colors, again owned by the plugin tab's
	 * composite.
	 */
	@Override
	public ButtonHandler getMarkingColorResetButtonHandler() {
		return pluginOptionComposite.getMarkingColorResetButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorResetButtonCaptionHandler() {
		return pluginOptionComposite.getMarkingColorResetButtonCaptionHandler();
	}


	/**
	 * The checkbox labels and toggles, the language, rule-set and term-set lists and their labels,
	 * and the check frame caption all come from the Check tab's composite.
	 */
	@Override
	public CaptionHandler getCheckboxAdmittedTermsLabelHandler() {
		return checkOptionsComposite.getCheckboxAdmittedTermsLabelHandler();
	}

	@Override
	public CaptionHandler getCheckboxDeprecatedTermsLabelHandler() {
		return checkOptionsComposite.getCheckboxDeprecatedTermsLabelHandler();
	}

	@Override
	public CaptionHandler getCheckboxGrammarLabelHandler() {
		return checkOptionsComposite.getCheckboxGrammarLabelHandler();
	}

	@Override
	public CaptionHandler getCheckboxNewTermsLabelHandler() {
		return checkOptionsComposite.getCheckboxNewTermsLabelHandler();
	}

	@Override
	public CaptionHandler getCheckboxReuseLabelHandler() {
		return checkOptionsComposite.getCheckboxReuseLabelHandler();
	}

	@Override
	public CaptionHandler getCheckboxSpellingLabelHandler() {
		return checkOptionsComposite.getCheckboxSpellingLabelHandler();
	}

	@Override
	public CaptionHandler getCheckboxStyleLabelHandler() {
		return checkOptionsComposite.getCheckboxStyleLabelHandler();
	}

	@Override
	public CaptionHandler getCheckboxValidTermsLabelHandler() {
		return checkOptionsComposite.getCheckboxValidTermsLabelHandler();
	}

	@Override
	public CaptionHandler getLanguageLabelHandler() {
		return checkOptionsComposite.getLanguageLabelHandler();
	}

	@Override
	public CaptionHandler getRuleSetLabelHandler() {
		return checkOptionsComposite.getRuleSetLabelHandler();
	}

	@Override
	public CaptionHandler getTermSetsLabelHandler() {
		return checkOptionsComposite.getTermSetsLabelHandler();
	}

	@Override
	public SingleSelectionListHandler getLanguageListHandler() {
		return checkOptionsComposite.getLanguageListHandler();
	}

	@Override
	public SingleSelectionListHandler getRuleSetListHandler() {
		return checkOptionsComposite.getRuleSetListHandler();
	}

	@Override
	public ToggleHandler getCheckboxSpellingHandler() {
		return checkOptionsComposite.getCheckboxSpellingHandler();
	}

	@Override
	public ToggleHandler getCheckboxGrammarHandler() {
		return checkOptionsComposite.getCheckboxGrammarHandler();
	}

	@Override
	public ToggleHandler getCheckboxStyleHandler() {
		return checkOptionsComposite.getCheckboxStyleHandler();
	}

	@Override
	public ToggleHandler getCheckboxReuseHandler() {
		return checkOptionsComposite.getCheckboxReuseHandler();
	}

	@Override
	public ToggleHandler getCheckboxDeprecatedTermsHandler() {
		return checkOptionsComposite.getCheckboxDeprecatedTermsHandler();
	}

	@Override
	public ToggleHandler getCheckboxValidTermsHandler() {
		return checkOptionsComposite.getCheckboxValidTermsHandler();
	}

	@Override
	public ToggleHandler getCheckboxAdmittedTermsHandler() {
		return checkOptionsComposite.getCheckboxAdmittedTermsHandler();
	}

	@Override
	public ToggleHandler getCheckboxNewTermsHandler() {
		return checkOptionsComposite.getCheckboxNewTermsHandler();
	}

	/**
	 * The only multi-selection list in this view; the language and rule-set lists above allow
	 * single selection.
	 */
	@Override
	public MultiSelectionListHandler getTermSetsHandler() {
		return checkOptionsComposite.getTermSetsHandler();
	}

	@Override
	public CaptionHandler getCheckFrameHandler() {
		return checkOptionsComposite.getCheckFrameHandler();
	}

	/**
	 * The SEO checkbox follows the other checkboxes, so its toggle and label come from the Check
	 * tab's composite too.
	 */
	@Override
	public ToggleHandler getCheckboxSeoHandler() {
		return checkOptionsComposite.getCheckboxSeoHandler();
	}

	@Override
	public CaptionHandler getCheckboxSeoLabelHandler() {
		return checkOptionsComposite.getCheckboxSeoLabelHandler();
	}

	/**
	 * The SEO marking color, however, comes from the plugin tab's composite, like every other
	 * marking-color group.
	 */
	@Override
	public ColorHandler getMarkingColorSeoColorHandler() {
		return pluginOptionComposite.getMarkingColorSeoColorHandler();
	}

	@Override
	public ButtonHandler getMarkingColorSeoButtonHandler() {
		return pluginOptionComposite.getMarkingColorSeoButtonHandler();
	}

	@Override
	public CaptionHandler getMarkingColorSeoCaptionHandler() {
		return pluginOptionComposite.getMarkingColorSeoCaptionHandler();
	}
}
