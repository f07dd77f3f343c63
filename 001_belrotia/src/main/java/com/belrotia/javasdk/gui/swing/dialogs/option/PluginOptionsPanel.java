/*
 * Builds the Swing form for plugin options and hands each control to a presenter as an abstract
 * handler rather than as a Swing component. The constructor stacks three sections on one
 * GridBagLayout: a language chooser, a titled grid of marking colour swatches with two buttons
 * under it, and a titled logging section with a level chooser and a read-only path field. Each
 * control is wrapped through the shared SwingAdapterFactory as soon as it is created, and the
 * resulting handlers are stored in final fields. The getters required by
 * OptionContentPresenter.PluginTabView only return those fields, so after construction a presenter
 * reads and drives the whole form through them.
 */
package com.belrotia.javasdk.gui.swing.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionContentPresenter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;

/**
 * JPanel is Serializable, so FindBugs flags storing values whose type is not known to be
 * serializable in its instance fields; this annotation turns that check off for the handler fields
 * of this class.
 */
@SuppressFBWarnings("SE_BAD_FIELD_STORE")
public class PluginOptionsPanel extends JPanel implements OptionContentPresenter.PluginTabView {

  /**
   * Field initializers run right after the JPanel super constructor and before the constructor
   * body, so the factory is already set for every create call below.
   */
  private final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;
  /**
   * Fixed serial version for the Serializable JPanel hierarchy.
   */
  private static final long serialVersionUID = 1L;
  /**
   * The list handler wraps the language combo box and the caption handler below wraps its label.
   */
  private final SingleSelectionListHandler guiLanguageListHandler;
  private final CaptionHandler guiLanguageCaptionHandler;
  /**
   * The only Swing component kept as a field; every other widget is held only in a local variable
   * inside the constructor.
   */
  private final JTextField textLogPath;
  /**
   * Wraps the TitledBorder of the logging section rather than a component, so the section title is
   * handled like any label caption.
   */
  private final CaptionHandler loggingFrameHandler;
  private final TextHandler loggingPathTextHandler;
  private final CaptionHandler loggingPathCaptionHandler;
  private final SingleSelectionListHandler loggingLevelListHandler;
  private final CaptionHandler loggingLevelCaptionHandler;
  /**
   * Both extraction-button handlers wrap the same JButton, one for its text and one for the button
   * itself.
   */
  private final CaptionHandler markExtractionButtonCaptionHandler;
  private final ButtonHandler markExtractionButtonButtonHandler;
  /**
   * Like the logging frame handler, this wraps a TitledBorder, here the one around the markings
   * grid.
   */
  private final CaptionHandler markingFrameCaptionHandler;
  /**
   * From here on each marking kind has a caption handler for its label plus a colour handler and a
   * button handler that both wrap one swatch panel.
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
   * The reset button gets a button handler and a caption handler over the same JButton, and no
   * colour handler.
   */
  private final ButtonHandler markingColorResetButtonHandler;
  private final CaptionHandler markingColorResetButtonCaptionHandler;
  /**
   * Sentence breaks follow the same caption, colour and button pattern, declared here in button,
   * caption, colour order.
   */
  private final ButtonHandler markingColorExtractionSentenceBreakButtonHandler;
  private final CaptionHandler markingColorExtractionSentenceBreakCaptionHandler;
  private final ColorHandler markingColorExtractionSentenceBreakColorHandler;
  private final CaptionHandler markingColorExtractionExcludeCaptionHandler;
  private final ColorHandler markingColorExtractionExcludeColorHandler;
  private final ButtonHandler markingColorExtractionExcludeButtonHandler;
  private final CaptionHandler markingColorExtractionIncludeCaptionHandler;
  private final ColorHandler markingColorExtractionIncludeColorHandler;
  private final ButtonHandler markingColorExtractionIncludeButtonHandler;
  /**
   * The SEO trio follows the same pattern as the other marking kinds, only declared and created in
   * a different order.
   */
  private final ColorHandler markingColorSeoColorHandler;
  private final ButtonHandler markingColorSeoButtonHandler;
  private final CaptionHandler markingColorSeoCaptionHandler;

