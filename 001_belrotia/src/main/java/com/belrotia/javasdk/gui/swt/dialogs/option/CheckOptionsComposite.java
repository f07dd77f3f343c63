/*
 * Builds the "check" tab of an SWT options dialog: two read-only combos for language and rule set,
 * a titled group of nine check boxes, and a checkable table of term sets. Every widget is created
 * once in the constructor and wrapped on the spot by the shared SwtAdapterFactory. Combos become
 * single-selection list handlers, each check box becomes both a toggle handler and a caption
 * handler, the group and labels become caption handlers, and the table becomes a multi-selection
 * handler. The getters only return these final fields, so a presenter can set every caption, fill
 * the lists and read or set check states without touching SWT types.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionContentPresenter;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;

public class CheckOptionsComposite extends Composite implements OptionContentPresenter.CheckTabView {
	/**
	 * Field initializers run after super(parent, style) but before the constructor body, so the
	 * factory is ready when the body starts wrapping widgets.
	 */
	private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;
	/**
	 * Every handler is final and assigned exactly once in the constructor, and each assignment
	 * comes right after its widget exists, since the factory needs a real widget to wrap.
	 */
	private final SingleSelectionListHandler languageListHandler;
	private final SingleSelectionListHandler ruleSetListHandler;
	private final ToggleHandler checkSpellingHandler;
	private final ToggleHandler checkGrammarHandler;

	private final ToggleHandler checkStyleHandler;
	private final ToggleHandler checkReuseHandler;
	private final ToggleHandler checkDeprecatedTermsHandler;
	private final ToggleHandler checkValidTermsHandler;
	
	private final ToggleHandler checkAdmittedTermsHandler;
	private final ToggleHandler checkNewTermsHandler;
	private final MultiSelectionListHandler termSetsHandler;
	private final CaptionHandler checkFrameHandler;
	private final CaptionHandler admittedTermsLabelHandler;
	private final CaptionHandler deprecatedTermsLabelHandler;
	private final CaptionHandler grammarLabelHandler;
	private final CaptionHandler newTermsLabelHandler;
	
	private final CaptionHandler reuseLabelHandler;
	private final CaptionHandler spellingLabelHandler;
	private final CaptionHandler styleLabelHandler;
	private final CaptionHandler validTermsLabelHandler;
	private final CaptionHandler languageLabelHandler;
	private final CaptionHandler ruleSetLabelHandler;
	private final CaptionHandler termSetsLabelHandler;
	private final ToggleHandler checkboxSeoHandler;
	private final CaptionHandler checkboxSeoLabelHandler;
	private final Table tableTermBanks;

	/**
	 * Create the composite.
	 */
	public CheckOptionsComposite(Composite parent, int style) {
		super(parent, style);
		// One column stacks three children top to bottom: the combo area, the check group, and the
		// term-set area.
		setLayout(new GridLayout(1, false));

		Composite composite = new Composite(this, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		// Two columns pair each label with its combo; only the combo cell grabs extra width, so
		// the labels stay narrow.
		composite.setLayout(new GridLayout(2, false));

		Label lblLanguage = new Label(composite, SWT.NONE);
		lblLanguage.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblLanguage.setSize(55, 15);
		lblLanguage.setText("<Language:>");

		// READ_ONLY limits the combo to choosing existing entries; the user cannot type a new
		// value.
		Combo languageCombo = new Combo(composite, SWT.READ_ONLY);
		languageCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		languageListHandler = adapterFactory.createSingleSelectionListHandler(languageCombo);
		languageLabelHandler = adapterFactory.createCaptionHandler(lblLanguage);

		Label lblRuleSet = new Label(composite, SWT.NONE);
		lblRuleSet.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblRuleSet.setSize(45, 15);
		lblRuleSet.setText("<Rule Set:>");

		Combo ruleSetCombo = new Combo(composite, SWT.READ_ONLY);
		ruleSetCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// The combo's handler is created before its label's caption handler, unlike the language
		// pair above; the two do not depend on each other, so this order has no effect.
		ruleSetListHandler = adapterFactory.createSingleSelectionListHandler(ruleSetCombo);
		
		ruleSetLabelHandler = adapterFactory.createCaptionHandler(lblRuleSet);

		Group grpCheck = new Group(this, SWT.NONE);
		grpCheck.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// With two columns, creation order decides placement: Spelling beside Deprecated terms,
		// Grammar beside Valid terms, Style beside Admitted terms, and Reuse beside New terms. The
		// ninth box, SEO, sits alone in the left cell of a fifth row. Rows are 15 pixels apart
		// with 10-pixel side margins.
		GridLayout glGrpCheck = new GridLayout(2, false);
		glGrpCheck.verticalSpacing = 15;
		glGrpCheck.marginRight = 10;
		glGrpCheck.marginLeft = 10;
		grpCheck.setLayout(glGrpCheck);
		grpCheck.setText("<Check>");
		// Wrapping the group gives the presenter control over the frame's title text as well as
		// the check box captions.
		checkFrameHandler = adapterFactory.createCaptionHandler(grpCheck);

		Button btnSpelling = new Button(grpCheck, SWT.CHECK);
		btnSpelling.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		btnSpelling.setText("<Spelling>");
		// The toggle handler and the caption handler wrap the same Button, one for its checked
		// state and one for its text; every check box below follows this pattern.
		checkSpellingHandler = adapterFactory.createToggleHandler(btnSpelling);
		spellingLabelHandler = adapterFactory.createCaptionHandler(btnSpelling);

		Button btnDeprecatedTerms = new Button(grpCheck, SWT.CHECK);
		btnDeprecatedTerms.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		btnDeprecatedTerms.setText("<Deprecated terms>");
		checkDeprecatedTermsHandler = adapterFactory.createToggleHandler(btnDeprecatedTerms);
		deprecatedTermsLabelHandler = adapterFactory.createCaptionHandler(btnDeprecatedTerms);

		Button btnGrammar = new Button(grpCheck, SWT.CHECK);
		btnGrammar.setText("<Grammar>");
		checkGrammarHandler = adapterFactory.createToggleHandler(btnGrammar);
		grammarLabelHandler = adapterFactory.createCaptionHandler(btnGrammar);

		Button btnValidTerms = new Button(grpCheck, SWT.CHECK);
		btnValidTerms.setBounds(0, 0, 93, 16);
		btnValidTerms.setText("<Valid terms>");
		checkValidTermsHandler = adapterFactory.createToggleHandler(btnValidTerms);
		validTermsLabelHandler = adapterFactory.createCaptionHandler(btnValidTerms);

		Button btnStyle = new Button(grpCheck, SWT.CHECK);
		btnStyle.setText("<Style>");
		checkStyleHandler = adapterFactory.createToggleHandler(btnStyle);
		styleLabelHandler = adapterFactory.createCaptionHandler(btnStyle);

		Button btnAdmittedTerms = new Button(grpCheck, SWT.CHECK);
		// Inside a GridLayout the group's layout assigns the final bounds, so the fixed 93 by 16
		// size set here does not decide where the box ends up.
		btnAdmittedTerms.setBounds(0, 0, 93, 16);
		btnAdmittedTerms.setText("<Admitted terms>");
		checkAdmittedTermsHandler = adapterFactory.createToggleHandler(btnAdmittedTerms);
		admittedTermsLabelHandler = adapterFactory.createCaptionHandler(btnAdmittedTerms);
		

		Button btnReuse = new Button(grpCheck, SWT.CHECK);
		btnReuse.setText("<Reuse>");
		checkReuseHandler = adapterFactory.createToggleHandler(btnReuse);
		reuseLabelHandler = adapterFactory.createCaptionHandler(btnReuse);
		

		Button btnNewTerms = new Button(grpCheck, SWT.CHECK);
		btnNewTerms.setBounds(0, 0, 93, 16);
		btnNewTerms.setText("<New terms>");
		checkNewTermsHandler = adapterFactory.createToggleHandler(btnNewTerms);
		newTermsLabelHandler = adapterFactory.createCaptionHandler(btnNewTerms);
		
		// Moving this box or adding another shifts the two-column pairing above, since cells fill
		// left to right in creation order.
		Button btnSeo = new Button(grpCheck, SWT.CHECK);
		btnSeo.setText("<SEO>");
		checkboxSeoHandler = adapterFactory.createToggleHandler(btnSeo);
		checkboxSeoLabelHandler = adapterFactory.createCaptionHandler(btnSeo);

		Composite compositeTermBanks = new Composite(this, SWT.NONE);
		// FILL on both axes with grab in both directions lets the term-set area take all vertical
		// space the combos and the check group leave over; the 20-pixel top margin separates it
		// from the group.
		compositeTermBanks.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		GridLayout glCompositeTermBanks = new GridLayout(1, false);
		glCompositeTermBanks.marginBottom = 10;
		glCompositeTermBanks.marginRight = 10;
		glCompositeTermBanks.marginLeft = 10;
		glCompositeTermBanks.marginTop = 20;
		compositeTermBanks.setLayout(glCompositeTermBanks);
		
		Label lblTermsets = new Label(compositeTermBanks, SWT.NONE);
		lblTermsets.setText("<Termsets:>");

		// CHECK puts a check box in each row, HIDE_SELECTION hides the row highlight when the
		// table loses focus, and VIRTUAL lets SWT fill rows on demand as they become visible.
		tableTermBanks = new Table(compositeTermBanks, SWT.BORDER | SWT.CHECK | SWT.HIDE_SELECTION | SWT.VIRTUAL);
		tableTermBanks.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The multi-selection handler wraps the table itself, while the label above gets its own
		// caption handler.
		termSetsHandler = adapterFactory.createMultiSelectionListHandler(tableTermBanks);
		
		
		termSetsLabelHandler = adapterFactory.createCaptionHandler(lblTermsets);
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	/**
	 * Each getter returns the same instance every time, so state set through one call is seen by
	 * any later caller.
	 */
	@Override
	public SingleSelectionListHandler getLanguageListHandler() {
		return languageListHandler;
	}

	@Override
	public SingleSelectionListHandler getRuleSetListHandler() {
		return ruleSetListHandler;
	}

	@Override
	public ToggleHandler getCheckboxSpellingHandler() {
		return checkSpellingHandler;
	}

	@Override
	public ToggleHandler getCheckboxGrammarHandler() {
		return checkGrammarHandler;
	}

	@Override
	public ToggleHandler getCheckboxStyleHandler() {
		return checkStyleHandler;
	}

	@Override
	public ToggleHandler getCheckboxReuseHandler() {
		return checkReuseHandler;
	}

	@Override
	public ToggleHandler getCheckboxDeprecatedTermsHandler() {
		return checkDeprecatedTermsHandler;
	}

	@Override
	public ToggleHandler getCheckboxValidTermsHandler() {
		return checkValidTermsHandler;
	}

	@Override
	public ToggleHandler getCheckboxAdmittedTermsHandler() {
		return checkAdmittedTermsHandler;
	}

	@Override
	public ToggleHandler getCheckboxNewTermsHandler() {
		return checkNewTermsHandler;
	}

	/**
	 * The one multi-selection handler; it is the presenter's only way to reach the term-set table.
	 */
	@Override
	public MultiSelectionListHandler getTermSetsHandler() {
		return termSetsHandler;
	}

	/**
	 * Caption handler for the group frame, separate from the nine check box caption handlers.
	 */
	@Override
	public CaptionHandler getCheckFrameHandler() {
		return checkFrameHandler;
	}

	@Override
	public CaptionHandler getCheckboxAdmittedTermsLabelHandler() {
		return admittedTermsLabelHandler;
	}

	@Override
	public CaptionHandler getCheckboxDeprecatedTermsLabelHandler() {
		return deprecatedTermsLabelHandler;
	}

	@Override
	public CaptionHandler getCheckboxGrammarLabelHandler() {
		return grammarLabelHandler;
	}

	@Override
	public CaptionHandler getCheckboxNewTermsLabelHandler() {
		return newTermsLabelHandler;
	}

	@Override
	public CaptionHandler getCheckboxReuseLabelHandler() {
		return reuseLabelHandler;
	}

	@Override
	public CaptionHandler getCheckboxSpellingLabelHandler() {
		return spellingLabelHandler;
	}

	@Override
	public CaptionHandler getCheckboxStyleLabelHandler() {
		return styleLabelHandler;
	}

	@Override
	public CaptionHandler getCheckboxValidTermsLabelHandler() {
		return validTermsLabelHandler;
	}

	@Override
	public CaptionHandler getLanguageLabelHandler() {
		return languageLabelHandler;
	}

	@Override
	public CaptionHandler getRuleSetLabelHandler() {
		return ruleSetLabelHandler;
	}

	/**
	 * Wraps the label above the term-set table, not the table itself.
	 */
	@Override
	public CaptionHandler getTermSetsLabelHandler() {
		return termSetsLabelHandler;
	}

	/**
	 * The SEO toggle and its caption handler both wrap the ninth check box, the only one alone on
	 * its row.
	 */
	@Override
	public ToggleHandler getCheckboxSeoHandler() {
		return checkboxSeoHandler;
	}

	@Override
	public CaptionHandler getCheckboxSeoLabelHandler() {
		return checkboxSeoLabelHandler;
	}

}
