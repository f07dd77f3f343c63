/*
 * Builds the Swing content of the check options tab and exposes it only through handler objects.
 * The constructor stacks three areas in one column: language and rule set combo boxes, a titled
 * grid of nine check boxes, and a scrollable check-box list of term sets. For each widget it asks
 * the shared SwingAdapterFactory for a handler wrapping it, or for the frame title chains two
 * adapters by hand. The widgets stay local to the constructor, while the handlers go into final
 * fields that the CheckTabView getters return unchanged.
 */
package com.belrotia.javasdk.gui.swing.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionContentPresenter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingTitledBorderAdapter;
import com.belrotia.javasdk.gui.swing.dialogs.controls.CheckBoxList;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * JPanel is Serializable, and this annotation silences the checker's report about storing values
 * whose type is not known to be serializable into its fields, which is what every handler field
 * here does.
 */
@SuppressFBWarnings("SE_BAD_FIELD_STORE")
public class CheckOptionsPanel extends JPanel implements OptionContentPresenter.CheckTabView {
  /**
   * Field initializers run before the constructor body, so the factory is already set when the
   * blocks below call it; it is the shared singleton, not one per panel.
   */
  final SwingAdapterFactory factory = SwingAdapterFactory.INSTANCE;
  private static final long serialVersionUID = -7961537264986179487L;

  /**
   * Every handler field is final and assigned exactly once inside the constructor's blocks, so
   * dropping or duplicating one of those assignments is a compile error rather than a null found
   * later.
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


  /**
   * Unlike the other caption handlers, this one wraps the title of the check group's border, not a
   * component, and is built by hand rather than by the factory.
   */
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