  /**
   * Builds the whole component tree in one pass and assigns every final handler field; Java
   * requires each final field to be assigned exactly once, so a new handler field must be set here
   * or the class will not compile. Placement comes from the gridx and gridy values in each
   * GridBagConstraints, so moving a control means changing those coordinates rather than the order
   * of add calls, except where a constraint keeps its RELATIVE default.
   */
  public PluginOptionsPanel() {

    // Five-pixel empty margin on every side of the whole form.
    setBorder(new EmptyBorder(5, 5, 5, 5));
    GridBagLayout panelGridBagLayout = new GridBagLayout();
    // A single column with weight 1.0, so all three sections share the full width.
    panelGridBagLayout.columnWidths = new int[] {0};
    // No row minimums are given, so row heights come from the sections' preferred sizes.
    panelGridBagLayout.rowHeights = new int[] {};
    panelGridBagLayout.columnWeights = new double[] {1.0};
    // Only two row weights are listed: row 0 (language) keeps its preferred height, row 1
    // (markings) takes all spare height, and row 2 (logging), having no entry, gets weight 0.
    panelGridBagLayout.rowWeights = new double[] {0.0, 1.0};
    setLayout(panelGridBagLayout);

    JPanel panelGuiLanguage = new JPanel();
    GridBagLayout gblPanelGuiLanguage = new GridBagLayout();
    // A first column of at least 125 pixels for the label, a 5-pixel spacer column, then a column
    // that the combo box spans together with the spacer.
    gblPanelGuiLanguage.columnWidths = new int[] {125, 5, 0};
    gblPanelGuiLanguage.rowHeights = new int[] {0, 0};
    gblPanelGuiLanguage.columnWeights = new double[] {1.0, 1.0, 1.0};
    gblPanelGuiLanguage.rowWeights = new double[] {1.0, 1.0};
    panelGuiLanguage.setLayout(gblPanelGuiLanguage);
    GridBagConstraints gbcPanelGuiLanguage = new GridBagConstraints();
    gbcPanelGuiLanguage.fill = GridBagConstraints.BOTH;
    // Five pixels of space below and to the right; the same insets recur on most cells below to
    // keep spacing uniform.
    gbcPanelGuiLanguage.insets = new Insets(0, 0, 5, 5);
    gbcPanelGuiLanguage.gridx = 0;
    gbcPanelGuiLanguage.gridy = 0;
    add(panelGuiLanguage, gbcPanelGuiLanguage);

    JLabel lblGuiLanguage = new JLabel("<Gui Language>");
    GridBagConstraints gbcLblGuiLanguage = new GridBagConstraints();
    gbcLblGuiLanguage.fill = GridBagConstraints.HORIZONTAL;
    // These constraints keep gridx and gridy at their RELATIVE defaults; as the first child of the
    // panel, the label lands in the top-left cell.
    panelGuiLanguage.add(lblGuiLanguage, gbcLblGuiLanguage);
    // Keeps the label text at the top if its row grows taller than the label.
    lblGuiLanguage.setVerticalAlignment(SwingConstants.TOP);

    // The constructor puts no items in this combo box; it is exposed only through the list handler
    // created below.
    JComboBox<Object> cboGuiLanguage = new JComboBox<>();
    GridBagConstraints gbcCboGuiLanguage = new GridBagConstraints();
    // Spans columns 1 and 2, covering the spacer column and the last column.
    gbcCboGuiLanguage.gridwidth = 2;
    gbcCboGuiLanguage.gridx = 1;
    gbcCboGuiLanguage.fill = GridBagConstraints.HORIZONTAL;
    panelGuiLanguage.add(cboGuiLanguage, gbcCboGuiLanguage);

    // Both handlers are created after their components are added to panelGuiLanguage, so they wrap
    // components already in the tree.
    guiLanguageListHandler = adapterFactory.createSingleSelectionListHandler(cboGuiLanguage);
    guiLanguageCaptionHandler = adapterFactory.createCaptionHandler(lblGuiLanguage);

    JPanel panelColor = new JPanel();
    // Null border, font and colour arguments make TitledBorder use its defaults; afterwards the
    // frame's text is exposed through markingFrameCaptionHandler.
    TitledBorder borderMarkings =
        new TitledBorder(null, "<Markings>", TitledBorder.LEADING, TitledBorder.TOP, null, null);
    panelColor.setBorder(borderMarkings);
    // The handler wraps the border object, not panelColor, so the frame title is captioned like a
    // label.
    markingFrameCaptionHandler = adapterFactory.createCaptionHandler(borderMarkings);

    GridBagConstraints gbcPanelColor = new GridBagConstraints();
    gbcPanelColor.fill = GridBagConstraints.BOTH;
    gbcPanelColor.insets = new Insets(0, 0, 5, 5);
    gbcPanelColor.gridx = 0;
    // Row 1 of the outer layout is the one with weight 1.0, so this section grows vertically with
    // the dialog.
    gbcPanelColor.gridy = 1;
    add(panelColor, gbcPanelColor);
    GridBagLayout gbl_panelColor = new GridBagLayout();
    // Columns alternate label, swatch, label, swatch: labels sit in columns 0 and 2, swatches in 1
    // and 3.
    gbl_panelColor.columnWidths = new int[] {0, 5, 0, 5, 0};
    // Nine entries make the layout count nine rows, rows 0 to 8, even though row 7 holds no
    // component.
    gbl_panelColor.rowHeights = new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0};
    // Columns 0 to 2 stretch with weight 1.0, while column 3, holding the right-hand swatches,
    // stays at its preferred width.
    gbl_panelColor.columnWeights = new double[] {1.0, 1.0, 1.0, 0.0, 0.0};
    // Rows 0 to 5 carry weight 1.0 and rows 6 and 8 carry none; the empty row 7 with weight 1.0
    // absorbs spare height, which pushes the buttons in row 8 toward the bottom.
    gbl_panelColor.rowWeights = new double[] {1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 0.0, 1.0, 0.0};
    panelColor.setLayout(gbl_panelColor);

