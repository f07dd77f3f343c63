/*
 * Builds an Eclipse preference page whose SWT content is a server selector stacked above a tab
 * folder with a check tab and a plugin tab, then hands the page to a presenter as its view.
 * createContents first creates every widget in bind and only then creates the presenter and calls
 * present(this), so the presenter can reach each handler the view exposes. Almost every view
 * getter passes the call on to one of the three composites made in bind, so those getters throw
 * NullPointerException if called before createContents. OK and Cancel notify the presenter before
 * the JFace default runs, and extension tabs can be added to the same tab folder later.
 */
package com.belrotia.javasdk.gui.swt.eclipse.dialogs;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.swt.adapter.CaptionHandlerSwtTabItemAdapter;
import com.belrotia.javasdk.gui.swt.dialogs.option.CheckOptionsComposite;
import com.belrotia.javasdk.gui.swt.dialogs.option.PluginOptionComposite;
import com.belrotia.javasdk.gui.swt.dialogs.option.ServerSelectorComposite;
import com.belrotia.javasdk.gui.swt.eclipse.adapter.CaptionHandlerPreferencePageTitleHandler;
import com.swtdesigner.SWTResourceManager;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferencesUtil;

/**
 * Plays two roles: a JFace preference page registered with the workbench, and the passive view
 * that the presenter drives through caption, text, list, toggle, color and button handlers.
 */
