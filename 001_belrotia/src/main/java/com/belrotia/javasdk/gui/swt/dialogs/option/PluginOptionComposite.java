/*
 * Builds an SWT options page for plugin settings and hands a presenter abstract handlers instead
 * of raw widgets. The page has three parts. A GUI-language row sits at the top. A "Markings" group
 * follows, holding fourteen caption/colour-swatch pairs and two buttons. A "Logging" group with a
 * level list and a read-only path field comes last. The constructor creates every widget in grid
 * order and wraps each one through the shared SwtAdapterFactory. It stores the returned
 * CaptionHandler, ColorHandler, ButtonHandler, TextHandler or SingleSelectionListHandler in a
 * field. The OptionContentPresenter.PluginTabView getters return those fields unchanged, so a
 * presenter reads and drives the page only through handlers.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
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
import org.eclipse.swt.widgets.Text;

/**
 * The view side of the plugin options tab. It implements OptionContentPresenter.PluginTabView only
 * by returning handlers built once in the constructor. Nothing here reacts to events or holds
 * option values. Any behaviour lives in the handler objects and in whoever consumes them, so
 * adding a setting means adding a widget, a handler field and a matching interface getter.
 */
public class PluginOptionComposite extends Composite implements OptionContentPresenter.PluginTabView {

    /**
     * Wraps the read-only combo in the top row. The caption handler below wraps the label in front
     * of it.
     */
    private final SingleSelectionListHandler guiLanguageListHandler;
    private final CaptionHandler guiLanguageCaptionHandler;

    /**
     * Handlers for the "Logging" group. The frame handler wraps the Group itself, so its title can
     * be changed like any label caption.
     */
    private final CaptionHandler loggingFrameHandler;
    private final TextHandler loggingPathTextHandler;
    private final CaptionHandler loggingPathCaptionHandler;
    /**
     * The only widget kept as a field. Every other widget is reachable only through the handler
     * that wraps it.
     */
    private final Text textLoggingPath;

    private final SingleSelectionListHandler loggingLevelListHandler;
    private final CaptionHandler loggingLevelCaptionHandler;

    /**
     * Both wrap the single button shown with the "<MarkDebugColors>" text. The getter names say
     * "MarkExtraction", but they return these fields for that button.
     */
    private final CaptionHandler markExtractionButtonCaptionHandler;
    private final ButtonHandler markExtractionButtonButtonHandler;

    /**
     * Wraps the "Markings" Group, so its title is exposed as a caption.
     */
    private final CaptionHandler markingFrameCaptionHandler;
    /**
     * Each marking category uses three handlers built from two widgets. The caption handler wraps
     * the text label. The colour handler and the button handler both wrap the same bordered
     * 20-pixel swatch label, so one widget serves both roles.
     */
    private final CaptionHandler markingColorSpellingCaptionHandler;
    private final ColorHandler markingColorSpellingColorHandler;
    private final ButtonHandler markingColorSpellingButtonHandler;

    private final CaptionHandler markingColorGrammarCaptionHandler;
    private final ColorHandler markingColorGrammarColorHandler;
    private final ButtonHandler markingColorGrammarButtonHandler;

    private final CaptionHandler markingColorStyleCaptionHandler;
    private final ColorHandler markingColorStyleColorHandler;
    private final ButtonHandler markingColorStyleButtonHandler;

    private final CaptionHandler markingColorReuseCaptionHandler;
    private final ColorHandler markingColorReuseColorHandler;
    private final ButtonHandler markingColorReuseButtonHandler;

    private final CaptionHandler markingColorActiveCaptionHandler;
    private final ColorHandler markingColorActiveColorHandler;
    private final ButtonHandler markingColorActiveButtonHandler;

    private final CaptionHandler markingColorDeprecatedTermsCaptionHandler;
    private final ColorHandler markingColorDeprecatedTermsColorHandler;
    private final ButtonHandler markingColorDeprecatedTermsButtonHandler;

    private final CaptionHandler markingColorValidTermsCaptionHandler;
    private final ColorHandler markingColorValidTermsColorHandler;
    private final ButtonHandler markingColorValidTermsButtonHandler;

    private final CaptionHandler markingColorAdmittedTermsCaptionHandler;
    private final ColorHandler markingColorAdmittedTermsColorHandler;
    private final ButtonHandler markingColorAdmittedTermsButtonHandler;