    // Each marking row repeats this shape: a label anchored WEST in an even column, then a swatch
    // one column to its right in the same row, for example Spelling at column 0 and its swatch at
    // column 1 of row 0.
    JLabel lblSpelling = new JLabel("<Spelling>");
    GridBagConstraints gbc_lblSpelling = new GridBagConstraints();
    gbc_lblSpelling.anchor = GridBagConstraints.WEST;
    gbc_lblSpelling.insets = new Insets(0, 0, 5, 5);
    gbc_lblSpelling.gridx = 0;
    gbc_lblSpelling.gridy = 0;
    panelColor.add(lblSpelling, gbc_lblSpelling);
    markingColorSpellingCaptionHandler = adapterFactory.createCaptionHandler(lblSpelling);

    JPanel panelSpelling = new JPanel();
    // A lowered soft bevel makes the swatch look inset; red is only the background set here when
    // the panel is built.
    panelSpelling.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelSpelling.setBackground(Color.RED);
    GridBagConstraints gbc_panelSpelling = new GridBagConstraints();
    gbc_panelSpelling.insets = new Insets(0, 0, 5, 5);
    gbc_panelSpelling.gridx = 1;
    gbc_panelSpelling.gridy = 0;
    panelColor.add(panelSpelling, gbc_panelSpelling);
    // The button and colour handlers wrap the same panel, so the spelling swatch is both the
    // clickable control and the colour display.
    markingColorSpellingButtonHandler = adapterFactory.createButtonHandler(panelSpelling);
    markingColorSpellingColorHandler = adapterFactory.createColorHandler(panelSpelling);

    // Row 0, right half: deprecated terms share the row with spelling, at columns 2 and 3.
    JLabel lblDeprecatedTerms = new JLabel("<Deprecated Terms>");
    GridBagConstraints gbc_lblDeprecatedTerms = new GridBagConstraints();
    gbc_lblDeprecatedTerms.anchor = GridBagConstraints.WEST;
    gbc_lblDeprecatedTerms.insets = new Insets(0, 0, 5, 5);
    gbc_lblDeprecatedTerms.gridx = 2;
    gbc_lblDeprecatedTerms.gridy = 0;
    panelColor.add(lblDeprecatedTerms, gbc_lblDeprecatedTerms);
    markingColorDeprecatedTermsCaptionHandler = adapterFactory.createCaptionHandler(lblDeprecatedTerms);

    JPanel panelDeprecatedTerms = new JPanel();
    panelDeprecatedTerms.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelDeprecatedTerms.setBackground(Color.RED);
    GridBagConstraints gbc_panelDeprecatedTerms = new GridBagConstraints();
    gbc_panelDeprecatedTerms.insets = new Insets(0, 0, 5, 5);
    gbc_panelDeprecatedTerms.gridx = 3;
    gbc_panelDeprecatedTerms.gridy = 0;
    panelColor.add(panelDeprecatedTerms, gbc_panelDeprecatedTerms);
    markingColorDeprecatedTermsButtonHandler = adapterFactory.createButtonHandler(panelDeprecatedTerms);
    markingColorDeprecatedTermsColorHandler = adapterFactory.createColorHandler(panelDeprecatedTerms);

    // Row 1 pairs grammar on the left with valid terms on the right.
    JLabel lblGrammar = new JLabel("<Grammar>");
    GridBagConstraints gbc_lblGrammar = new GridBagConstraints();
    gbc_lblGrammar.anchor = GridBagConstraints.WEST;
    gbc_lblGrammar.insets = new Insets(0, 0, 5, 5);
    gbc_lblGrammar.gridx = 0;
    gbc_lblGrammar.gridy = 1;
    panelColor.add(lblGrammar, gbc_lblGrammar);
    markingColorGrammarCaptionHandler = adapterFactory.createCaptionHandler(lblGrammar);

    JPanel panelGrammar = new JPanel();
    panelGrammar.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelGrammar.setBackground(Color.RED);
    GridBagConstraints gbc_panelGrammar = new GridBagConstraints();
    gbc_panelGrammar.insets = new Insets(0, 0, 5, 5);
    gbc_panelGrammar.gridx = 1;
    gbc_panelGrammar.gridy = 1;
    panelColor.add(panelGrammar, gbc_panelGrammar);
    markingColorGrammarButtonHandler = adapterFactory.createButtonHandler(panelGrammar);
    markingColorGrammarColorHandler = adapterFactory.createColorHandler(panelGrammar);

    JLabel lblValidTerms = new JLabel("<Valid Terms>");
    GridBagConstraints gbc_lblValidTerms = new GridBagConstraints();
    gbc_lblValidTerms.anchor = GridBagConstraints.WEST;
    gbc_lblValidTerms.insets = new Insets(0, 0, 5, 5);
    gbc_lblValidTerms.gridx = 2;
    gbc_lblValidTerms.gridy = 1;
    panelColor.add(lblValidTerms, gbc_lblValidTerms);
    markingColorValidTermsCaptionHandler = adapterFactory.createCaptionHandler(lblValidTerms);

