/*
 * Builds and runs a modal Swing dialog that reports the result of a check. It has three areas: a
 * grid of category rows, each with a caption, a right-aligned count and a link button; a titled
 * status area with an image and a score; and a titled scope area listing word and sentence counts
 * plus any rows added later. The constructor creates every component and wraps each one in a
 * handler adapter kept in a field. The getters hand out those same adapter instances, so callers
 * change the visible texts, images and buttons only through them. `addAdditionalInfo` appends
 * label pairs to the scope area and repacks, `setPositioningStrategy` registers a positioning
 * listener, and `dismiss` hides and disposes the window.
 */
package com.belrotia.javasdk.gui.swing.dialogs.result;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SummaryElementHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.result.ResultPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.adapter.ButtonHandlerWindowCloseAdapter;
import com.belrotia.javasdk.gui.swing.adapter.ImageHandlerSwingLabelAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SummaryElementHandlerAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingDialogAdapter;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingLabelAdapter;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingTitledBorderAdapter;
import com.belrotia.javasdk.gui.swing.dialogs.DefaultButtonsPanel;
import com.belrotia.javasdk.gui.swing.dialogs.PositionWindowAdapter;
import com.belrotia.javasdk.gui.swing.extensions.LinkButton;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * JDialog is Serializable, but the handler fields are interface types that need not be. These two
 * SpotBugs serialization warnings are suppressed for the whole class.
 */
@SuppressFBWarnings({"SE_BAD_FIELD_STORE", "SE_BAD_FIELD"})
public class ResultDialog extends JDialog implements ResultPresenter.ResultView, AcceptsPositioningStrategy {

    private static final long serialVersionUID = -6752284581047677390L;

    // Holds three stacked rows in one GridBag column: the result grid in row 0, the titled status
    // area in row 1 and the titled scope area in row 2.
    private final JPanel contentPanel = new JPanel();
    // Assigned once in the constructor. The OK and Cancel getters delegate to it, and the
    // windowOpened listener uses it to place focus, so it must exist before the dialog is shown.
    private DefaultButtonsPanel defaultButtonsPanel;

    // Wraps the caption, count label and link button of grid row 0. The other count handlers
    // follow the same three-component pattern for their own rows.
    private SummaryElementHandler spellingCountHandler;

    private SummaryElementHandler grammarCountHandler;

    private SummaryElementHandler styleCountHandler;

    private SummaryElementHandler reuseCountHandler;

    private SummaryElementHandler newTermsCountHandler;

    // Writes the score label in column 2 of the status area.
    private TextHandler belrotiaScoreHandler;

    // Drives the image label in column 0 of the status area.
    private ImageHandler belrotiaStatusHandler;

    private SummaryElementHandler deprecatedTermsCountHandler;

    private SummaryElementHandler validTermsCountHandler;

    private SummaryElementHandler admittedTermsCountHandler;

    private SummaryElementHandler seoWarningCountHandler;

    // Writes the title of the TitledBorder around the status area, not the text of any label.
    private CaptionHandler checkingStatusHandler;

    // Writes the title of the TitledBorder around the scope area.
    private CaptionHandler checkingScopeHandler;

    // Final, because it is built once over the dialog itself near the end of the constructor.
    private final CaptionHandler titleHandler;

    // Kept as a field because `addAdditionalInfo` uses its component count to choose the next row.
    // Anything added to it other than value/caption label pairs would shift that calculation.
    private JPanel panelCheckingScope;

    // Adapter over this dialog's window-close action, returned by `getXButtonHandler`.
    private final ButtonHandlerWindowCloseAdapter xButtonHandler;

    // The number labels for word and sentence counts sit in column 0 of the scope area; the
    // matching caption handlers drive the text labels in column 2.
    private TextHandler sentenceCountTextHandler;
    private TextHandler wordCountTextHandler;
    private CaptionHandler sentenceCountCaption;
    private CaptionHandler wordCountCaption;