    private final CaptionHandler markingColorNewTermsCaptionHandler;
    private final ColorHandler markingColorNewTermsColorHandler;
    private final ButtonHandler markingColorNewTermsButtonHandler;

    private final CaptionHandler markingColorOverlappingMarkingCaptionHandler;
    private final ColorHandler markingColorOverlappingMarkingColorHandler;
    private final ButtonHandler markingColorOverlappingMarkingButtonHandler;

    /**
     * Both wrap the "<Reset Colors>" button in the last row of the Markings grid.
     */
    private final ButtonHandler markingColorResetButtonHandler;
    private final CaptionHandler markingColorResetButtonCaptionHandler;

    /**
     * The three "Extraction" categories follow the same caption/swatch scheme as the other
     * colours. Their getters use shorter names such as
     * getMarkingColorExtractionIncludeCaptionHandler.
     */
    private final CaptionHandler markingColorExtractionSentenceBreakCaptionHandler;
    private final ButtonHandler markingColorExtractionSentenceBreakButtonHandler;
    private final ColorHandler markingColorExtractionSentenceBreakColorHandler;

    private final CaptionHandler markingColorExtractionIncludedElementsCaptionHandler;
    private final ColorHandler markingColorExtractionIncludedElementsColorHandler;
    private final ButtonHandler markingColorExtractionIncludedElementsButtonHandler;

    private final CaptionHandler markingColorExtractionExcludedElementsCaptionHandler;
    private final ColorHandler markingColorExtractionExcludedElementsColorHandler;
    private final ButtonHandler markingColorExtractionExcludedElementsButtonHandler;

    /**
     * Assigned once in the constructor like the other handlers. They are wired to the "<SEO Flag>"
     * caption and swatch pair.
     */
    private ColorHandler markingColorSeoColorHandler;
    private ButtonHandler markingColorSeoButtonHandler;
    private CaptionHandler markingColorSeoCaptionHandler;

    /**
     * Every handler in this class comes from this one shared factory instance. Wrapping a widget
     * differently means changing the factory call here, not the getters.
     */
    private final static SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;

    /**
     * Builds the whole widget tree in one pass. SWT GridLayout places children in the order they
     * are created, filling each row left to right. Moving a widget-creation line therefore moves
     * that widget on screen, even when the handler lines stay the same. Handler creation order has
     * no effect on layout.
     */
    public PluginOptionComposite(Composite parent) {
        // SWT.NONE gives the composite no border or extra style bits. All visual structure comes
        // from the child layouts below.
        super(parent, SWT.NONE);

        // The outer grid has two columns of unequal width. The groups further down span both
        // columns to take a full row each.
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.marginBottom = 5;
        gridLayout.marginRight = 5;
        gridLayout.marginLeft = 5;
        gridLayout.marginTop = 5;
        this.setLayout(gridLayout);

        // First row, first column: the GUI language caption, anchored top-left and not stretched.
        Label lblGuiLanguage = new Label(this, SWT.NONE);
        lblGuiLanguage.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
        lblGuiLanguage.setText("<Gui Language>");

        // READ_ONLY limits the combo to picking one of its items with no free typing, which suits
        // a single-selection list handler. Its GridData grabs horizontal space so the combo fills
        // the rest of the row.
        Combo cboGuiLanguage = new Combo(this, SWT.READ_ONLY);
        cboGuiLanguage.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

        // The presenter will fill and query this list through the handler, not the Combo.
        guiLanguageListHandler = adapterFactory.createSingleSelectionListHandler(cboGuiLanguage);
        guiLanguageCaptionHandler = adapterFactory.createCaptionHandler(lblGuiLanguage);

        // The Markings group is a child of this composite, so it takes the next grid cell. With a
        // span of 2 it occupies the whole second row.
        Group groupColors = new Group(this, SWT.NONE);
        groupColors.setText("<Markings>");
        // Four columns inside the group: caption, swatch, caption, swatch. So each grid row shows
        // two categories side by side, in the order they are created below.
        groupColors.setLayout(new GridLayout(4, false));
        // Fills the width and grabs horizontal space across both outer columns. The hints ask for
        // a preferred size of 259 by 221 pixels, and minimumWidth keeps it at least 20 pixels wide
        // when space is short.
        GridData gdGroupColors = new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1);
        gdGroupColors.heightHint = 221;
        gdGroupColors.minimumHeight = 164;
        gdGroupColors.widthHint = 259;
        gdGroupColors.minimumWidth = 20;
        groupColors.setLayoutData(gdGroupColors);
        markingFrameCaptionHandler = adapterFactory.createCaptionHandler(groupColors);