    JPanel panelValidTerms = new JPanel();
    panelValidTerms.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelValidTerms.setBackground(Color.RED);
    GridBagConstraints gbc_panelValidTerms = new GridBagConstraints();
    gbc_panelValidTerms.insets = new Insets(0, 0, 5, 5);
    gbc_panelValidTerms.gridx = 3;
    gbc_panelValidTerms.gridy = 1;
    panelColor.add(panelValidTerms, gbc_panelValidTerms);
    markingColorValidTermsButtonHandler = adapterFactory.createButtonHandler(panelValidTerms);
    markingColorValidTermsColorHandler = adapterFactory.createColorHandler(panelValidTerms);

    // Row 2 pairs style on the left with admitted terms on the right.
    JLabel lblStyle = new JLabel("<Style>");
    GridBagConstraints gbc_lblStyle = new GridBagConstraints();
    gbc_lblStyle.anchor = GridBagConstraints.WEST;
    gbc_lblStyle.insets = new Insets(0, 0, 5, 5);
    gbc_lblStyle.gridx = 0;
    gbc_lblStyle.gridy = 2;
    panelColor.add(lblStyle, gbc_lblStyle);
    markingColorStyleCaptionHandler = adapterFactory.createCaptionHandler(lblStyle);

    JPanel panelStyle = new JPanel();
    // Background and border are independent properties, so setting the background first here gives
    // the same result as the other swatches.
    panelStyle.setBackground(Color.RED);
    panelStyle.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    GridBagConstraints gbc_panelStyle = new GridBagConstraints();
    gbc_panelStyle.insets = new Insets(0, 0, 5, 5);
    gbc_panelStyle.gridx = 1;
    gbc_panelStyle.gridy = 2;
    panelColor.add(panelStyle, gbc_panelStyle);
    markingColorStyleButtonHandler = adapterFactory.createButtonHandler(panelStyle);
    markingColorStyleColorHandler = adapterFactory.createColorHandler(panelStyle);

    JLabel labelAdmittedTerms = new JLabel("<Admitted Terms>");
    GridBagConstraints gbc_labelAdmittedTerms = new GridBagConstraints();
    gbc_labelAdmittedTerms.anchor = GridBagConstraints.WEST;
    gbc_labelAdmittedTerms.insets = new Insets(0, 0, 5, 5);
    gbc_labelAdmittedTerms.gridx = 2;
    gbc_labelAdmittedTerms.gridy = 2;
    panelColor.add(labelAdmittedTerms, gbc_labelAdmittedTerms);
    markingColorAdmittedTermsCaptionHandler = adapterFactory.createCaptionHandler(labelAdmittedTerms);

    JPanel panelAdmittedTerms = new JPanel();
    panelAdmittedTerms.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelAdmittedTerms.setBackground(Color.RED);
    GridBagConstraints gbc_panelAdmittedTerms = new GridBagConstraints();
    gbc_panelAdmittedTerms.insets = new Insets(0, 0, 5, 5);
    gbc_panelAdmittedTerms.gridx = 3;
    gbc_panelAdmittedTerms.gridy = 2;
    panelColor.add(panelAdmittedTerms, gbc_panelAdmittedTerms);
    markingColorAdmittedTermsButtonHandler = adapterFactory.createButtonHandler(panelAdmittedTerms);
    markingColorAdmittedTermsColorHandler = adapterFactory.createColorHandler(panelAdmittedTerms);

    // Row 3 pairs reuse on the left with new terms on the right.
    JLabel labelReuse = new JLabel("<Reuse>");
    GridBagConstraints gbc_labelReuse = new GridBagConstraints();
    gbc_labelReuse.anchor = GridBagConstraints.WEST;
    gbc_labelReuse.insets = new Insets(0, 0, 5, 5);
    gbc_labelReuse.gridx = 0;
    gbc_labelReuse.gridy = 3;
    panelColor.add(labelReuse, gbc_labelReuse);
    markingColorReuseCaptionHandler = adapterFactory.createCaptionHandler(labelReuse);

    JPanel panelReuse = new JPanel();
    panelReuse.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelReuse.setBackground(Color.RED);
    GridBagConstraints gbc_panelReuse = new GridBagConstraints();
    gbc_panelReuse.insets = new Insets(0, 0, 5, 5);
    gbc_panelReuse.gridx = 1;
    gbc_panelReuse.gridy = 3;
    panelColor.add(panelReuse, gbc_panelReuse);
    markingColorReuseButtonHandler = adapterFactory.createButtonHandler(panelReuse);
    markingColorReuseColorHandler = adapterFactory.createColorHandler(panelReuse);