public class BelrotiaOptionsPreferencePage extends PreferencePage
    implements
      BelrotiaOptionsPreferenceView,
      IWorkbenchPreferencePage {

  /**
   * Page id that dismiss passes to PreferencesUtil to address this page in a preference dialog.
   */
  public static final String BELROTIA_PREFERENCE_PAGE_ID = "com.belrotia.eclipse.PreferencePage";

  /**
   * Created when the page object is created and wraps this page, so it is the one handler that
   * works before createContents has built any widgets.
   */
  private final CaptionHandler titleHandler = new CaptionHandlerPreferencePageTitleHandler(this);

  /**
   * These widget and handler fields stay null until bind assigns them during createContents.
   */
  private ServerSelectorComposite serverSelectorComposite;
  private CheckOptionsComposite checkOptionsComposite;
  /**
   * Assigned only in present, and performCancel and performOk use it directly, so both need
   * createContents to have run first.
   */
  private BelrotiaOptionsPreferencePresenter belrotiaOptionsPreferencePagePresenter;
  private TabFolder tabFolder;
  private TabItem tbtmCheck;
  private TabItem tbtmPlugin;
  private PluginOptionComposite pluginOptionComposite;
  private CaptionHandler pluginTabHandler;
  private CaptionHandler checkTabHandler;

  /**
   * Protected factory hook, so a subclass can supply a different presenter without changing the
   * build order in createContents.
   */
  protected BelrotiaOptionsPreferencePresenter createPresenter() {
    return BelrotiaOptionsPreferencePresenter.create();
  }

  @Override
  public CaptionHandler getTitleHandler() {
    return titleHandler;
  }

  @Override
  protected Control createContents(Composite parent) {
    // Widgets must exist before present runs, because the presenter reads the delegating getters,
    // which fail while the composites are still null.
    final Composite composite = bind(parent);
    // The composite from bind is returned to JFace as the page body, whatever the presenter does
    // with it.
    present();
    return composite;
  }

  /**
   * Each call makes a new presenter and replaces the field, so a second call would leave the
   * earlier presenter bound to this view.
   */
  private void present() {
    belrotiaOptionsPreferencePagePresenter = createPresenter();
    belrotiaOptionsPreferencePagePresenter.present(this);
  }

  private Composite bind(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    // A single column, so the server selector and the tab folder lie one above the other.
    composite.setLayout(new GridLayout(1, true));

		serverSelectorComposite = new ServerSelectorComposite(composite, SWT.NONE);
		// Fills the width and stays at the top, without taking extra height, which leaves the free
		// space to the tab folder.
		serverSelectorComposite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 0, 0));

    tabFolder = new TabFolder(composite, SWT.NONE);
    // Grabs extra space in both directions, so the tab folder takes whatever height the server
    // selector leaves.
    GridData tabFolderData = new GridData(SWT.FILL, SWT.FILL, true, true, 0, 1);
    tabFolder.setLayoutData(tabFolderData);

    tbtmCheck = new TabItem(tabFolder, SWT.NONE);
    // Bracketed placeholder caption; the text can be replaced later through checkTabHandler, which
    // wraps this tab item.
    tbtmCheck.setText("<Check>");

		// Made a child of the tab folder, because SWT's TabItem.setControl rejects a control whose
		// parent is not the item's folder.
		checkOptionsComposite = new CheckOptionsComposite(tabFolder, SWT.NONE);
    tbtmCheck.setControl(checkOptionsComposite);
    checkTabHandler = new CaptionHandlerSwtTabItemAdapter(tbtmCheck);

    tbtmPlugin = new TabItem(tabFolder, SWT.NONE);
    tbtmPlugin.setText("<Plugin>");

    // Wraps the plugin tab item so its caption can be changed through the CaptionHandler
    // interface, in the same way as the check tab.
    pluginTabHandler = new CaptionHandlerSwtTabItemAdapter(tbtmPlugin);

    // Also parented to the tab folder so it can become the control of the plugin tab.
    pluginOptionComposite = new PluginOptionComposite(tabFolder);
    tbtmPlugin.setControl(pluginOptionComposite);
		new Label(pluginOptionComposite, SWT.NONE);

		new Label(pluginOptionComposite, SWT.NONE);

		new Label(pluginOptionComposite, SWT.NONE);

		new Label(pluginOptionComposite, SWT.NONE);
    return composite;
  }

  @Override
  public boolean performCancel() {
    // The presenter hears about the cancel before the JFace default runs; the super result is
    // returned unchanged, so JFace still decides whether the dialog may close.
    belrotiaOptionsPreferencePagePresenter.dialogCanceled();
    return super.performCancel();
  }
  
  @Override
  public boolean performOk() {
    // The presenter is told the dialog is closing before JFace applies its default OK handling,
    // whose result is passed back unchanged.
    belrotiaOptionsPreferencePagePresenter.dialogClosed();
    return super.performOk();
  }

  @Override
  public void dismiss() {
  	// Creates a preference dialog for this page id, with no parent shell, no page filter and no
  	// data, and closes it straight away.
  	PreferencesUtil.createPreferenceDialogOn(null,
        BELROTIA_PREFERENCE_PAGE_ID, null, null).close();
  }

  /**
   * Nothing is taken from the workbench here; every widget and the presenter are set up in
   * createContents.
   */
  @Override
  public void init(IWorkbench workbench) {
  }

  @Override
  public NamedHandler<ButtonHandler> getChangeServerButtonHandler() {
    // Server handlers come from the selector composite above the tabs, not from either tab.
    return serverSelectorComposite.getChangeServerButtonHandler();
  }

  @Override
  public NamedHandler<TextHandler> getServerNameHandler() {
    return serverSelectorComposite.getServerNameHandler();
  }

  @Override
  public CaptionHandler getCheckTabHandler() {
    // Created in bind, so this is null before createContents.
    return checkTabHandler;
  }

  @Override
  public SingleSelectionListHandler getGuiLanguageListHandler() {
    // From here on, each getter that reads pluginOptionComposite returns a handler owned by the
    // plugin tab's composite, which holds the GUI language, logging and marking color widgets.
    return pluginOptionComposite.getGuiLanguageListHandler();
  }

  @Override
  public CaptionHandler getPluginTabHandler() {
    return pluginTabHandler;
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

  @Override
  public void setCheckOptionsEnabled(boolean isEnabled) {
		// Enables or disables the whole tab folder, so the plugin tab and any added extension tabs
		// follow this flag too, not only the check tab.
		tabFolder.setEnabled(isEnabled);
  }

	/**
	 * Package-private, so other classes in this package can reach the tab folder directly.
	 */
	TabFolder getTabFolder() {
		return tabFolder;
	}

  /**
   * Appends a tab after the existing ones, so tabs appear in the order of the calls, and the
   * factory builds its view inside that tab's content composite. It needs createContents to have
   * run first, because tabFolder is null before then.
   */
  @Override
  public <ExtensionView> ExtensionView addViewExtension(ExtensionViewFactory<ExtensionView> viewExtension, String name) {
		final TabItem tabItem = new TabItem(tabFolder, SWT.NONE);
		tabItem.setText(name);
		final Composite content = new Composite(tabFolder, SWT.NONE);
		// FillLayout makes the view the factory creates fill the whole tab area.
		content.setLayout(new FillLayout());
		// Takes the system widget background color through SWTResourceManager's color cache; this
		// page never disposes that color.
		content.setBackground(SWTResourceManager.getColor(SWT.COLOR_WIDGET_BACKGROUND));
		tabItem.setControl(content);
		// Whatever the factory returns is passed back as is, typed by the caller's ExtensionView
		// parameter.
		ExtensionView extensionView = viewExtension.createAndAddView(content);
		return extensionView;
  }

  @Override
  public CaptionHandler getMarkExtractionButtonCaptionHandler() {
    return pluginOptionComposite.getMarkExtractionButtonCaptionHandler();
  }

  @Override
  public ButtonHandler getMarkExtractionButtonButtonHandler() {
    // The same button handler type serves the mark extraction button here and every marking color
    // button below.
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
    // Each marking category is reached through three getters that all pass on to the plugin
    // composite: a caption for its label, a color handler for the shown color and a button handler
    // for the button that goes with it.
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

  @Override
  public ButtonHandler getMarkingColorResetButtonHandler() {
    // The reset button is the one marking control that has only a caption and a button handler,
    // with no color of its own.
    return pluginOptionComposite.getMarkingColorResetButtonHandler();
  }

  @Override
  public CaptionHandler getMarkingColorResetButtonCaptionHandler() {
    return pluginOptionComposite.getMarkingColorResetButtonCaptionHandler();
  }

  @Override
  public CaptionHandler getCheckboxAdmittedTermsLabelHandler() {
    // From here on, getters that read checkOptionsComposite return handlers owned by the check
    // tab's composite, which holds the language, rule set, term set and checkbox widgets.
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
    // Language and rule set are single selection lists, while term sets further down use a
    // multiple selection list.
    return checkOptionsComposite.getLanguageListHandler();
  }

  @Override
  public SingleSelectionListHandler getRuleSetListHandler() {
    return checkOptionsComposite.getRuleSetListHandler();
  }

  @Override
  public ToggleHandler getCheckboxSpellingHandler() {
    // Each toggle here pairs with a label handler above that has the same category name.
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

  @Override
  public MultiSelectionListHandler getTermSetsHandler() {
    return checkOptionsComposite.getTermSetsHandler();
  }

  @Override
  public CaptionHandler getCheckFrameHandler() {
    // Caption of the check composite's frame, apart from the tab caption held in checkTabHandler.
    return checkOptionsComposite.getCheckFrameHandler();
  }

  @Override
  public ToggleHandler getCheckboxSeoHandler() {
    // The SEO option is split over both tabs: its toggle and label sit on the check tab, while its
    // marking color, button and caption come from the plugin tab below.
    return checkOptionsComposite.getCheckboxSeoHandler();
  }

  @Override
  public CaptionHandler getCheckboxSeoLabelHandler() {
    return checkOptionsComposite.getCheckboxSeoLabelHandler();
  }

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