        // Column 1 of the first group row: caption for spelling colours. The caption handler lets
        // its text be replaced later.
        Label lblSpelling = new Label(groupColors, SWT.NONE);
        lblSpelling.setText("<Spelling>");
        markingColorSpellingCaptionHandler = adapterFactory.createCaptionHandler(lblSpelling);

        // Column 2: SWT.BORDER draws a frame around the otherwise empty label. Its 20-pixel width
        // hint makes it a small fixed-size colour patch that does not stretch.
        Label labelSpellingColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelSpellingColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelSpellingColor.widthHint = 20;
        labelSpellingColor.setLayoutData(gd_labelSpellingColor);
        // The same swatch label is passed to both factory methods. So the button handler and the
        // background colour handler refer to one widget.
        markingColorSpellingButtonHandler = adapterFactory.createButtonHandler(labelSpellingColor);
        markingColorSpellingColorHandler = adapterFactory.createBachgroundColorHandler(labelSpellingColor);

        // Columns 3 and 4 of the first row. Because of creation order, Spelling pairs with
        // Deprecated Terms, Grammar with Valid Terms, Style with Admitted Terms and Reuse with New
        // Terms.
        Label lblDepricatecdTerms = new Label(groupColors, SWT.NONE);
        lblDepricatecdTerms.setText("<Depricatecd Terms>");
        markingColorDeprecatedTermsCaptionHandler = adapterFactory.createCaptionHandler(lblDepricatecdTerms);

        Label labelDeprecatedTermsColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelDeprecatedTermsColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelDeprecatedTermsColor.widthHint = 20;
        labelDeprecatedTermsColor.setLayoutData(gd_labelDeprecatedTermsColor);
        markingColorDeprecatedTermsButtonHandler = adapterFactory.createButtonHandler(labelDeprecatedTermsColor);
        markingColorDeprecatedTermsColorHandler = adapterFactory.createBachgroundColorHandler(labelDeprecatedTermsColor);

        // Second group row starts: Grammar on the left, Valid Terms on the right.
        Label lblGrammar = new Label(groupColors, SWT.NONE);
        lblGrammar.setText("<Grammar>");
        markingColorGrammarCaptionHandler = adapterFactory.createCaptionHandler(lblGrammar);

        Label labelGrammarColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelGrammarColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelGrammarColor.widthHint = 20;
        labelGrammarColor.setLayoutData(gd_labelGrammarColor);
        markingColorGrammarButtonHandler = adapterFactory.createButtonHandler(labelGrammarColor);
        markingColorGrammarColorHandler = adapterFactory.createBachgroundColorHandler(labelGrammarColor);

        Label lblValidTerms = new Label(groupColors, SWT.NONE);
        lblValidTerms.setText("<Valid Terms>");
        markingColorValidTermsCaptionHandler = adapterFactory.createCaptionHandler(lblValidTerms);

        Label labelValidTermsColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelValidTermsColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelValidTermsColor.widthHint = 20;
        labelValidTermsColor.setLayoutData(gd_labelValidTermsColor);
        markingColorValidTermsButtonHandler = adapterFactory.createButtonHandler(labelValidTermsColor);
        markingColorValidTermsColorHandler = adapterFactory.createBachgroundColorHandler(labelValidTermsColor);

        // Third group row: Style on the left, Admitted Terms on the right.
        Label lblStyle = new Label(groupColors, SWT.NONE);
        lblStyle.setText("<Style>");
        markingColorStyleCaptionHandler = adapterFactory.createCaptionHandler(lblStyle);

        Label labelStyleColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelStyleColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelStyleColor.widthHint = 20;
        labelStyleColor.setLayoutData(gd_labelStyleColor);
        markingColorStyleButtonHandler = adapterFactory.createButtonHandler(labelStyleColor);
        markingColorStyleColorHandler = adapterFactory.createBachgroundColorHandler(labelStyleColor);