    JLabel lblNewTerms = new JLabel("<New Terms>");
    GridBagConstraints gbc_lblNewTerms = new GridBagConstraints();
    gbc_lblNewTerms.anchor = GridBagConstraints.WEST;
    gbc_lblNewTerms.insets = new Insets(0, 0, 5, 5);
    gbc_lblNewTerms.gridx = 2;
    gbc_lblNewTerms.gridy = 3;
    panelColor.add(lblNewTerms, gbc_lblNewTerms);
    markingColorNewTermsCaptionHandler = adapterFactory.createCaptionHandler(lblNewTerms);

    JPanel panelNewTerms = new JPanel();
    panelNewTerms.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelNewTerms.setBackground(Color.RED);
    GridBagConstraints gbc_panelNewTerms = new GridBagConstraints();
    gbc_panelNewTerms.insets = new Insets(0, 0, 5, 5);
    gbc_panelNewTerms.gridx = 3;
    gbc_panelNewTerms.gridy = 3;
    panelColor.add(panelNewTerms, gbc_panelNewTerms);
    markingColorNewTermsButtonHandler = adapterFactory.createButtonHandler(panelNewTerms);
    markingColorNewTermsColorHandler = adapterFactory.createColorHandler(panelNewTerms);

    // Row 4 pairs SEO marking on the left with included elements on the right.
    JLabel labelSeoMarking = new JLabel("<SEO Marking>");
    GridBagConstraints gbc_labelSeoMarking = new GridBagConstraints();
    gbc_labelSeoMarking.anchor = GridBagConstraints.WEST;
    gbc_labelSeoMarking.insets = new Insets(0, 0, 5, 5);
    gbc_labelSeoMarking.gridx = 0;
    gbc_labelSeoMarking.gridy = 4;
    panelColor.add(labelSeoMarking, gbc_labelSeoMarking);

    JPanel panelSeo = new JPanel();
    panelSeo.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelSeo.setBackground(Color.RED);
    // The constraint variable has a generic name, but it only positions the SEO swatch at column
    // 1, row 4.
    GridBagConstraints gbc_panel = new GridBagConstraints();
    gbc_panel.insets = new Insets(0, 0, 5, 5);
    gbc_panel.gridx = 1;
    gbc_panel.gridy = 4;
    panelColor.add(panelSeo, gbc_panel);
    // Unlike the other rows, the SEO caption handler is created after the swatch is added rather
    // than right after its label; each handler still wraps the same object it would otherwise.
    markingColorSeoCaptionHandler = adapterFactory.createCaptionHandler(labelSeoMarking);
    markingColorSeoColorHandler = adapterFactory.createColorHandler(panelSeo);
    markingColorSeoButtonHandler = adapterFactory.createButtonHandler(panelSeo);

    JLabel lblIncludedElements = new JLabel("<Included elements>");
    GridBagConstraints gbc_lblIncludedElements = new GridBagConstraints();
    gbc_lblIncludedElements.anchor = GridBagConstraints.WEST;
    gbc_lblIncludedElements.insets = new Insets(0, 0, 5, 5);
    gbc_lblIncludedElements.gridx = 2;
    gbc_lblIncludedElements.gridy = 4;
    panelColor.add(lblIncludedElements, gbc_lblIncludedElements);
    // The included-elements label feeds the field named for extraction include, so trace it by
    // field name rather than by label text.
    markingColorExtractionIncludeCaptionHandler = adapterFactory.createCaptionHandler(lblIncludedElements);

    JPanel panelIncludedElements = new JPanel();
    panelIncludedElements.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelIncludedElements.setBackground(Color.RED);
    GridBagConstraints gbc_panelIncludedElements = new GridBagConstraints();
    gbc_panelIncludedElements.insets = new Insets(0, 0, 5, 5);
    gbc_panelIncludedElements.gridx = 3;
    gbc_panelIncludedElements.gridy = 4;
    panelColor.add(panelIncludedElements, gbc_panelIncludedElements);
    markingColorExtractionIncludeButtonHandler = adapterFactory.createButtonHandler(panelIncludedElements);
    markingColorExtractionIncludeColorHandler = adapterFactory.createColorHandler(panelIncludedElements);

    // Row 5 pairs active marking on the left with excluded elements on the right.
    JLabel lblActiveMarking = new JLabel("<Active Marking>");
    GridBagConstraints gbc_lblActiveMarking = new GridBagConstraints();
    gbc_lblActiveMarking.anchor = GridBagConstraints.WEST;
    gbc_lblActiveMarking.insets = new Insets(0, 0, 5, 5);
    gbc_lblActiveMarking.gridx = 0;
    gbc_lblActiveMarking.gridy = 5;
    panelColor.add(lblActiveMarking, gbc_lblActiveMarking);
    markingColorActiveCaptionHandler = adapterFactory.createCaptionHandler(lblActiveMarking);

    JPanel panelActiveMarking = new JPanel();
    panelActiveMarking.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelActiveMarking.setBackground(Color.RED);
    GridBagConstraints gbc_panelActiveMarking = new GridBagConstraints();
    gbc_panelActiveMarking.insets = new Insets(0, 0, 5, 5);
    gbc_panelActiveMarking.gridx = 1;
    gbc_panelActiveMarking.gridy = 5;
    panelColor.add(panelActiveMarking, gbc_panelActiveMarking);
    markingColorActiveButtonHandler = adapterFactory.createButtonHandler(panelActiveMarking);
    markingColorActiveColorHandler = adapterFactory.createColorHandler(panelActiveMarking);