  /**
   * Create the panel.
   */
  public CheckOptionsPanel() {
    {
      // Outer grid: one column with weight 1.0 takes all extra width, and row weights {0, 0, 1.0}
      // keep the first two areas at preferred height while spare height goes to row 2, where the
      // term-set area starts.
      GridBagLayout gridBagLayout = new GridBagLayout();
      gridBagLayout.columnWidths = new int[]{0};
      gridBagLayout.rowHeights = new int[]{0, 0, 0, 0};
      gridBagLayout.columnWeights = new double[]{1.0};
      gridBagLayout.rowWeights = new double[]{0.0, 0.0, 1.0};
      setLayout(gridBagLayout);
    }
    {
      JPanel languageAndRuleSetPanel = new JPanel();
      GridBagConstraints gbcLanguageAndRuleSetPanel = new GridBagConstraints();
      // Filled horizontally and anchored north so the area spans the tab's width and stays at the
      // top of its row; the 5-pixel bottom and right insets keep it apart from the check frame
      // below.
      gbcLanguageAndRuleSetPanel.fill = GridBagConstraints.HORIZONTAL;
      gbcLanguageAndRuleSetPanel.anchor = GridBagConstraints.NORTH;
      gbcLanguageAndRuleSetPanel.insets = new Insets(0, 0, 5, 5);
      gbcLanguageAndRuleSetPanel.gridwidth = 1;
      gbcLanguageAndRuleSetPanel.gridx = 0;
      gbcLanguageAndRuleSetPanel.gridy = 0;
      add(languageAndRuleSetPanel, gbcLanguageAndRuleSetPanel);
      // Labels go in column 0, column 1 is an empty spacer with a 5-pixel minimum width, and the
      // combo boxes go in column 2, the only column with weight, so it takes all extra width.
      GridBagLayout gblLanguageAndRuleSetPanel = new GridBagLayout();
      gblLanguageAndRuleSetPanel.columnWidths = new int[]{
          0, 5, 0};
      // Both used rows have a 25-pixel minimum height; only the third entry carries any weight
      // (Double.MIN_VALUE), so rows 0 and 1 never grow and spare height ends up below them.
      gblLanguageAndRuleSetPanel.rowHeights = new int[]{25, 25, 0};
      gblLanguageAndRuleSetPanel.columnWeights = new double[]{0.0, 0.0, 1.0};
      gblLanguageAndRuleSetPanel.rowWeights = new double[]{0.0, 0.0,
          Double.MIN_VALUE};
      languageAndRuleSetPanel.setLayout(gblLanguageAndRuleSetPanel);

      JLabel lblLanguage = new JLabel("<Language:>");
      GridBagConstraints gbcLblLanguage = new GridBagConstraints();
      // South-west anchoring puts the label on the bottom of its 25-pixel row, level with the
      // combo box anchored south in column 2.
      gbcLblLanguage.anchor = GridBagConstraints.SOUTHWEST;
      gbcLblLanguage.insets = new Insets(0, 0, 5, 5);
      gbcLblLanguage.gridx = 0;
      gbcLblLanguage.gridy = 0;
      languageAndRuleSetPanel.add(lblLanguage, gbcLblLanguage);

      {
        // The combo box is typed to Object and this file adds no items, so its entries can only
        // arrive through languageListHandler.
        JComboBox<Object> languageComboBox = new JComboBox<Object>();
        GridBagConstraints gbcLanguageComboBox = new GridBagConstraints();
        gbcLanguageComboBox.anchor = GridBagConstraints.SOUTH;
        gbcLanguageComboBox.fill = GridBagConstraints.HORIZONTAL;
        gbcLanguageComboBox.insets = new Insets(0, 0, 5, 0);
        gbcLanguageComboBox.gridx = 2;
        gbcLanguageComboBox.gridy = 0;
        languageAndRuleSetPanel.add(languageComboBox, gbcLanguageComboBox);


        languageListHandler = factory.createSingleSelectionListHandler(languageComboBox);

      }

      languageLabelHandler = factory.createCaptionHandler(lblLanguage);

      JLabel lblRuleset = new JLabel("<RuleSet:>");
      GridBagConstraints gbcLblRuleset = new GridBagConstraints();
      gbcLblRuleset.anchor = GridBagConstraints.SOUTHWEST;
      // No bottom inset on the second row, and the rule set combo box has no insets at all, so
      // nothing pads below the last row of this area.
      gbcLblRuleset.insets = new Insets(0, 0, 0, 5);
      gbcLblRuleset.gridx = 0;
      gbcLblRuleset.gridy = 1;
      languageAndRuleSetPanel.add(lblRuleset, gbcLblRuleset);

      {
        JComboBox<Object> ruleSetComboBox = new JComboBox<Object>();
        GridBagConstraints gbcRuleSetComboBox = new GridBagConstraints();
        gbcRuleSetComboBox.anchor = GridBagConstraints.SOUTH;
        gbcRuleSetComboBox.fill = GridBagConstraints.HORIZONTAL;
        gbcRuleSetComboBox.gridx = 2;
        gbcRuleSetComboBox.gridy = 1;
        languageAndRuleSetPanel.add(ruleSetComboBox, gbcRuleSetComboBox);

        ruleSetListHandler = factory.createSingleSelectionListHandler(ruleSetComboBox);

      }

      ruleSetLabelHandler = factory.createCaptionHandler(lblRuleset);
    }
    {
      JPanel checkPanel = new JPanel();
      TitledBorder checkTitledBorder = new TitledBorder(
          UIManager.getBorder("TitledBorder.border"), "<Check>",
          TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0));
      checkPanel.setBorder(checkTitledBorder);
      // The titled border is first wrapped as a text handler, and that text handler is then
      // wrapped as a caption handler, so the frame title fits the same CaptionHandler type as the
      // label texts.
      checkFrameHandler = new CaptionHandlerTextHandlerAdapter(
          new TextHandlerSwingTitledBorderAdapter(checkTitledBorder));

      GridBagConstraints gbcCheckPanel = new GridBagConstraints();
      gbcCheckPanel.gridwidth = 1;
      gbcCheckPanel.fill = GridBagConstraints.HORIZONTAL;
      gbcCheckPanel.anchor = GridBagConstraints.NORTH;
      gbcCheckPanel.insets = new Insets(0, 0, 5, 5);
      gbcCheckPanel.gridx = 0;
      gbcCheckPanel.gridy = 1;
      add(checkPanel, gbcCheckPanel);
      // GridLayout with 0 rows and 2 columns fills left to right, then top to bottom, so the add
      // order below fixes the grid: Spelling|Deprecated terms, Grammar|Valid terms, Style|Admitted
      // terms, Reuse|New terms, and SEO alone in a fifth row; moving one add shifts every later
      // box by one cell.
      checkPanel.setLayout(new GridLayout(0, 2, 5, 5));
      {
        // Each check box gets two handlers over the same JCheckBox, a ToggleHandler and a
        // CaptionHandler, returned by paired getters such as getCheckboxSpellingHandler and
        // getCheckboxSpellingLabelHandler.
        JCheckBox chckbxSpelling = new JCheckBox("<Spelling>");
        checkPanel.add(chckbxSpelling);
        checkSpellingHandler = factory.createToggleHandler(chckbxSpelling);
        spellingLabelHandler = factory.createCaptionHandler(chckbxSpelling);

        JCheckBox chckbxDeprecatedTerms = new JCheckBox("<Deprecated terms>");
        checkPanel.add(chckbxDeprecatedTerms);
        checkDeprecatedTermsHandler = factory.createToggleHandler(chckbxDeprecatedTerms);
        deprecatedTermsLabelHandler = factory.createCaptionHandler(chckbxDeprecatedTerms);


        JCheckBox chckbxGrammar = new JCheckBox("<Grammar>");
        checkPanel.add(chckbxGrammar);
        checkGrammarHandler = factory.createToggleHandler(chckbxGrammar);
        grammarLabelHandler = factory.createCaptionHandler(chckbxGrammar);



        JCheckBox chckbxValidTerms = new JCheckBox("<Valid terms>");
        checkPanel.add(chckbxValidTerms);
        checkValidTermsHandler = factory.createToggleHandler(chckbxValidTerms);
        validTermsLabelHandler = factory.createCaptionHandler(chckbxValidTerms);



        JCheckBox chckbxStyle = new JCheckBox("<Style>");
        checkPanel.add(chckbxStyle);
        checkStyleHandler = factory.createToggleHandler(chckbxStyle);
        styleLabelHandler = factory.createCaptionHandler(chckbxStyle);



        JCheckBox chckbxAdmittedTerms = new JCheckBox("<Admitted terms>");
        checkPanel.add(chckbxAdmittedTerms);
        checkAdmittedTermsHandler = factory.createToggleHandler(chckbxAdmittedTerms);
        admittedTermsLabelHandler = factory.createCaptionHandler(chckbxAdmittedTerms);


        JCheckBox chckbxReuse = new JCheckBox("<Reuse>");
        checkPanel.add(chckbxReuse);
        checkReuseHandler = factory.createToggleHandler(chckbxReuse);
        reuseLabelHandler = factory.createCaptionHandler(chckbxReuse);

        JCheckBox chckbxNewTerms = new JCheckBox("<New terms>");
        checkPanel.add(chckbxNewTerms);
        checkNewTermsHandler = factory.createToggleHandler(chckbxNewTerms);
        newTermsLabelHandler = factory.createCaptionHandler(chckbxNewTerms);

        // As the ninth box it fills the first cell of the fifth row and leaves the second cell
        // empty.
        final JCheckBox checkBoxSeo = new JCheckBox("<SEO>");
        checkPanel.add(checkBoxSeo);
        checkboxSeoHandler = factory.createToggleHandler(checkBoxSeo);
        checkboxSeoLabelHandler = factory.createCaptionHandler(checkBoxSeo);
      }
    }
    {
      JPanel termSetPanel = new JPanel();
      // The 10-pixel empty top border adds space between the term-set area and the check frame, on
      // top of the frame's own 5-pixel bottom inset.
      termSetPanel.setBorder(new EmptyBorder(10, 0, 0, 0));
      GridBagConstraints gbcTermSetPanel = new GridBagConstraints();
      // Starts at row 2, the only weighted row, spans two rows and fills both ways, so this is the
      // area that grows when the tab gets taller.
      gbcTermSetPanel.gridheight = 2;
      gbcTermSetPanel.insets = new Insets(0, 0, 0, 5);
      gbcTermSetPanel.gridwidth = 1;
      gbcTermSetPanel.fill = GridBagConstraints.BOTH;
      gbcTermSetPanel.gridx = 0;
      gbcTermSetPanel.gridy = 2;
      add(termSetPanel, gbcTermSetPanel);
      // BorderLayout with a 5-pixel vertical gap: the label at the top keeps its preferred height
      // and the scroll pane in the center takes all the remaining space.
      termSetPanel.setLayout(new BorderLayout(0, 5));
      {
        JLabel lblTermSets = new JLabel("<Term sets:>");
        termSetPanel.add(lblTermSets, BorderLayout.NORTH);

        {
          CheckBoxList listTermSets = new CheckBoxList();
          listTermSets.setVisibleRowCount(4);

          // A TitledBorder with a null border and an empty title draws the look-and-feel's default
          // titled frame with no text around the list.
          listTermSets.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
              TitledBorder.TOP, null, null));


          JScrollPane scrollPane = new JScrollPane(listTermSets);
          termSetPanel.add(scrollPane, BorderLayout.CENTER);

          // The handler is built from the list itself, not from the scroll pane that holds it,
          // which is the only one of the two added to the panel.
          termSetsHandler = factory.createMultiSelectionListHandler(listTermSets);
        }

        termSetsLabelHandler = factory.createCaptionHandler(lblTermSets);
      }
    }
  }

  @Override
  public SingleSelectionListHandler getLanguageListHandler() {
    // Like every getter below, returns the handler built once in the constructor, so each call
    // gives back the same instance.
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

  @Override
  public MultiSelectionListHandler getTermSetsHandler() {
    return termSetsHandler;
  }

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

  @Override
  public CaptionHandler getTermSetsLabelHandler() {
    return termSetsLabelHandler;
  }

  @Override
  public ToggleHandler getCheckboxSeoHandler() {
    return checkboxSeoHandler;
  }

  @Override
  public CaptionHandler getCheckboxSeoLabelHandler() {
    return checkboxSeoLabelHandler;
  }
}