        Label lblAdmittedTerms = new Label(groupColors, SWT.NONE);
        lblAdmittedTerms.setText("<Admitted Terms>");
        markingColorAdmittedTermsCaptionHandler = adapterFactory.createCaptionHandler(lblAdmittedTerms);

        Label labelAdmittedTermsColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelAdmittedTermsColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelAdmittedTermsColor.widthHint = 20;
        labelAdmittedTermsColor.setLayoutData(gd_labelAdmittedTermsColor);
        markingColorAdmittedTermsButtonHandler = adapterFactory.createButtonHandler(labelAdmittedTermsColor);
        markingColorAdmittedTermsColorHandler = adapterFactory.createBachgroundColorHandler(labelAdmittedTermsColor);

        // Fourth group row: Reuse on the left, New Terms on the right.
        Label lblReuse = new Label(groupColors, SWT.NONE);
        lblReuse.setText("<Reuse>");
        markingColorReuseCaptionHandler = adapterFactory.createCaptionHandler(lblReuse);

        Label labelReuseColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelReuseColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelReuseColor.widthHint = 20;
        labelReuseColor.setLayoutData(gd_labelReuseColor);
        markingColorReuseButtonHandler = adapterFactory.createButtonHandler(labelReuseColor);
        markingColorReuseColorHandler = adapterFactory.createBachgroundColorHandler(labelReuseColor);

        Label lblNewTerms = new Label(groupColors, SWT.NONE);
        lblNewTerms.setText("<New Terms>");
        markingColorNewTermsCaptionHandler = adapterFactory.createCaptionHandler(lblNewTerms);

        Label labelNewTermsColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelNewTermsColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelNewTermsColor.widthHint = 20;
        labelNewTermsColor.setLayoutData(gd_labelNewTermsColor);
        markingColorNewTermsButtonHandler = adapterFactory.createButtonHandler(labelNewTermsColor);
        markingColorNewTermsColorHandler = adapterFactory.createBachgroundColorHandler(labelNewTermsColor);

        // Fifth group row: SEO Flag on the left and Included elements on the right. The colour
        // handler is created before the button handler here, unlike the other swatches, which
        // changes nothing since both wrap the same label.
        Label labelSeo = new Label(groupColors, SWT.NONE);
        labelSeo.setText("<SEO Flag>");
        markingColorSeoCaptionHandler = adapterFactory.createCaptionHandler(labelSeo);

        Label labelSeoColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelSeoColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelSeoColor.widthHint = 20;
        labelSeoColor.setLayoutData(gd_labelSeoColor);
        markingColorSeoColorHandler = adapterFactory.createBachgroundColorHandler(labelSeoColor);
        markingColorSeoButtonHandler = adapterFactory.createButtonHandler(labelSeoColor);

        Label lblIncludedElements = new Label(groupColors, SWT.NONE);
        lblIncludedElements.setText("<Included elements>");
        markingColorExtractionIncludedElementsCaptionHandler = adapterFactory.createCaptionHandler(lblIncludedElements);

        Label labelIncludedElementsColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelIncludedElementsColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelIncludedElementsColor.widthHint = 20;
        labelIncludedElementsColor.setLayoutData(gd_labelIncludedElementsColor);
        markingColorExtractionIncludedElementsButtonHandler = adapterFactory.createButtonHandler(labelIncludedElementsColor);
        markingColorExtractionIncludedElementsColorHandler = adapterFactory.createBachgroundColorHandler(labelIncludedElementsColor);

        // Sixth group row: Active Flag on the left, Excluded elements on the right.
        Label lblActiveFlag = new Label(groupColors, SWT.NONE);
        lblActiveFlag.setText("<Active Flag>");
        markingColorActiveCaptionHandler = adapterFactory.createCaptionHandler(lblActiveFlag);

        Label labelActiveFlagColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelActiveFlagColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelActiveFlagColor.widthHint = 20;
        labelActiveFlagColor.setLayoutData(gd_labelActiveFlagColor);
        markingColorActiveButtonHandler = adapterFactory.createButtonHandler(labelActiveFlagColor);
        markingColorActiveColorHandler = adapterFactory.createBachgroundColorHandler(labelActiveFlagColor);