    JLabel lblExcludedElements = new JLabel("<Excluded elements>");
    GridBagConstraints gbc_lblExcludedElements = new GridBagConstraints();
    gbc_lblExcludedElements.anchor = GridBagConstraints.WEST;
    gbc_lblExcludedElements.insets = new Insets(0, 0, 5, 5);
    gbc_lblExcludedElements.gridx = 2;
    gbc_lblExcludedElements.gridy = 5;
    panelColor.add(lblExcludedElements, gbc_lblExcludedElements);
    markingColorExtractionExcludeCaptionHandler = adapterFactory.createCaptionHandler(lblExcludedElements);

    JPanel panelExcludedElements = new JPanel();
    panelExcludedElements.setBackground(Color.RED);
    panelExcludedElements.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    GridBagConstraints gbc_panelExcludedElements = new GridBagConstraints();
    gbc_panelExcludedElements.insets = new Insets(0, 0, 5, 5);
    gbc_panelExcludedElements.gridx = 3;
    gbc_panelExcludedElements.gridy = 5;
    panelColor.add(panelExcludedElements, gbc_panelExcludedElements);
    markingColorExtractionExcludeButtonHandler = adapterFactory.createButtonHandler(panelExcludedElements);
    markingColorExtractionExcludeColorHandler = adapterFactory.createColorHandler(panelExcludedElements);

    // Row 6 pairs overlapping markings with sentence breaks; unlike rows 0 to 5 this row has
    // weight 0.0 and keeps its preferred height.
    JLabel lblOverlappingMarkings = new JLabel("<Overlapping Markings>");
    GridBagConstraints gbc_lblOverlappingMarkings = new GridBagConstraints();
    gbc_lblOverlappingMarkings.anchor = GridBagConstraints.WEST;
    gbc_lblOverlappingMarkings.insets = new Insets(0, 0, 5, 5);
    gbc_lblOverlappingMarkings.gridx = 0;
    gbc_lblOverlappingMarkings.gridy = 6;
    panelColor.add(lblOverlappingMarkings, gbc_lblOverlappingMarkings);
    markingColorOverlappingMarkingCaptionHandler = adapterFactory.createCaptionHandler(lblOverlappingMarkings);

    JPanel panelOverlappingMarkings = new JPanel();
    panelOverlappingMarkings.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelOverlappingMarkings.setBackground(Color.RED);
    GridBagConstraints gbc_panelOverlappingMarkings = new GridBagConstraints();
    gbc_panelOverlappingMarkings.insets = new Insets(0, 0, 5, 5);
    gbc_panelOverlappingMarkings.gridx = 1;
    gbc_panelOverlappingMarkings.gridy = 6;
    panelColor.add(panelOverlappingMarkings, gbc_panelOverlappingMarkings);
    markingColorOverlappingMarkingButtonHandler = adapterFactory.createButtonHandler(panelOverlappingMarkings);
    markingColorOverlappingMarkingColorHandler = adapterFactory.createColorHandler(panelOverlappingMarkings);

    JLabel lblSentenceBreakElements = new JLabel("<Sentence breaks>");
    GridBagConstraints gbc_lblSentenceBreakElements = new GridBagConstraints();
    gbc_lblSentenceBreakElements.anchor = GridBagConstraints.WEST;
    gbc_lblSentenceBreakElements.insets = new Insets(0, 0, 5, 5);
    gbc_lblSentenceBreakElements.gridx = 2;
    gbc_lblSentenceBreakElements.gridy = 6;
    panelColor.add(lblSentenceBreakElements, gbc_lblSentenceBreakElements);
    markingColorExtractionSentenceBreakCaptionHandler = adapterFactory.createCaptionHandler(lblSentenceBreakElements);

    JPanel panelSentenceBreakElements = new JPanel();
    panelSentenceBreakElements.setBorder(new SoftBevelBorder(BevelBorder.LOWERED, null, null, null, null));
    panelSentenceBreakElements.setBackground(Color.RED);
    GridBagConstraints gbc_panelSentenceBreakElements = new GridBagConstraints();
    gbc_panelSentenceBreakElements.insets = new Insets(0, 0, 5, 5);
    gbc_panelSentenceBreakElements.gridx = 3;
    gbc_panelSentenceBreakElements.gridy = 6;
    panelColor.add(panelSentenceBreakElements, gbc_panelSentenceBreakElements);
    markingColorExtractionSentenceBreakButtonHandler = adapterFactory.createButtonHandler(panelSentenceBreakElements);
    markingColorExtractionSentenceBreakColorHandler = adapterFactory.createColorHandler(panelSentenceBreakElements);

