/*
 * Builds a result summary panel of three stacked sections: a three-column grid of check
 * categories, a status group with an image and a score, and a scope group with word and sentence
 * counts. Every widget is created in the constructor and wrapped at once in a handler adapter kept
 * in a final field. Callers read and update the panel only through the getters. Each category row
 * bundles a caption label, a count label and a link label into one SummaryElementHandlerAdapter.
 * addAdditionalInfo can later append further value/caption rows to the scope group.
 */
package com.belrotia.javasdk.gui.swt.dialogs.result;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SummaryElementHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.swt.adapter.ImageHandlerSwtLabelAdapter;
import com.belrotia.javasdk.gui.swt.adapter.SummaryElementHandlerAdapter;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtLabelAdapter;
import com.belrotia.javasdk.gui.swt.extensions.LinkLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class ResultComposit extends Composite {
	
	private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;
	private final SummaryElementHandler grammarCountHandler;
	private final SummaryElementHandler spellingCountHandler;
	private final SummaryElementHandler styleCountHandler;
	private final SummaryElementHandler reuseCountHandler;
	private final SummaryElementHandler newTermsCountHandler;
	private final TextHandler belrotiaScoreHandler;
	private final ImageHandler belrotiaStatusHandler;
	private final SummaryElementHandler deprecatedTermsCountHandler;
	private final SummaryElementHandler validTermsCountHandler;
	private final SummaryElementHandler admittedTermsCountHandler;
	private final SummaryElementHandler seoWarningCountHandler;
	private final CaptionHandler checkingStatusHandler;
	private final CaptionHandler checkingScopeHandler;

	/**
	 * Kept as a field, unlike the other groups, because addAdditionalInfo adds labels to it after
	 * construction.
	 */
	private final Group grpCheckingScope;

	private final CaptionHandler wordCountCaption;
	private final TextHandler wordCountTextHandler;

	private final CaptionHandler sentenceCountCaption;

	private final TextHandler sentenceCountTextHandler;
	
	public ResultComposit(Composite parent, int style) {
		super(parent, style);
		
		// A single column stacks the summary grid, the status group and the scope group in the
		// order they are created as children of this composite.
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.verticalSpacing = 20;
		gridLayout.marginTop = 20;
		gridLayout.marginRight = 20;
		gridLayout.marginLeft = 20;
		gridLayout.marginBottom = 20;
		setLayout(gridLayout);
		
		Composite composite = new Composite(this, SWT.NONE);
		
		GridData gdComposite = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		composite.setLayoutData(gdComposite);
		// These bounds are replaced once the parent's grid layout positions the composite.
		composite.setBounds(0, 0, 64, 64);
		// Three columns, filled row by row in creation order, so each category must create its
		// caption, count and link in exactly that sequence. Skipping one widget shifts every later
		// widget into the wrong column.
		GridLayout glComposite = new GridLayout(3, false);
		glComposite.verticalSpacing = 10;
		composite.setLayout(glComposite);
		
		Label lblSpellingCaption = new Label(composite, SWT.NONE);
		// A caption that grabs horizontal space pushes the count and link columns toward the right
		// edge.
		lblSpellingCaption.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		lblSpellingCaption.setText("<Spelling>");
		
		Label labelSpellingCount = new Label(composite, SWT.NONE);
		GridData gdLabelSpellingCount = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		// A grid column is as wide as its widest cell, so this 50-pixel indent on the first count
		// widens the whole count column and spaces every count away from its caption.
		gdLabelSpellingCount.horizontalIndent = 50;
		labelSpellingCount.setLayoutData(gdLabelSpellingCount);
		labelSpellingCount.setText("<0>");
		
		LinkLabel spellingReportButton = createLink(composite);
		// The row's caption, count and link go into one adapter, which becomes the only way
		// callers reach this row.
		spellingCountHandler = new SummaryElementHandlerAdapter(lblSpellingCaption,labelSpellingCount,spellingReportButton);
		
		Label lblGrammarCaption = new Label(composite, SWT.NONE);
		lblGrammarCaption.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		lblGrammarCaption.setText("<Grammar>");

		Label labelGrammarCount = new Label(composite, SWT.NONE);
		GridData gd_labelGrammarCount = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		labelGrammarCount.setLayoutData(gd_labelGrammarCount);
		labelGrammarCount.setText("<0>");
		LinkLabel grammarReportButton = createLink(composite);
		grammarCountHandler = new SummaryElementHandlerAdapter(lblGrammarCaption,labelGrammarCount,grammarReportButton);
		
		Label lblStyleCaption = new Label(composite, SWT.NONE);
		lblStyleCaption.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblStyleCaption.setText("<Style>");

		Label labelStyleCount = new Label(composite, SWT.NONE);
		GridData gd_labelStyleCount = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		labelStyleCount.setLayoutData(gd_labelStyleCount);
		labelStyleCount.setText("<0>");
		LinkLabel styleReportButton = createLink(composite);
		styleCountHandler = new SummaryElementHandlerAdapter(lblStyleCaption,labelStyleCount,styleReportButton);
		
		Label lblReuseCaption = new Label(composite, SWT.NONE);
		lblReuseCaption.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		lblReuseCaption.setText("<Reuse>");

		Label labelReuseCount = new Label(composite, SWT.NONE);
		GridData gd_labelReuseCount = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		labelReuseCount.setLayoutData(gd_labelReuseCount);
		labelReuseCount.setText("<0>");
		LinkLabel reuseReportButton = createLink(composite);
		reuseCountHandler = new SummaryElementHandlerAdapter(lblReuseCaption,labelReuseCount,reuseReportButton);
		
		// From this row on, captions get no layout data of their own, so they use the defaults and
		// do not grab width; the earlier grabbing captions still set the column's size.
		Label lblDeprecatedTermsCaption = new Label(composite, SWT.NONE);
		lblDeprecatedTermsCaption.setText("<Deprecated terms>");
		
		Label labelDeprecatedTermsCount = new Label(composite, SWT.NONE);
		labelDeprecatedTermsCount.setText("<0>");
		labelDeprecatedTermsCount.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		LinkLabel deprecatedTermsReportButton = createLink(composite);
		
		deprecatedTermsCountHandler = new SummaryElementHandlerAdapter(lblDeprecatedTermsCaption, labelDeprecatedTermsCount,deprecatedTermsReportButton);
		
		Label lblValidTermsCaption = new Label(composite, SWT.NONE);
		lblValidTermsCaption.setText("<Valid terms>");
		Label labelValidTermsCount = new Label(composite, SWT.NONE);
		labelValidTermsCount.setText("<0>");
		labelValidTermsCount.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		LinkLabel validTermsReportButton = createLink(composite);
		validTermsCountHandler = new SummaryElementHandlerAdapter(lblValidTermsCaption,labelValidTermsCount,validTermsReportButton);
		
		Label lblAdmittedTermsCaption = new Label(composite, SWT.NONE);
		lblAdmittedTermsCaption.setText("<Admitted terms>");
		
		Label labelAdmittedTermsCount = new Label(composite, SWT.NONE);
		labelAdmittedTermsCount.setText("<0>");
		labelAdmittedTermsCount.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		LinkLabel admittedTermsReportButton = createLink(composite);
		admittedTermsCountHandler = new SummaryElementHandlerAdapter(lblAdmittedTermsCaption,labelAdmittedTermsCount,admittedTermsReportButton);
		
		Label lblNewTerms = new Label(composite, SWT.NONE);
		lblNewTerms.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		lblNewTerms.setText("<New Terms>");
		
		Label labelNewTermsCount = new Label(composite, SWT.NONE);
		GridData gd_labelNewTermsCount = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		labelNewTermsCount.setLayoutData(gd_labelNewTermsCount);
		labelNewTermsCount.setText("<0>");
		LinkLabel newTermsReportButton = createLink(composite);
		newTermsCountHandler = new SummaryElementHandlerAdapter(lblNewTerms,labelNewTermsCount,newTermsReportButton);
		
		Label lblSeoWarnings = new Label(composite, SWT.NONE);
		lblSeoWarnings.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblSeoWarnings.setText("<New Terms>");
		
		Label labelSeoWarningCount = new Label(composite, SWT.NONE);
		labelSeoWarningCount.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		labelSeoWarningCount.setText("<0>");
		LinkLabel seoReportButton = createLink(composite);
		// The nine category rows end here, giving 27 filled cells before the blank ones below.
		seoWarningCountHandler = new SummaryElementHandlerAdapter(lblSeoWarnings,labelSeoWarningCount,seoReportButton);
		
		// empty cells in the grid
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		// Created as the second child of this composite, so it appears below the summary grid; its
		// two columns hold the status image and the score text.
		Group grpCheckingStatus = new Group(this, SWT.NONE);
		GridLayout glGrpCheckingStatus = new GridLayout(2, false);
		glGrpCheckingStatus.marginRight = 10;
		glGrpCheckingStatus.marginLeft = 10;
		glGrpCheckingStatus.marginBottom = 10;
		glGrpCheckingStatus.marginTop = 10;
		grpCheckingStatus.setLayout(glGrpCheckingStatus);
		grpCheckingStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		grpCheckingStatus.setText("<Checking Status>");
		// The group's own title gets a caption handler, separate from the image and score handlers
		// inside the group.
		checkingStatusHandler = adapterFactory.createCaptionHandler(grpCheckingStatus);
		
		Label labelStatusImage = new Label(grpCheckingStatus, SWT.NONE);
		labelStatusImage.setText("<Image>");
		labelStatusImage.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		belrotiaStatusHandler  = new ImageHandlerSwtLabelAdapter(labelStatusImage);
		
		Label labelStatusScore = new Label(grpCheckingStatus, SWT.NONE);
		labelStatusScore.setText("<Score>");
		// The score label takes the rest of the row's width beside the image.
		labelStatusScore.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		belrotiaScoreHandler = new TextHandlerSwtLabelAdapter(labelStatusScore);

		// Uses the two-column pattern that addAdditionalInfo relies on: the value on the left,
		// aligned right, and the caption on the right, aligned left.
		grpCheckingScope = new Group(this, SWT.NONE);
		grpCheckingScope.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		grpCheckingScope.setText("<Checking Scope>");
		checkingScopeHandler = adapterFactory.createCaptionHandler(grpCheckingScope);
		GridLayout glGrpCheckingScope = new GridLayout(2, false);
		glGrpCheckingScope.verticalSpacing = 10;
		glGrpCheckingScope.marginTop = 10;
		glGrpCheckingScope.marginRight = 10;
		glGrpCheckingScope.marginBottom = 10;
		glGrpCheckingScope.marginLeft = 20;
		grpCheckingScope.setLayout(glGrpCheckingScope);

		// The count is created before its caption so that it lands in the first column, matching
		// the value-then-caption order of addAdditionalInfo.
		Label labelWordCount = new Label(grpCheckingScope, SWT.NONE);
		labelWordCount.setText("<0>");
		labelWordCount.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));

		Label lblWordsCaption = new Label(grpCheckingScope, SWT.NONE);
		lblWordsCaption.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		lblWordsCaption.setText("<word(s)>");
		// The word row is exposed twice: a caption handler for the "word(s)" label and, on the
		// next line, a text handler for the number.
		wordCountCaption = adapterFactory.createCaptionHandler(lblWordsCaption);
		wordCountTextHandler = adapterFactory.createTextHandler(labelWordCount);

		// The sentence labels get no layout data, so they use the defaults rather than the
		// right/left alignment of the word row.
		Label labelSentenceCount = new Label(grpCheckingScope, SWT.NONE);
		labelSentenceCount.setText("<0>");

		Label lblSentencesCaption = new Label(grpCheckingScope, SWT.NONE);
		lblSentencesCaption.setText("<sentence(s)>");
		sentenceCountCaption = adapterFactory.createCaptionHandler(lblSentencesCaption);
		sentenceCountTextHandler = adapterFactory.createTextHandler(labelSentenceCount);
	}

	/**
	 * Called from the constructor once for each of the nine category rows, so an override in a
	 * subclass runs before that subclass's own fields are initialised. A null composite is
	 * rejected by Preconditions.checkNotNull before any LinkLabel is built.
	 */
	protected LinkLabel createLink(Composite composite) {
		Preconditions.checkNotNull(composite, "composite should not be null");
		return new LinkLabel(composite, SWT.NONE);
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	/**
	 * Returns the spelling row's adapter built in the constructor; the field is final, so every
	 * call gives back the same instance, as do the getters below.
	 */
	public SummaryElementHandler getSpellingCountHandler() {
		return spellingCountHandler;
	}

	public SummaryElementHandler getGrammarCountHandler() {
		return grammarCountHandler;
	}

	public SummaryElementHandler getStyleCountHandler() {
		return styleCountHandler;
	}

	public SummaryElementHandler getReuseCountHandler() {
		return reuseCountHandler;
	}

	public SummaryElementHandler getNewTermsCountHandler() {
		return newTermsCountHandler;
	}

	/**
	 * Wraps the score label in the status group, not a row of the summary grid.
	 */
	public TextHandler getBelrotiaScoreHandler() {
		return belrotiaScoreHandler;
	}

	public ImageHandler getBelrotiaStatusHandler() {
		return belrotiaStatusHandler;
	}

	public SummaryElementHandler getDeprecatedTermsCountHandler() {
		return deprecatedTermsCountHandler;
	}

	public SummaryElementHandler getValidTermsCountHandler() {
		return validTermsCountHandler;
	}

	public SummaryElementHandler getAdmittedTermsCountHandler() {
		return admittedTermsCountHandler;
	}

	public SummaryElementHandler getSeoWarningCountHandler() {
		return seoWarningCountHandler;
	}

	/**
	 * Handles the scope group's title text, not the counts inside it.
	 */
	public CaptionHandler getCheckingScopeHandler() {
		return checkingScopeHandler;
	}

	public CaptionHandler getCheckingStatusHandler() {
		return checkingStatusHandler;
	}

	/**
	 * Caption handler for the "word(s)" label; the number itself is reached through
	 * getWordCountTextHandler.
	 */
	public CaptionHandler getWordCaption() {
		return wordCountCaption;
	}

	public TextHandler getWordCountTextHandler() {
		return wordCountTextHandler;
	}

	public CaptionHandler getSentenceCountCaption() {
		return sentenceCountCaption;
	}

	public TextHandler getSentenceCountTextHandler() {
		return sentenceCountTextHandler;
	}

	/**
	 * Appends one row to the scope group and rejects a null caption or value first. The new labels
	 * get no handler and no field, so this class offers no way to change them later. Because they
	 * are added as new children, they take their place only when the group is laid out again, and
	 * this method does not request that.
	 */
	void addAdditionalInfo(String caption, String value) {
		Preconditions.checkNotNull(caption, "caption should not be null");
		Preconditions.checkNotNull(value, "value should not be null");
		// The value label is created before the caption so it fills the first column; reversing
		// the two would swap the columns for this row and every row added after it.
		Label labelValue = new Label(grpCheckingScope, SWT.NONE);
		GridData valueLayoutData = new GridData();
		valueLayoutData.horizontalAlignment = SWT.RIGHT;
		labelValue.setLayoutData(valueLayoutData);
		labelValue.setText(value);

		Label captionLabel = new Label(grpCheckingScope, SWT.NONE);
		GridData captionLayoutData = new GridData();
		captionLayoutData.horizontalAlignment = SWT.LEFT;
		captionLabel.setLayoutData(captionLayoutData);
		captionLabel.setText(caption);
	}

}