        Label lblExcludedElements = new Label(groupColors, SWT.NONE);
        lblExcludedElements.setText("<Excluded elements>");
        markingColorExtractionExcludedElementsCaptionHandler = adapterFactory.createCaptionHandler(lblExcludedElements);

        Label labelExcludedElementsColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelExcludedElementsColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelExcludedElementsColor.widthHint = 20;
        labelExcludedElementsColor.setLayoutData(gd_labelExcludedElementsColor);
        markingColorExtractionExcludedElementsButtonHandler = adapterFactory.createButtonHandler(labelExcludedElementsColor);
        markingColorExtractionExcludedElementsColorHandler =
                adapterFactory.createBachgroundColorHandler(labelExcludedElementsColor);

        // Seventh and last category row: Overlapping Marking on the left, Sentence break elements
        // on the right. That gives 14 categories over 7 rows.
        Label lblOverlappingMarking = new Label(groupColors, SWT.NONE);
        lblOverlappingMarking.setText("<Overlapping Marking>");
        markingColorOverlappingMarkingCaptionHandler = adapterFactory.createCaptionHandler(lblOverlappingMarking);

        Label labelOverlappingMarkingColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelOverlappingMarkingColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelOverlappingMarkingColor.widthHint = 20;
        labelOverlappingMarkingColor.setLayoutData(gd_labelOverlappingMarkingColor);
        markingColorOverlappingMarkingButtonHandler = adapterFactory.createButtonHandler(labelOverlappingMarkingColor);
        markingColorOverlappingMarkingColorHandler = adapterFactory.createBachgroundColorHandler(labelOverlappingMarkingColor);

        Label lblSentenceBreakElements = new Label(groupColors, SWT.NONE);
        lblSentenceBreakElements.setText("<Sentence break elements>");
        markingColorExtractionSentenceBreakCaptionHandler = adapterFactory.createCaptionHandler(lblSentenceBreakElements);

        Label labelSentenceBreakElementsColor = new Label(groupColors, SWT.BORDER);
        GridData gd_labelSentenceBreakElementsColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_labelSentenceBreakElementsColor.widthHint = 20;
        labelSentenceBreakElementsColor.setLayoutData(gd_labelSentenceBreakElementsColor);
        markingColorExtractionSentenceBreakButtonHandler = adapterFactory.createButtonHandler(labelSentenceBreakElementsColor);
        markingColorExtractionSentenceBreakColorHandler =
                adapterFactory.createBachgroundColorHandler(labelSentenceBreakElementsColor);
        // Four empty labels fill exactly one four-column row. They leave a blank spacer line
        // between the swatches and the buttons.
        new Label(groupColors, SWT.NONE);
        new Label(groupColors, SWT.NONE);
        new Label(groupColors, SWT.NONE);
        new Label(groupColors, SWT.NONE);

        // Final row, column 1: the button wrapped by the mark-extraction handlers. It sits under
        // the left caption column.
        Button btnMarkDebugColors = new Button(groupColors, SWT.NONE);
        btnMarkDebugColors.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
        btnMarkDebugColors.setText("<MarkDebugColors>");
        // One button, two handlers. The button handler covers its action and the caption handler
        // covers its text.
        markExtractionButtonButtonHandler = adapterFactory.createButtonHandler(btnMarkDebugColors);
        markExtractionButtonCaptionHandler = adapterFactory.createCaptionHandler(btnMarkDebugColors);
        // Fills column 2, so the reset button lands in column 3 under the right-hand captions.
        new Label(groupColors, SWT.NONE);

        // Column 3 of the final row. Unlike the button above, it gets no explicit GridData and
        // uses the layout's default cell data.
        Button btnResetColors = new Button(groupColors, SWT.NONE);
        btnResetColors.setText("<Reset Colors>");
        markingColorResetButtonCaptionHandler = adapterFactory.createCaptionHandler(btnResetColors);
        markingColorResetButtonHandler = adapterFactory.createButtonHandler(btnResetColors);
        // Fills column 4 and closes the last row. Without it the next child added to the group
        // would start in that cell.
        new Label(groupColors, SWT.NONE);