    // Placed in row 8, below the empty spacer row 7, and anchored NORTHWEST in column 0.
    JButton btnMarkextraction = new JButton("<MarkExtraction>");
    GridBagConstraints gbc_btnMarkextraction = new GridBagConstraints();
    gbc_btnMarkextraction.insets = new Insets(0, 0, 5, 5);
    gbc_btnMarkextraction.anchor = GridBagConstraints.NORTHWEST;
    gbc_btnMarkextraction.gridx = 0;
    gbc_btnMarkextraction.gridy = 8;
    panelColor.add(btnMarkextraction, gbc_btnMarkextraction);
    // Like the swatches, this button gets two handlers over one component: one for the button, one
    // for its text.
    markExtractionButtonButtonHandler = adapterFactory.createButtonHandler(btnMarkextraction);
    markExtractionButtonCaptionHandler = adapterFactory.createCaptionHandler(btnMarkextraction);

    // Column 2 of row 8 puts this button under the right-hand labels.
    JButton btnResetColors = new JButton("<Reset Colors>");
    GridBagConstraints gbc_btnResetColors = new GridBagConstraints();
    gbc_btnResetColors.anchor = GridBagConstraints.WEST;
    gbc_btnResetColors.insets = new Insets(0, 0, 5, 5);
    gbc_btnResetColors.gridx = 2;
    gbc_btnResetColors.gridy = 8;
    panelColor.add(btnResetColors, gbc_btnResetColors);
    markingColorResetButtonCaptionHandler = adapterFactory.createCaptionHandler(btnResetColors);
    markingColorResetButtonHandler = adapterFactory.createButtonHandler(btnResetColors);

    JPanel panelLogging = new JPanel();
    // Same default-argument TitledBorder as the markings frame; the handler is created from the
    // border before it is attached, and both refer to the same border object.
    TitledBorder loggingBorder =
        new TitledBorder(null, "<Logging>", TitledBorder.LEADING, TitledBorder.TOP, null, null);
    loggingFrameHandler = adapterFactory.createCaptionHandler(loggingBorder);

    panelLogging.setBorder(loggingBorder);
    GridBagConstraints gbcPanelLogging = new GridBagConstraints();
    // With no weight on outer row 2, this section keeps its preferred height; SOUTH anchoring and
    // horizontal fill keep it full width along the bottom of its cell.
    gbcPanelLogging.anchor = GridBagConstraints.SOUTH;
    gbcPanelLogging.insets = new Insets(0, 0, 5, 5);
    gbcPanelLogging.fill = GridBagConstraints.HORIZONTAL;
    gbcPanelLogging.gridx = 0;
    gbcPanelLogging.gridy = 2;
    add(panelLogging, gbcPanelLogging);
    GridBagLayout gblPanelLogging = new GridBagLayout();
    // Two equally weighted columns for the level label and combo box.
    gblPanelLogging.columnWidths = new int[] {0, 0};
    gblPanelLogging.rowHeights = new int[] {0, 0, 0};
    gblPanelLogging.columnWeights = new double[] {1.0, 1.0};
    // All row weights are zero, so every logging row keeps its preferred height.
    gblPanelLogging.rowWeights = new double[] {0.0, 0.0, 0.0};
    panelLogging.setLayout(gblPanelLogging);

    JLabel lblLevel = new JLabel("<Level>");
    GridBagConstraints gbcLblLevel = new GridBagConstraints();
    gbcLblLevel.anchor = GridBagConstraints.NORTH;
    gbcLblLevel.fill = GridBagConstraints.HORIZONTAL;
    gbcLblLevel.insets = new Insets(0, 0, 5, 5);
    gbcLblLevel.gridx = 0;
    // Row 0 of the logging grid holds nothing; the level controls start at row 1.
    gbcLblLevel.gridy = 1;
    panelLogging.add(lblLevel, gbcLblLevel);

    JComboBox<Object> comboBoxLevel = new JComboBox<>();
    GridBagConstraints gbcComboBoxLevel = new GridBagConstraints();
    gbcComboBoxLevel.anchor = GridBagConstraints.NORTH;
    // No right inset, because the combo box sits in the last column.
    gbcComboBoxLevel.insets = new Insets(0, 0, 5, 0);
    gbcComboBoxLevel.fill = GridBagConstraints.HORIZONTAL;
    gbcComboBoxLevel.gridx = 1;
    gbcComboBoxLevel.gridy = 1;
    panelLogging.add(comboBoxLevel, gbcComboBoxLevel);

    loggingLevelListHandler = adapterFactory.createSingleSelectionListHandler(comboBoxLevel);
    loggingLevelCaptionHandler = adapterFactory.createCaptionHandler(lblLevel);

    JLabel lblLogPath = new JLabel("<LogPath>");

    GridBagConstraints gbcLblLogPath = new GridBagConstraints();
    // The path label and the field below it each span both columns.
    gbcLblLogPath.gridwidth = 2;
    gbcLblLogPath.insets = new Insets(0, 0, 5, 5);
    gbcLblLogPath.fill = GridBagConstraints.HORIZONTAL;
    gbcLblLogPath.gridx = 0;
    gbcLblLogPath.gridy = 2;
    panelLogging.add(lblLogPath, gbcLblLogPath);