    /**
     * Launch the application.
     */
    public static void main(final String[] args) {
        // Standalone launcher that shows the dialog with its initial texts. Because the dialog is
        // modal, `setVisible(true)` blocks here until the window is closed.
        try {
            final ResultDialog dialog = new ResultDialog();
            // Overrides the constructor's DO_NOTHING_ON_CLOSE so that closing the title bar
            // actually disposes the dialog when it is run this way.
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (final Exception e) {
            // Any failure while building or showing the dialog is only printed to standard error.
            e.printStackTrace();
        }
    }

    /***
     * Create the dialog.
     */
    public ResultDialog() {
        // Shared factory, used below to build the caption and text handlers for the word and
        // sentence labels.
        final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;
        // The window's own close request does not hide or dispose the dialog. It goes away only
        // through `dismiss` or through a listener that reacts to the close.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("<ResultDialog>");
        setResizable(false);
        setModal(true);
        // PROPOSED_SIZE is not declared in this class, so it is inherited from an implemented
        // interface. It sets the floor that both `pack` calls cannot shrink below.
        setMinimumSize(new Dimension(PROPOSED_SIZE.getWidth(), PROPOSED_SIZE.getHeight()));
        // Application modality blocks input to every other window of the application, and
        // `setVisible(true)` does not return to its caller until the dialog is hidden.
        setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        getContentPane().setLayout(new BorderLayout(0, 0));
        // EmptyBorder takes top, left, bottom, right, so the content gets 20 px on top and both
        // sides and 10 px at the bottom.
        contentPanel.setBorder(new EmptyBorder(20, 20, 10, 20));
        getContentPane().add(contentPanel);
        // Only row 2 (the scope area) has weight 1.0, so any extra height goes there. Column
        // weight 1 lets all three areas stretch to the full width.
        final GridBagLayout gblContentPanel = new GridBagLayout();
        gblContentPanel.columnWidths = new int[] {
                0
        };
        gblContentPanel.rowHeights = new int[] {
                0,
                0,
                0
        };
        gblContentPanel.columnWeights = new double[] {
                1,
        };
        gblContentPanel.rowWeights = new double[] {
                0.0,
                0.0,
                1.0
        };
        contentPanel.setLayout(gblContentPanel);

        final JPanel panelResult = new JPanel();
        // Leaves a 40 px gap below the category grid before the status area.
        panelResult.setBorder(new EmptyBorder(0, 0, 40, 0));
        final GridBagConstraints gbcPanelResult = new GridBagConstraints();
        gbcPanelResult.fill = GridBagConstraints.BOTH;
        gbcPanelResult.insets = new Insets(0, 0, 5, 0);
        gbcPanelResult.gridx = 0;
        gbcPanelResult.gridy = 0;
        contentPanel.add(panelResult, gbcPanelResult);
        // Category grid: captions in column 0 and counts in column 1, each at least 94 px wide,
        // and link buttons in column 2. Column 1 takes all spare width, so the right-aligned
        // counts sit next to the link column. Nine rows (0 to 8) each have a minimum height of 22
        // px.
        final GridBagLayout gbl_panelResult = new GridBagLayout();
        gbl_panelResult.columnWidths = new int[] {
                94,
                94,
                0,
                0
        };
        gbl_panelResult.rowHeights = new int[] {
                22,
                22,
                22,
                22,
                22,
                22,
                22,
                22,
                22,
                0
        };
        gbl_panelResult.columnWeights = new double[] {
                0.0,
                1.0,
                0.0,
                Double.MIN_VALUE
        };
        gbl_panelResult.rowWeights = new double[] {
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                Double.MIN_VALUE
        };
        panelResult.setLayout(gbl_panelResult);

        // This link button starts hidden, as do the grammar, reuse and SEO ones. The style,
        // deprecated, valid, admitted and new-terms buttons start visible.
        final LinkButton btnOpenReportLink_1 = new LinkButton();
        btnOpenReportLink_1.setVisible(false);

        final JLabel lblSpellingCaption = new JLabel("<Spelling>");
        final GridBagConstraints gbc_lblSpellingCaption = new GridBagConstraints();
        gbc_lblSpellingCaption.fill = GridBagConstraints.BOTH;
        // Every caption and count cell has a 5 px gap below and to the right. Link cells drop the
        // right gap because they are the last column.
        gbc_lblSpellingCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblSpellingCaption.gridx = 0;
        gbc_lblSpellingCaption.gridy = 0;
        panelResult.add(lblSpellingCaption, gbc_lblSpellingCaption);

        final JLabel labelSpelling = new JLabel("<0>");
        labelSpelling.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelSpelling = new GridBagConstraints();
        gbc_labelSpelling.fill = GridBagConstraints.BOTH;
        gbc_labelSpelling.insets = new Insets(0, 0, 5, 5);
        gbc_labelSpelling.gridx = 1;
        gbc_labelSpelling.gridy = 0;
        panelResult.add(labelSpelling, gbc_labelSpelling);
        // The adapter only keeps references to the three components. Whether it is created before
        // or after they are added to the panel makes no difference, as the valid-terms and
        // admitted-terms rows show.
        spellingCountHandler = new SummaryElementHandlerAdapter(lblSpellingCaption, labelSpelling, btnOpenReportLink_1);
        final GridBagConstraints gbc_btnOpenReportLink_1 = new GridBagConstraints();
        // Link buttons are anchored to the east edge and stretch vertically only, so they keep
        // their preferred width at the right of the row.
        gbc_btnOpenReportLink_1.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink_1.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink_1.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink_1.gridx = 2;
        gbc_btnOpenReportLink_1.gridy = 0;
        panelResult.add(btnOpenReportLink_1, gbc_btnOpenReportLink_1);

        final LinkButton btnOpenReportLink_4 = new LinkButton();
        btnOpenReportLink_4.setVisible(false);

        final JLabel lblGrammarCaption = new JLabel("<Grammar>");
        final GridBagConstraints gbc_lblGrammarCaption = new GridBagConstraints();
        gbc_lblGrammarCaption.fill = GridBagConstraints.BOTH;
        gbc_lblGrammarCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblGrammarCaption.gridx = 0;
        gbc_lblGrammarCaption.gridy = 1;
        panelResult.add(lblGrammarCaption, gbc_lblGrammarCaption);

        final JLabel labelGrammar = new JLabel("<0>");
        labelGrammar.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelGrammar = new GridBagConstraints();
        gbc_labelGrammar.fill = GridBagConstraints.BOTH;
        gbc_labelGrammar.insets = new Insets(0, 0, 5, 5);
        gbc_labelGrammar.gridx = 1;
        gbc_labelGrammar.gridy = 1;
        panelResult.add(labelGrammar, gbc_labelGrammar);
        grammarCountHandler = new SummaryElementHandlerAdapter(lblGrammarCaption, labelGrammar, btnOpenReportLink_4);
        final GridBagConstraints gbc_btnOpenReportLink_4 = new GridBagConstraints();
        gbc_btnOpenReportLink_4.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink_4.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink_4.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink_4.gridx = 2;
        gbc_btnOpenReportLink_4.gridy = 1;
        panelResult.add(btnOpenReportLink_4, gbc_btnOpenReportLink_4);

        final JLabel lblStyleCaption = new JLabel("<Style>");
        final GridBagConstraints gbc_lblStyleCaption = new GridBagConstraints();
        gbc_lblStyleCaption.fill = GridBagConstraints.BOTH;
        gbc_lblStyleCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblStyleCaption.gridx = 0;
        gbc_lblStyleCaption.gridy = 2;
        panelResult.add(lblStyleCaption, gbc_lblStyleCaption);

        final JLabel labelStyle = new JLabel("<0>");
        labelStyle.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelStyle = new GridBagConstraints();
        gbc_labelStyle.fill = GridBagConstraints.BOTH;
        gbc_labelStyle.insets = new Insets(0, 0, 5, 5);
        gbc_labelStyle.gridx = 1;
        gbc_labelStyle.gridy = 2;
        panelResult.add(labelStyle, gbc_labelStyle);

        final LinkButton btnOpenReportLink = new LinkButton();
        final GridBagConstraints gbc_btnOpenReportLink = new GridBagConstraints();
        gbc_btnOpenReportLink.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink.gridx = 2;
        gbc_btnOpenReportLink.gridy = 2;
        panelResult.add(btnOpenReportLink, gbc_btnOpenReportLink);
        // For the style row the button is added before the adapter is built, the reverse of the
        // spelling row; the result is the same.
        styleCountHandler = new SummaryElementHandlerAdapter(lblStyleCaption, labelStyle, btnOpenReportLink);

        final JLabel lblReuseCaption = new JLabel("<Reuse>");
        final GridBagConstraints gbc_lblReuseCaption = new GridBagConstraints();
        gbc_lblReuseCaption.fill = GridBagConstraints.BOTH;
        gbc_lblReuseCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblReuseCaption.gridx = 0;
        gbc_lblReuseCaption.gridy = 3;
        panelResult.add(lblReuseCaption, gbc_lblReuseCaption);

        final LinkButton btnOpenReportLink_5 = new LinkButton();
        btnOpenReportLink_5.setVisible(false);

        final JLabel labelReuse = new JLabel("<0>");
        labelReuse.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelReuse = new GridBagConstraints();
        gbc_labelReuse.fill = GridBagConstraints.BOTH;
        gbc_labelReuse.insets = new Insets(0, 0, 5, 5);
        gbc_labelReuse.gridx = 1;
        gbc_labelReuse.gridy = 3;
        panelResult.add(labelReuse, gbc_labelReuse);
        // Grid row 3 binds the reuse caption, count and hidden link.
        reuseCountHandler = new SummaryElementHandlerAdapter(lblReuseCaption, labelReuse, btnOpenReportLink_5);
        final GridBagConstraints gbc_btnOpenReportLink_5 = new GridBagConstraints();
        gbc_btnOpenReportLink_5.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink_5.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink_5.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink_5.gridx = 2;
        gbc_btnOpenReportLink_5.gridy = 3;
        panelResult.add(btnOpenReportLink_5, gbc_btnOpenReportLink_5);

        final LinkButton btnOpenReportLink_3 = new LinkButton();

        final JLabel lblDeprecatedtermsCaption = new JLabel("<Deprecated terms>");
        final GridBagConstraints gbc_lblDeprecatedtermsCaption = new GridBagConstraints();
        gbc_lblDeprecatedtermsCaption.fill = GridBagConstraints.BOTH;
        gbc_lblDeprecatedtermsCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblDeprecatedtermsCaption.gridx = 0;
        gbc_lblDeprecatedtermsCaption.gridy = 4;
        panelResult.add(lblDeprecatedtermsCaption, gbc_lblDeprecatedtermsCaption);

        final JLabel labelDeprecatedTerms = new JLabel("<0>");
        labelDeprecatedTerms.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelDeprecatedTerms = new GridBagConstraints();
        gbc_labelDeprecatedTerms.fill = GridBagConstraints.BOTH;
        gbc_labelDeprecatedTerms.insets = new Insets(0, 0, 5, 5);
        gbc_labelDeprecatedTerms.gridx = 1;
        gbc_labelDeprecatedTerms.gridy = 4;
        panelResult.add(labelDeprecatedTerms, gbc_labelDeprecatedTerms);
        // Grid row 4 binds the deprecated-terms caption, count and visible link.
        deprecatedTermsCountHandler =
                new SummaryElementHandlerAdapter(lblDeprecatedtermsCaption, labelDeprecatedTerms, btnOpenReportLink_3);

        final GridBagConstraints gbc_btnOpenReportLink_3 = new GridBagConstraints();
        gbc_btnOpenReportLink_3.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink_3.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink_3.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink_3.gridx = 2;
        gbc_btnOpenReportLink_3.gridy = 4;
        panelResult.add(btnOpenReportLink_3, gbc_btnOpenReportLink_3);

        final LinkButton btnOpenReportLink_2 = new LinkButton();

        // The valid-terms count constraints are prepared before its caption is added. The label
        // itself is added only after its adapter is created.
        final JLabel labelValidTerms = new JLabel("<0>");
        labelValidTerms.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelValidTerms = new GridBagConstraints();
        gbc_labelValidTerms.fill = GridBagConstraints.BOTH;
        gbc_labelValidTerms.insets = new Insets(0, 0, 5, 5);
        gbc_labelValidTerms.gridx = 1;
        gbc_labelValidTerms.gridy = 5;

        final JLabel lblValidTermsCaption = new JLabel("<Valid terms>");
        final GridBagConstraints gbc_lblValidTermsCaption = new GridBagConstraints();
        gbc_lblValidTermsCaption.fill = GridBagConstraints.BOTH;
        gbc_lblValidTermsCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblValidTermsCaption.gridx = 0;
        gbc_lblValidTermsCaption.gridy = 5;
        panelResult.add(lblValidTermsCaption, gbc_lblValidTermsCaption);
        // The adapter is built before the count label joins the panel. This is harmless because
        // the label is added on the next line with its prepared constraints.
        validTermsCountHandler = new SummaryElementHandlerAdapter(lblValidTermsCaption, labelValidTerms, btnOpenReportLink_2);
        panelResult.add(labelValidTerms, gbc_labelValidTerms);

        final GridBagConstraints gbc_btnOpenReportLink_2 = new GridBagConstraints();
        gbc_btnOpenReportLink_2.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink_2.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink_2.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink_2.gridx = 2;
        gbc_btnOpenReportLink_2.gridy = 5;
        panelResult.add(btnOpenReportLink_2, gbc_btnOpenReportLink_2);

        final JLabel lblAdmittedTermsCaption = new JLabel("<Admitted terms>");
        final GridBagConstraints gbc_lblAdmittedTermsCaption = new GridBagConstraints();
        gbc_lblAdmittedTermsCaption.fill = GridBagConstraints.BOTH;
        gbc_lblAdmittedTermsCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblAdmittedTermsCaption.gridx = 0;
        gbc_lblAdmittedTermsCaption.gridy = 6;
        panelResult.add(lblAdmittedTermsCaption, gbc_lblAdmittedTermsCaption);

        final JLabel labelAdmittedTerms = new JLabel("<0>");
        labelAdmittedTerms.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelAdmittedTerms = new GridBagConstraints();
        gbc_labelAdmittedTerms.fill = GridBagConstraints.BOTH;
        gbc_labelAdmittedTerms.insets = new Insets(0, 0, 5, 5);
        gbc_labelAdmittedTerms.gridx = 1;
        gbc_labelAdmittedTerms.gridy = 6;

        final LinkButton btnOpenReportLinkAdmitted = new LinkButton();
        // Same order as the valid-terms row: the adapter first, then the count label, then the
        // link in column 2 of row 6.
        admittedTermsCountHandler =
                new SummaryElementHandlerAdapter(lblAdmittedTermsCaption, labelAdmittedTerms, btnOpenReportLinkAdmitted);
        panelResult.add(labelAdmittedTerms, gbc_labelAdmittedTerms);

        final GridBagConstraints gbc_btnOpenReportLink1 = new GridBagConstraints();
        gbc_btnOpenReportLink1.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink1.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink1.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink1.gridx = 2;
        gbc_btnOpenReportLink1.gridy = 6;
        panelResult.add(btnOpenReportLinkAdmitted, gbc_btnOpenReportLink1);

        final JLabel lblNewTermsCaption = new JLabel("<New terms>");
        final GridBagConstraints gbc_lblNewTermsCaption = new GridBagConstraints();
        gbc_lblNewTermsCaption.fill = GridBagConstraints.BOTH;
        gbc_lblNewTermsCaption.insets = new Insets(0, 0, 5, 5);
        gbc_lblNewTermsCaption.gridx = 0;
        gbc_lblNewTermsCaption.gridy = 7;
        panelResult.add(lblNewTermsCaption, gbc_lblNewTermsCaption);

        final LinkButton btnOpenReportLink1 = new LinkButton();

        final JLabel labelNewTerms = new JLabel("<0>");
        labelNewTerms.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelNewTerms = new GridBagConstraints();
        gbc_labelNewTerms.fill = GridBagConstraints.BOTH;
        gbc_labelNewTerms.insets = new Insets(0, 0, 5, 5);
        gbc_labelNewTerms.gridx = 1;
        gbc_labelNewTerms.gridy = 7;
        panelResult.add(labelNewTerms, gbc_labelNewTerms);
        // Row 7 is the new-terms row; `getTermCandidateCountHandler` returns this handler.
        newTermsCountHandler = new SummaryElementHandlerAdapter(lblNewTermsCaption, labelNewTerms, btnOpenReportLink1);
        final GridBagConstraints gbc_btnOpenReportLink2 = new GridBagConstraints();
        gbc_btnOpenReportLink2.anchor = GridBagConstraints.EAST;
        gbc_btnOpenReportLink2.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenReportLink2.insets = new Insets(0, 0, 5, 0);
        gbc_btnOpenReportLink2.gridx = 2;
        gbc_btnOpenReportLink2.gridy = 7;
        panelResult.add(btnOpenReportLink1, gbc_btnOpenReportLink2);

        final JLabel lblSeoWarningCaption = new JLabel("<Seo warning>");
        final GridBagConstraints gbc_lblSeoWarningCaption = new GridBagConstraints();
        gbc_lblSeoWarningCaption.fill = GridBagConstraints.BOTH;
        // Row 8 is the last grid row, so its cells get no bottom gap.
        gbc_lblSeoWarningCaption.insets = new Insets(0, 0, 0, 5);
        gbc_lblSeoWarningCaption.gridx = 0;
        gbc_lblSeoWarningCaption.gridy = 8;
        panelResult.add(lblSeoWarningCaption, gbc_lblSeoWarningCaption);

        final LinkButton btnOpenSeoReport = new LinkButton();
        btnOpenSeoReport.setVisible(false);

        final JLabel labelSeoWarning = new JLabel("<0>");
        labelSeoWarning.setHorizontalAlignment(SwingConstants.RIGHT);
        final GridBagConstraints gbc_labelSeoWarning = new GridBagConstraints();
        gbc_labelSeoWarning.fill = GridBagConstraints.BOTH;
        gbc_labelSeoWarning.insets = new Insets(0, 0, 0, 5);
        gbc_labelSeoWarning.gridx = 1;
        gbc_labelSeoWarning.gridy = 8;
        panelResult.add(labelSeoWarning, gbc_labelSeoWarning);
        // The SEO link button starts hidden like the spelling one. Its cell has no insets at all.
        seoWarningCountHandler = new SummaryElementHandlerAdapter(lblSeoWarningCaption, labelSeoWarning, btnOpenSeoReport);
        final GridBagConstraints gbc_btnOpenSeoReport = new GridBagConstraints();
        gbc_btnOpenSeoReport.anchor = GridBagConstraints.EAST;
        gbc_btnOpenSeoReport.fill = GridBagConstraints.VERTICAL;
        gbc_btnOpenSeoReport.gridx = 2;
        gbc_btnOpenSeoReport.gridy = 8;
        panelResult.add(btnOpenSeoReport, gbc_btnOpenSeoReport);

        // Inner status panel with 20 px padding on every side. The constraints place its bordered
        // wrapper in content row 1, stretched horizontally and pinned to the top.
        final JPanel checkingStatusPanel = new JPanel();
        checkingStatusPanel.setBorder(new EmptyBorder(20, 20, 20, 20));
        final GridBagConstraints gbcCheckingStatusPanel = new GridBagConstraints();
        gbcCheckingStatusPanel.anchor = GridBagConstraints.NORTH;
        gbcCheckingStatusPanel.fill = GridBagConstraints.HORIZONTAL;
        gbcCheckingStatusPanel.insets = new Insets(0, 0, 5, 0);
        gbcCheckingStatusPanel.gridx = 0;
        gbcCheckingStatusPanel.gridy = 1;

        // Wrapper panel that carries the titled border. The same TitledBorder object is passed to
        // the handler adapter, so changing its title through `checkingStatusHandler` changes this
        // panel's frame.
        final JPanel panel1 = new JPanel();
        // Uses the look-and-feel's titled-border line, leading and top title placement, the
        // default font (null) and black title text.
        final TitledBorder checkingStatusBorder = new TitledBorder(UIManager.getBorder("TitledBorder.border"),
                "<Checking Status>", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0));
        checkingStatusHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingTitledBorderAdapter(checkingStatusBorder));
        panel1.setBorder(checkingStatusBorder);
        panel1.setLayout(new BorderLayout(0, 0));
        panel1.add(checkingStatusPanel);
        contentPanel.add(panel1, gbcCheckingStatusPanel);
        // Status grid: the image in column 0, a 5 px spacer in column 1 and the score in column 2,
        // which takes all spare width.
        final GridBagLayout gblCheckingStatusPanel = new GridBagLayout();
        gblCheckingStatusPanel.columnWidths = new int[] {
                0,
                5,
                0
        };
        gblCheckingStatusPanel.rowHeights = new int[] {
                0
        };
        gblCheckingStatusPanel.columnWeights = new double[] {
                0.0,
                0.0,
                1.0
        };
        gblCheckingStatusPanel.rowWeights = new double[] {
                0.0
        };
        checkingStatusPanel.setLayout(gblCheckingStatusPanel);