        // Third outer row: the Logging group, created after the Markings group so it appears below
        // it.
        Group groupLogging = new Group(this, SWT.NONE);
        groupLogging.setText("<Logging>");
        // Two inner columns: the level caption and combo share a row, and the path caption and
        // path text each span both columns.
        groupLogging.setLayout(new GridLayout(2, false));
        // Spans both outer columns and fills horizontally, like the Markings group.
        groupLogging.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        loggingFrameHandler = adapterFactory.createCaptionHandler(groupLogging);

        Label lblLogLevel = new Label(groupLogging, SWT.NONE);
        lblLogLevel.setText("<Level>");

        // Read-only like the language combo, so the level can only be chosen from the list the
        // handler supplies.
        Combo comboLogLevel = new Combo(groupLogging, SWT.READ_ONLY);
        comboLogLevel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        loggingLevelListHandler = adapterFactory.createSingleSelectionListHandler(comboLogLevel);

        // Created after the combo, but it wraps the "<Level>" label made before it. Handler
        // creation order does not affect placement.
        loggingLevelCaptionHandler = adapterFactory.createCaptionHandler(lblLogLevel);
        // Spans both columns, so the path text below starts on a fresh row.
        Label lblLoggingPath = new Label(groupLogging, SWT.NONE);
        lblLoggingPath.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 2, 1));
        lblLoggingPath.setText("<Logging Path>");

        // The path field spans both columns of the logging group and grabs horizontal space.
        textLoggingPath = new Text(groupLogging, SWT.BORDER);
        textLoggingPath.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        // Not editable, so the user cannot type a path here. Any value comes through the text
        // handler.
        textLoggingPath.setEditable(false);
        textLoggingPath.setBounds(0, 0, 76, 21);
        // The presenter reads or writes the path through this handler. The Text is also kept in
        // textLoggingPath.
        loggingPathTextHandler = adapterFactory.createTextHandler(textLoggingPath);
        loggingPathCaptionHandler = adapterFactory.createCaptionHandler(lblLoggingPath);
    }

    @Override
    protected void checkSubclass() {
        // Disable the check that prevents subclassing of SWT components
    }

    /**
     * All getters from here down return the handler stored by the constructor. None of them
     * creates or looks up a widget, so repeated calls give the same object.
     */
    @Override
    public SingleSelectionListHandler getGuiLanguageListHandler() {
        return guiLanguageListHandler;
    }

    @Override
    public CaptionHandler getLoggingFrameCaptionHandler() {
        return loggingFrameHandler;
    }

    @Override
    public TextHandler getLoggingPathTextHandler() {
        return loggingPathTextHandler;
    }

    @Override
    public SingleSelectionListHandler getLoggingLevelListHandler() {
        return loggingLevelListHandler;
    }

    /**
     * Returns the caption handler of the button created with "<MarkDebugColors>" text in the last
     * row of the Markings group.
     */
    @Override
    public CaptionHandler getMarkExtractionButtonCaptionHandler() {
        return markExtractionButtonCaptionHandler;
    }

    @Override
    public ButtonHandler getMarkExtractionButtonButtonHandler() {
        return markExtractionButtonButtonHandler;
    }

    @Override
    public CaptionHandler getGuiLanguageCaptionHandler() {
        return guiLanguageCaptionHandler;
    }

    @Override
    public CaptionHandler getLoggingLevelCaptionHandler() {
        return loggingLevelCaptionHandler;
    }

    @Override
    public CaptionHandler getLoggingPathCaptionHandler() {
        return loggingPathCaptionHandler;
    }

    @Override
    public CaptionHandler getMarkingFrameCaptionHandler() {
        return markingFrameCaptionHandler;
    }

    /**
     * The spelling trio: caption of the "<Spelling>" label, plus colour and button handlers that
     * both wrap the same swatch label.
     */
    @Override
    public CaptionHandler getMarkingColorSpellingCaptionHandler() {
        return markingColorSpellingCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorSpellingColorHandler() {
        return markingColorSpellingColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorSpellingButtonHandler() {
        return markingColorSpellingButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorGrammarCaptionHandler() {
        return markingColorGrammarCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorGrammarColorHandler() {
        return markingColorGrammarColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorGrammarButtonHandler() {
        return markingColorGrammarButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorStyleCaptionHandler() {
        return markingColorStyleCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorStyleColorHandler() {
        return markingColorStyleColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorStyleButtonHandler() {
        return markingColorStyleButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorReuseCaptionHandler() {
        return markingColorReuseCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorReuseColorHandler() {
        return markingColorReuseColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorReuseButtonHandler() {
        return markingColorReuseButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorActiveCaptionHandler() {
        return markingColorActiveCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorActiveColorHandler() {
        return markingColorActiveColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorActiveButtonHandler() {
        return markingColorActiveButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorDeprecatedTermsCaptionHandler() {
        return markingColorDeprecatedTermsCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorDeprecatedTermsColorHandler() {
        return markingColorDeprecatedTermsColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorDeprecatedTermsButtonHandler() {
        return markingColorDeprecatedTermsButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorValidTermsCaptionHandler() {
        return markingColorValidTermsCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorValidTermsColorHandler() {
        return markingColorValidTermsColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorValidTermsButtonHandler() {
        return markingColorValidTermsButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorAdmittedTermsCaptionHandler() {
        return markingColorAdmittedTermsCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorAdmittedTermsColorHandler() {
        return markingColorAdmittedTermsColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorAdmittedTermsButtonHandler() {
        return markingColorAdmittedTermsButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorNewTermsCaptionHandler() {
        return markingColorNewTermsCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorNewTermsColorHandler() {
        return markingColorNewTermsColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorNewTermsButtonHandler() {
        return markingColorNewTermsButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorOverlappingMarkingCaptionHandler() {
        return markingColorOverlappingMarkingCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorOverlappingMarkingColorHandler() {
        return markingColorOverlappingMarkingColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorOverlappingMarkingButtonHandler() {
        return markingColorOverlappingMarkingButtonHandler;
    }

    /**
     * The "Include" getters return the fields named IncludedElements, which wrap the "<Included
     * elements>" caption and its swatch.
     */
    @Override
    public CaptionHandler getMarkingColorExtractionIncludeCaptionHandler() {
        return markingColorExtractionIncludedElementsCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorExtractionIncludeColorHandler() {
        return markingColorExtractionIncludedElementsColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorExtractionIncludeButtonHandler() {
        return markingColorExtractionIncludedElementsButtonHandler;
    }

    /**
     * The "Exclude" getters return the fields named ExcludedElements, which wrap the "<Excluded
     * elements>" caption and its swatch.
     */
    @Override
    public CaptionHandler getMarkingColorExtractionExcludeCaptionHandler() {
        return markingColorExtractionExcludedElementsCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorExtractionExcludeColorHandler() {
        return markingColorExtractionExcludedElementsColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorExtractionExcludeButtonHandler() {
        return markingColorExtractionExcludedElementsButtonHandler;
    }

    /**
     * Sentence-break trio, built last among the category pairs in the right-hand columns of the
     * seventh group row.
     */
    @Override
    public CaptionHandler getMarkingColorExtractionSentenceBreakCaptionHandler() {
        return markingColorExtractionSentenceBreakCaptionHandler;
    }

    @Override
    public ColorHandler getMarkingColorExtractionSentenceBreakColorHandler() {
        return markingColorExtractionSentenceBreakColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorExtractionSentenceBreakButtonHandler() {
        return markingColorExtractionSentenceBreakButtonHandler;
    }

    /**
     * Wraps the "<Reset Colors>" button, not a swatch. So there is no colour handler to match this
     * button handler.
     */
    @Override
    public ButtonHandler getMarkingColorResetButtonHandler() {
        return markingColorResetButtonHandler;
    }

    @Override
    public CaptionHandler getMarkingColorResetButtonCaptionHandler() {
        return markingColorResetButtonCaptionHandler;
    }

    /**
     * The SEO trio is declared without final, but is filled in the constructor like every other
     * handler before any getter can be called.
     */
    @Override
    public ColorHandler getMarkingColorSeoColorHandler() {
        return markingColorSeoColorHandler;
    }

    @Override
    public ButtonHandler getMarkingColorSeoButtonHandler() {
        return markingColorSeoButtonHandler;
    }

    /**
     * Wraps the "<SEO Flag>" label in the left columns of the fifth group row.
     */
    @Override
    public CaptionHandler getMarkingColorSeoCaptionHandler() {
        return markingColorSeoCaptionHandler;
    }
}