    // The field is read-only for the user; the text set here is a placeholder, and later access
    // goes through loggingPathTextHandler.
    textLogPath = new JTextField();
    textLogPath.setText("<Path>");
    textLogPath.setEditable(false);

    GridBagConstraints gbcTextLogPath = new GridBagConstraints();
    gbcTextLogPath.gridwidth = 2;
    gbcTextLogPath.insets = new Insets(0, 0, 5, 5);
    gbcTextLogPath.fill = GridBagConstraints.HORIZONTAL;
    // NORTH anchoring only matters if the row is taller than the field, since the fill is
    // horizontal only.
    gbcTextLogPath.anchor = GridBagConstraints.NORTH;
    gbcTextLogPath.gridx = 0;
    gbcTextLogPath.gridy = 3;
    panelLogging.add(textLogPath, gbcTextLogPath);
    // Ten columns sets a preferred width only; the HORIZONTAL fill still stretches the field
    // across both columns.
    textLogPath.setColumns(10);
    loggingPathTextHandler = adapterFactory.createTextHandler(textLogPath);
    loggingPathCaptionHandler = adapterFactory.createCaptionHandler(lblLogPath);

  }

  /**
   * Each getter returns the handler built once in the constructor; the fields are final, so
   * repeated calls return the same object.
   */
  @Override
  public SingleSelectionListHandler getGuiLanguageListHandler() {
    return guiLanguageListHandler;
  }

  /**
   * Returns the handler over the logging TitledBorder rather than over a label.
   */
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

  @Override
  public CaptionHandler getMarkExtractionButtonCaptionHandler() {
    return markExtractionButtonCaptionHandler;
  }

  /**
   * Wraps the same JButton as the handler from getMarkExtractionButtonCaptionHandler.
   */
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

  /**
   * Returns the handler over the markings TitledBorder.
   */
  @Override
  public CaptionHandler getMarkingFrameCaptionHandler() {
    return markingFrameCaptionHandler;
  }

  @Override
  public CaptionHandler getMarkingColorSpellingCaptionHandler() {
    return markingColorSpellingCaptionHandler;
  }

  /**
   * The colour and button getters for a marking kind return handlers over the same swatch panel,
   * here the spelling swatch at row 0, column 1.
   */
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

  /**
   * Grammar swatch at row 1, column 1; the button getter below wraps the same panel.
   */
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

  /**
   * Active-marking swatch at row 5, column 1, shared with the active button handler.
   */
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

  /**
   * Deprecated-terms swatch at row 0, column 3, shared with the matching button handler.
   */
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

  /**
   * Caption for the overlapping-markings label at row 6, column 0.
   */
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
   * Backed by the label reading included elements, at row 4, column 2.
   */
  @Override
  public CaptionHandler getMarkingColorExtractionIncludeCaptionHandler() {
    return markingColorExtractionIncludeCaptionHandler;
  }

  @Override
  public ColorHandler getMarkingColorExtractionIncludeColorHandler() {
    return markingColorExtractionIncludeColorHandler;
  }

  @Override
  public ButtonHandler getMarkingColorExtractionIncludeButtonHandler() {
    return markingColorExtractionIncludeButtonHandler;
  }

  /**
   * Backed by the label reading excluded elements, at row 5, column 2.
   */
  @Override
  public CaptionHandler getMarkingColorExtractionExcludeCaptionHandler() {
    return markingColorExtractionExcludeCaptionHandler;
  }

  @Override
  public ColorHandler getMarkingColorExtractionExcludeColorHandler() {
    return markingColorExtractionExcludeColorHandler;
  }

  @Override
  public ButtonHandler getMarkingColorExtractionExcludeButtonHandler() {
    return markingColorExtractionExcludeButtonHandler;
  }

  @Override
  public CaptionHandler getMarkingColorExtractionSentenceBreakCaptionHandler() {
    return markingColorExtractionSentenceBreakCaptionHandler;
  }

  /**
   * Sentence-break swatch at row 6, column 3, shared with the matching button handler.
   */
  @Override
  public ColorHandler getMarkingColorExtractionSentenceBreakColorHandler() {
    return markingColorExtractionSentenceBreakColorHandler;
  }

  @Override
  public ButtonHandler getMarkingColorExtractionSentenceBreakButtonHandler() {
    return markingColorExtractionSentenceBreakButtonHandler;
  }

  /**
   * Reset button at row 8, column 2; it has no colour handler.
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
   * SEO swatch at row 4, column 1; the SEO button handler wraps the same panel.
   */
  @Override
  public ColorHandler getMarkingColorSeoColorHandler() {
    return markingColorSeoColorHandler;
  }

  @Override
  public ButtonHandler getMarkingColorSeoButtonHandler() {
    return markingColorSeoButtonHandler;
  }

  @Override
  public CaptionHandler getMarkingColorSeoCaptionHandler() {
    return markingColorSeoCaptionHandler;
  }

}