        // No fill is set, so the image keeps its preferred size and sits centred in its cell.
        final JLabel labelDocumentStatusImage = new JLabel("<StatusImage>");
        final GridBagConstraints gbcLabelDocumentStatusImage = new GridBagConstraints();
        gbcLabelDocumentStatusImage.gridx = 0;
        gbcLabelDocumentStatusImage.gridy = 0;
        checkingStatusPanel.add(labelDocumentStatusImage, gbcLabelDocumentStatusImage);
        belrotiaStatusHandler = new ImageHandlerSwingLabelAdapter(labelDocumentStatusImage);

        final JLabel labelCheckingScore = new JLabel("<CheckingScore>");
        // The score text is aligned to the top-left so a multi-line or short score stays next to
        // the image's top edge.
        labelCheckingScore.setVerticalAlignment(SwingConstants.TOP);
        labelCheckingScore.setHorizontalAlignment(SwingConstants.LEFT);
        final GridBagConstraints gbcLabelCheckingScore = new GridBagConstraints();
        gbcLabelCheckingScore.fill = GridBagConstraints.HORIZONTAL;
        gbcLabelCheckingScore.gridx = 2;
        gbcLabelCheckingScore.gridy = 0;
        checkingStatusPanel.add(labelCheckingScore, gbcLabelCheckingScore);
        belrotiaScoreHandler = new TextHandlerSwingLabelAdapter(labelCheckingScore);

        panelCheckingScope = new JPanel();
        panelCheckingScope.setName("panelCheckingScope");
        panelCheckingScope.setBorder(new EmptyBorder(20, 20, 20, 20));

        // Built like the status wrapper: the border object is shared with `checkingScopeHandler`,
        // so setting its title renames the frame.
        final JPanel panel2 = new JPanel();
        final TitledBorder checkingScopeBorder = new TitledBorder(UIManager.getBorder("TitledBorder.border"), "<CheckingScope>",
                TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0));
        panel2.setBorder(checkingScopeBorder);
        checkingScopeHandler =
                new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingTitledBorderAdapter(checkingScopeBorder));
        // Content row 2 is the only row with weight, and BOTH fill lets the scope area absorb the
        // dialog's spare height.
        final GridBagConstraints gbcPanelCheckingScope = new GridBagConstraints();
        gbcPanelCheckingScope.fill = GridBagConstraints.BOTH;
        gbcPanelCheckingScope.gridx = 0;
        gbcPanelCheckingScope.gridy = 2;
        panel2.setLayout(new BorderLayout(0, 0));
        panel2.add(panelCheckingScope);
        contentPanel.add(panel2, gbcPanelCheckingScope);
        // Scope grid mirrors the status grid: a value in column 0, a 5 px gap, and a caption in
        // column 2 that stretches. Rows 0 and 1 hold words and sentences; later rows are appended
        // by `addAdditionalInfo`.
        final GridBagLayout gblPanelCheckingScope = new GridBagLayout();
        gblPanelCheckingScope.columnWidths = new int[] {
                0,
                5,
                0
        };
        gblPanelCheckingScope.rowHeights = new int[] {
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
        };
        gblPanelCheckingScope.columnWeights = new double[] {
                0.0,
                0.0,
                1.0,
        };
        gblPanelCheckingScope.rowWeights = new double[] {
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
        };
        panelCheckingScope.setLayout(gblPanelCheckingScope);

        // The number comes first and the caption follows it on the same row, such as a count
        // beside a word caption.
        final JLabel labelWords = new JLabel("<0>");
        final GridBagConstraints gbcLabelWords = new GridBagConstraints();
        gbcLabelWords.anchor = GridBagConstraints.NORTHWEST;
        gbcLabelWords.insets = new Insets(0, 0, 5, 5);
        gbcLabelWords.gridx = 0;
        gbcLabelWords.gridy = 0;
        panelCheckingScope.add(labelWords, gbcLabelWords);

        final JLabel lblWordsCaption = new JLabel("<word(s)>");
        final GridBagConstraints gbcLblWords = new GridBagConstraints();
        gbcLblWords.insets = new Insets(0, 0, 5, 0);
        gbcLblWords.anchor = GridBagConstraints.NORTHEAST;
        gbcLblWords.fill = GridBagConstraints.HORIZONTAL;
        gbcLblWords.gridx = 2;
        gbcLblWords.gridy = 0;
        panelCheckingScope.add(lblWordsCaption, gbcLblWords);
        // Each label gets its own handler: the caption handler for the text in column 2 and the
        // text handler for the number in column 0.
        wordCountCaption = adapterFactory.createCaptionHandler(lblWordsCaption);
        wordCountTextHandler = adapterFactory.createTextHandler(labelWords);

        final JLabel labelSentences = new JLabel("<0>");
        final GridBagConstraints gbc_labelSentences = new GridBagConstraints();
        gbc_labelSentences.anchor = GridBagConstraints.NORTHWEST;
        gbc_labelSentences.insets = new Insets(0, 0, 5, 5);
        gbc_labelSentences.gridx = 0;
        gbc_labelSentences.gridy = 1;
        panelCheckingScope.add(labelSentences, gbc_labelSentences);

        final JLabel labelSentencesCaption = new JLabel("<sentence(s)>");
        final GridBagConstraints gbc_labelSentencesCaption = new GridBagConstraints();
        gbc_labelSentencesCaption.insets = new Insets(0, 0, 5, 0);
        gbc_labelSentencesCaption.anchor = GridBagConstraints.NORTHEAST;
        gbc_labelSentencesCaption.fill = GridBagConstraints.HORIZONTAL;
        gbc_labelSentencesCaption.gridx = 2;
        gbc_labelSentencesCaption.gridy = 1;
        panelCheckingScope.add(labelSentencesCaption, gbc_labelSentencesCaption);
        sentenceCountCaption = adapterFactory.createCaptionHandler(labelSentencesCaption);
        sentenceCountTextHandler = adapterFactory.createTextHandler(labelSentences);

        // The button bar sits in the SOUTH slot of the content pane, outside contentPanel's
        // padding. It has its own margins of 10 px at the bottom and 20 px on the right.
        defaultButtonsPanel = new DefaultButtonsPanel();
        defaultButtonsPanel.setBorder(new EmptyBorder(0, 0, 10, 20));
        getContentPane().add(defaultButtonsPanel, BorderLayout.SOUTH);

        // Chains a caption adapter onto a text adapter bound to this dialog, so caption writes
        // through `getTitleHandler` are aimed at the dialog's title.
        titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingDialogAdapter(this));
        xButtonHandler = new ButtonHandlerWindowCloseAdapter(this);

        // Only windowOpened does any work; every other callback is left empty.
        addWindowListener(new WindowListener() {
            @Override
            public void windowOpened(final WindowEvent e) {
                // Packs at open time so the window fits whatever texts the handlers set before it
                // was shown. `pack` still enlarges the window to the minimum size if contents are
                // smaller.
                pack();
                // Keyboard focus starts on the OK button each time the window opens.
                defaultButtonsPanel.focusOk();
            }

            @Override
            public void windowIconified(final WindowEvent e) {
                // do nothing
            }

            @Override
            public void windowDeiconified(final WindowEvent e) {
                // do nothing
            }

            @Override
            public void windowDeactivated(final WindowEvent e) {
                // do nothing
            }

            @Override
            public void windowClosing(final WindowEvent e) {
                // do nothing
            }

            @Override
            public void windowClosed(final WindowEvent e) {
                // do nothing
            }

            @Override
            public void windowActivated(final WindowEvent e) {
                // do nothing
            }
        });
    }

    @Override
    public void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy) {
        // Every call registers another listener, and earlier ones are never removed, so calling it
        // twice leaves two positioning listeners active. The class name is passed along with the
        // strategy and the dialog.
        addWindowListener(new PositionWindowAdapter(ResultDialog.class.getName(), positioningStrategy, this));
    }

    @Override
    public void dismiss() {
        // Hiding first releases a caller blocked in the modal `setVisible(true)`. `dispose` then
        // frees the native window resources.
        setVisible(false);
        dispose();
    }

    @Override
    public SummaryElementHandler getSpellingCountHandler() {
        // Each getter returns the single instance built in the constructor; none creates a new
        // handler per call.
        return spellingCountHandler;
    }

    @Override
    public SummaryElementHandler getGrammarCountHandler() {
        return grammarCountHandler;
    }

    @Override
    public SummaryElementHandler getStyleCountHandler() {
        return styleCountHandler;
    }

    @Override
    public SummaryElementHandler getReuseCountHandler() {
        return reuseCountHandler;
    }

    @Override
    public SummaryElementHandler getTermCandidateCountHandler() {
        // The term-candidate count is the "New terms" row (row 7) of the category grid.
        return newTermsCountHandler;
    }

    @Override
    public TextHandler getSentenceCountTextHandler() {
        return sentenceCountTextHandler;
    }

    @Override
    public TextHandler getWordCountTextHandler() {
        return wordCountTextHandler;
    }

    @Override
    public CaptionHandler getSentenceCountCaption() {
        return sentenceCountCaption;
    }

    @Override
    public CaptionHandler getWordCountCaption() {
        return wordCountCaption;
    }

    @Override
    public TextHandler getBelrotiaScoreHandler() {
        return belrotiaScoreHandler;
    }

    @Override
    public ImageHandler getBelrotiaStatusHandler() {
        return belrotiaStatusHandler;
    }

    @Override
    public SummaryElementHandler getDeprecatedTermsCountHandler() {
        return deprecatedTermsCountHandler;
    }

    @Override
    public SummaryElementHandler getValidTermsCountHandler() {
        return validTermsCountHandler;
    }

    @Override
    public SummaryElementHandler getAdmittedTermsCountHandler() {
        return admittedTermsCountHandler;
    }

    @Override
    public SummaryElementHandler getSeoCountHandler() {
        // The SEO count is the last grid row (row 8).
        return seoWarningCountHandler;
    }

    @Override
    public CaptionHandler getCheckingStatusHandler() {
        return checkingStatusHandler;
    }

    @Override
    public CaptionHandler getCheckingScopeHandler() {
        return checkingScopeHandler;
    }

    @Override
    public ButtonHandler getOkButtonHandler() {
        // Both button handlers come from the buttons panel, so they are available only after the
        // constructor has created it.
        return defaultButtonsPanel.getOkButtonHandler();
    }

    @Override
    public ButtonHandler getCancelButtonHandler() {
        return defaultButtonsPanel.getCancelButtonHandler();
    }

    @Override
    public CaptionHandler getTitleHandler() {
        return titleHandler;
    }

    @Override
    public void addAdditionalInfo(final String caption, final String value) {
        // Both arguments are checked before anything is added, so a null leaves the panel
        // unchanged instead of holding half a row.
        Preconditions.checkNotNull(caption, "caption should not be null");
        Preconditions.checkNotNull(value, "value should not be null");

        // Row index from the label count, assuming every row holds two labels. Worked example:
        // after construction the panel holds 4 labels, so the first call uses 1 + 4/2 = 3; row 2
        // stays empty and, with a minimum height of 0, takes no space. The next call sees 6 labels
        // and uses row 4.
        final int line = 1 + (panelCheckingScope.getComponentCount() / 2);

        final GridBagConstraints gbcLblValue = new GridBagConstraints();
        gbcLblValue.insets = new Insets(0, 0, 5, 5);
        gbcLblValue.anchor = GridBagConstraints.NORTHWEST;
        gbcLblValue.gridx = 0;
        gbcLblValue.gridy = line;
        // The value goes in column 0 and the caption in column 2, matching the layout of the word
        // and sentence rows.
        panelCheckingScope.add(new JLabel(value), gbcLblValue);

        final GridBagConstraints gbcLblCaption = new GridBagConstraints();
        gbcLblCaption.insets = new Insets(0, 0, 5, 0);
        gbcLblCaption.anchor = GridBagConstraints.NORTHEAST;
        gbcLblCaption.fill = GridBagConstraints.HORIZONTAL;
        gbcLblCaption.gridx = 2;
        gbcLblCaption.gridy = line;
        panelCheckingScope.add(new JLabel(caption), gbcLblCaption);
        // Repacks so the dialog grows to show the new row, never shrinking below the minimum size.
        this.pack();
    }

    @Override
    public ButtonHandler getXButtonHandler() {
        // Same instance on every call, built over this dialog in the constructor.
        return xButtonHandler;
    }

    @Override
    public CaptionHandler getOkButtonLabelHandler() {
        // Label handlers for the two buttons also come from the buttons panel, separate from the
        // click handlers returned above.
        return defaultButtonsPanel.getOkButtonLabelHandler();
    }

    @Override
    public CaptionHandler getCancelButtonLabelHandler() {
        return defaultButtonsPanel.getCancelButtonLabelHandler();
    }

}
