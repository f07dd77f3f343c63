/*
 * Builds the modal Swing options dialog and serves it to OptionPresenter as its OptionView,
 * handing out handler objects that wrap widgets so the presenter can read and change them without
 * touching Swing. The constructor lays out three regions: a server-name row on top, a tabbed pane
 * in the middle, and an OK/Cancel panel at the bottom. The handlers for the server name,
 * change-server button, tab captions, title and close button are made once in the constructor and
 * kept in final fields. Every other getter forwards to CheckOptionsPanel, PluginOptionsPanel or
 * DefaultButtonsPanel, which own those widgets. addViewExtension can append further tabs after
 * construction.
 */
package com.belrotia.javasdk.gui.swing.dialogs.option;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandlerNamedHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.options.OptionPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.swing.adapter.NamedButtonHandlerSwingButtonAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingLabelAdapter;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingTextComponentAdapter;
import com.belrotia.javasdk.gui.swing.dialogs.DefaultButtonsPanel;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * JDialog is Serializable, but the non-transient handler and panel fields use types the
 * serialization check cannot confirm as serializable. These two warnings are switched off for the
 * whole class.
 */
@SuppressFBWarnings({ "SE_BAD_FIELD_STORE", "SE_BAD_FIELD" })
public class OptionDialog extends JDialog implements OptionPresenter.OptionView, AcceptsPositioningStrategy {

    // Field initializers run before the constructor body, so this singleton is already set when
    // the constructor uses it for the title and close-button handlers. The constructor also calls
    // SwingAdapterFactory.INSTANCE directly, which is the same object.
    private final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;

    /** Use a new serialVersionUID every time you make a change that makes object serialization change incompatible. The serialVersionUID is used to control version changes. */
    private static final long serialVersionUID = -1826895971100255909L;
    private final CheckOptionsPanel checkOptionsPanel;
    private final DefaultButtonsPanel defaultButtonsPanel;
    private final JButton btnChangeserver;
    // Joins the label text and the read-only field value under one handler, so the presenter can
    // set the caption and the server name together.
    private final NamedHandler<TextHandler> serverNameHandler;
    private final JTabbedPane tabbedPane;
    private final JPanel panelMainContent;
    private final NamedHandler<ButtonHandler> changeServerButtonHandler;
    // Bound to tab index 0, which is the check tab only because it is the first tab added.
    private final CaptionHandler checkTabHandler;
    private final CaptionHandler titleHandler;
    private final PluginOptionsPanel pluginOptionsPanel;
    // Bound to tab index 1, the plugin tab, added second.
    private final CaptionHandler pluginTabHandler;
    // Handler for the window's title-bar close button, made by the adapter factory from this
    // dialog.
    private final ButtonHandler xButtonHandler;

    // Launches the dialog on its own for viewing the layout. DISPOSE_ON_CLOSE replaces the
    // constructor's DO_NOTHING_ON_CLOSE so the title-bar close button can end the preview. Because
    // the dialog is modal, setVisible(true) blocks here until the dialog closes, and any exception
    // is only printed.
    public static void main(final String[] args) {
        try {
            final OptionDialog dialog = new OptionDialog();
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create the dialog.
     */
    public OptionDialog() {
        // With DO_NOTHING_ON_CLOSE, the title-bar close button does not hide the dialog by itself.
        // Any reaction to it comes through the handler from createCloseButtonHandler.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        setTitle("<Option Dialog>");
        setResizable(false);
        // Modal, so a caller of setVisible(true) is blocked until the dialog is hidden.
        // APPLICATION_MODAL then blocks input to every other window of the application, not only
        // to the owner.
        setModal(true);
        setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // The dialog cannot be resized, so this minimum and the pack() at the end fix its size.
        // pack() enlarges any dimension that falls below 480 by 600.
        setMinimumSize(new Dimension(480, 600));
        getContentPane().setLayout(new BorderLayout(0, 0));
        {
            final JPanel panel = new JPanel();
            // 20-pixel margin on all sides of the server row. The main content below leaves out
            // its top margin, so this panel's bottom margin makes the gap.
            panel.setBorder(new EmptyBorder(20, 20, 20, 20));
            getContentPane().add(panel, BorderLayout.NORTH);
            // Horizontal gap of 10 between the text field and the button, and vertical gap of 5
            // between the label and the field.
            panel.setLayout(new BorderLayout(10, 5));
            {
                final JLabel lblServerName = new JLabel("<Server Name:>");
                panel.add(lblServerName, BorderLayout.NORTH);
                final JTextField textServerName = new JTextField();
                textServerName.setEditable(false);
                // Added without a constraint, so BorderLayout puts the field in CENTER, where it
                // takes the width the EAST button leaves.
                panel.add(textServerName);
                textServerName.setColumns(10);
                // The label adapter carries the name part and the text-component adapter the value
                // part of the NamedHandler. Both widgets must exist before this line, because the
                // field is final and set only here.
                serverNameHandler = new TextHandlerNamedHandlerAdapter<TextHandler>(new TextHandlerSwingLabelAdapter(lblServerName), new TextHandlerSwingTextComponentAdapter(
                        textServerName));
            }
            {
                // The button is stored in a final field because the change-server handler is built
                // from it further down, after the other regions are laid out.
                btnChangeserver = new JButton("<ChangeServer>");
                panel.add(btnChangeserver, BorderLayout.EAST);
            }
        }
        {
            panelMainContent = new JPanel();
            // Top inset is 0 because the server row above already ends with a 20-pixel margin.
            panelMainContent.setBorder(new EmptyBorder(0, 10, 10, 10));
            getContentPane().add(panelMainContent, BorderLayout.CENTER);
            panelMainContent.setLayout(new BorderLayout(0, 0));
            {
                tabbedPane = new JTabbedPane(JTabbedPane.TOP);
                panelMainContent.add(tabbedPane);
                {
                    checkOptionsPanel = new CheckOptionsPanel();
                    // Keep this addTab before the plugin tab: the caption handler below addresses
                    // the tab by position, not by component.
                    tabbedPane.addTab("<Check>", null, checkOptionsPanel, null);
                    checkOptionsPanel.setBorder(new EmptyBorder(10, 20, 20, 20));
                    // If tabs were reordered or one were inserted in front, this handler and
                    // pluginTabHandler would rename the wrong tab. Extension tabs are appended at
                    // the end, so indexes 0 and 1 stay valid.
                    checkTabHandler = SwingAdapterFactory.INSTANCE.createCaptionHandler(tabbedPane, 0);
                }
                {
                    pluginOptionsPanel = new PluginOptionsPanel();
                    tabbedPane.addTab("<Plugin>", null, pluginOptionsPanel, null);
                    // Index 1 holds only while the plugin tab is added immediately after the check
                    // tab.
                    pluginTabHandler = SwingAdapterFactory.INSTANCE.createCaptionHandler(tabbedPane, 1);
                }
            }
        }
        {
            // This panel owns the OK and Cancel buttons together with their action and label
            // handlers. The dialog only forwards to them.
            defaultButtonsPanel = new DefaultButtonsPanel();
            defaultButtonsPanel.setBorder(new EmptyBorder(5, 10, 10, 10));
            getContentPane().add(defaultButtonsPanel, BorderLayout.SOUTH);
        }
        {
            // Wraps the change-server button created in the top row, so the presenter can react to
            // clicks and set its caption.
            changeServerButtonHandler = new NamedButtonHandlerSwingButtonAdapter(btnChangeserver);
            // Caption handler on the dialog itself, used for the window title.
            titleHandler = adapterFactory.createCaptionHandler(this);

            xButtonHandler = adapterFactory.createCloseButtonHandler(this);
        }

        // Runs after every component is added, so the window is sized to the preferred sizes of
        // the full layout, but not below the minimum set earlier.
        pack();
    }

    @Override
    public void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy) {
        // Each call adds another window listener, so calling it twice leaves two listeners acting
        // on the same dialog. The factory receives this class's fully qualified name, the strategy
        // and the dialog.
        addWindowListener(adapterFactory.createPositionWindowAdapter(OptionDialog.class.getName(), positioningStrategy, this));
    }

    @Override
    public void dismiss() {
        // Hiding first ends a blocked modal setVisible(true) call. dispose() then frees the native
        // window resources, which the dialog needs to be shown again.
        setVisible(false);
        dispose();
    }

    @Override
    public ButtonHandler getOkButtonHandler() {
        // OK and Cancel come from DefaultButtonsPanel, so this dialog keeps no reference to those
        // buttons itself.
        return defaultButtonsPanel.getOkButtonHandler();
    }

    @Override
    public ButtonHandler getCancelButtonHandler() {
        return defaultButtonsPanel.getCancelButtonHandler();
    }

    @Override
    public NamedHandler<ButtonHandler> getChangeServerButtonHandler() {
        return changeServerButtonHandler;
    }

    // The language, rule-set, checkbox and term-set handlers from here on belong to the widgets on
    // the check tab, so they are forwarded to checkOptionsPanel.
    @Override
    public SingleSelectionListHandler getLanguageListHandler() {
        return checkOptionsPanel.getLanguageListHandler();
    }

    @Override
    public SingleSelectionListHandler getRuleSetListHandler() {
        return checkOptionsPanel.getRuleSetListHandler();
    }

    @Override
    public ToggleHandler getCheckboxSpellingHandler() {
        return checkOptionsPanel.getCheckboxSpellingHandler();
    }

    @Override
    public ToggleHandler getCheckboxGrammarHandler() {
        return checkOptionsPanel.getCheckboxGrammarHandler();
    }

    @Override
    public ToggleHandler getCheckboxStyleHandler() {
        return checkOptionsPanel.getCheckboxStyleHandler();
    }

    @Override
    public ToggleHandler getCheckboxReuseHandler() {
        return checkOptionsPanel.getCheckboxReuseHandler();
    }

    @Override
    public ToggleHandler getCheckboxDeprecatedTermsHandler() {
        return checkOptionsPanel.getCheckboxDeprecatedTermsHandler();
    }

    @Override
    public ToggleHandler getCheckboxValidTermsHandler() {
        return checkOptionsPanel.getCheckboxValidTermsHandler();
    }

    @Override
    public ToggleHandler getCheckboxAdmittedTermsHandler() {
        return checkOptionsPanel.getCheckboxAdmittedTermsHandler();
    }

    @Override
    public ToggleHandler getCheckboxNewTermsHandler() {
        return checkOptionsPanel.getCheckboxNewTermsHandler();
    }

    @Override
    public MultiSelectionListHandler getTermSetsHandler() {
        return checkOptionsPanel.getTermSetsHandler();
    }

    // Returns the handler built in the constructor, which covers both the label and the read-only
    // field of the top row.
    @Override
    public NamedHandler<TextHandler> getServerNameHandler() {
        return serverNameHandler;
    }

    @Override
    public CaptionHandler getCheckTabHandler() {
        return checkTabHandler;
    }

    @Override
    public CaptionHandler getCheckFrameHandler() {
        // The frame caption inside the check tab. It is separate from checkTabHandler, which
        // renames the tab itself.
        return checkOptionsPanel.getCheckFrameHandler();
    }

    @Override
    public CaptionHandler getTitleHandler() {
        return titleHandler;
    }

    // Handlers for the GUI language, logging and marking widgets sit on the plugin tab and are
    // forwarded to pluginOptionsPanel.
    @Override
    public SingleSelectionListHandler getGuiLanguageListHandler() {
        return pluginOptionsPanel.getGuiLanguageListHandler();
    }

    @Override
    public CaptionHandler getPluginTabHandler() {
        return pluginTabHandler;
    }

    @Override
    public CaptionHandler getLoggingFrameCaptionHandler() {
        return pluginOptionsPanel.getLoggingFrameCaptionHandler();
    }

    @Override
    public TextHandler getLoggingPathTextHandler() {
        return pluginOptionsPanel.getLoggingPathTextHandler();
    }

    @Override
    public SingleSelectionListHandler getLoggingLevelListHandler() {
        return pluginOptionsPanel.getLoggingLevelListHandler();
    }

    @Override
    public ButtonHandler getXButtonHandler() {
        return xButtonHandler;
    }

    // The factory decides the type of the returned view, so this dialog never knows what the
    // extension contains. Only the factory is checked for null; name is passed to the tab
    // unchanged.
    @Override
    public <ExtensionView> ExtensionView addViewExtension(final ExtensionViewFactory<ExtensionView> extensionViewFactory, final String name) {
        Preconditions.checkNotNull(extensionViewFactory, "extensionViewFactory should not be null");
        final JPanel component = new JPanel();
        // PAGE_AXIS stacks the extension's components vertically in the order the factory adds
        // them.
        final BoxLayout mgr = new BoxLayout(component, BoxLayout.PAGE_AXIS);
        component.setLayout(mgr);
        component.setBorder(new EmptyBorder(5, 5, 5, 5));

        // The new tab is appended after the check and plugin tabs, so their fixed caption-handler
        // indexes stay correct. Repeated calls add one more tab each, even with a name already in
        // use.
        tabbedPane.addTab(name, null, component, null);
        // The panel is already inside the tabbed pane when the factory fills it, so whatever it
        // adds is part of the dialog's component tree from the start.
        final ExtensionView extensionView = extensionViewFactory.createAndAddView(component);
        return extensionView;
    }

    @Override
    public CaptionHandler getOkButtonLabelHandler() {
        // Label handlers for OK and Cancel are separate from their button handlers above, so
        // captions and clicks can be handled on their own.
        return defaultButtonsPanel.getOkButtonLabelHandler();
    }

    @Override
    public CaptionHandler getCancelButtonLabelHandler() {
        return defaultButtonsPanel.getCancelButtonLabelHandler();
    }

    // Each marking category on the plugin tab comes as three handlers: a caption handler, a color
    // handler for the chosen color, and a button handler for the button beside it. All of them are
    // forwarded without change.
    @Override
    public CaptionHandler getMarkExtractionButtonCaptionHandler() {
        return pluginOptionsPanel.getMarkExtractionButtonCaptionHandler();
    }

    @Override
    public ButtonHandler getMarkExtractionButtonButtonHandler() {
        return pluginOptionsPanel.getMarkExtractionButtonButtonHandler();
    }

    @Override
    public CaptionHandler getGuiLanguageCaptionHandler() {
        return pluginOptionsPanel.getGuiLanguageCaptionHandler();
    }

    @Override
    public CaptionHandler getLoggingLevelCaptionHandler() {
        return pluginOptionsPanel.getLoggingLevelCaptionHandler();
    }

    @Override
    public CaptionHandler getLoggingPathCaptionHandler() {
        return pluginOptionsPanel.getLoggingPathCaptionHandler();
    }

    @Override
    public CaptionHandler getMarkingFrameCaptionHandler() {
        return pluginOptionsPanel.getMarkingFrameCaptionHandler();
    }

    @Override
    public CaptionHandler getMarkingColorSpellingCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorSpellingCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorSpellingColorHandler() {
        return pluginOptionsPanel.getMarkingColorSpellingColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorSpellingButtonHandler() {
        return pluginOptionsPanel.getMarkingColorSpellingButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorGrammarCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorGrammarCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorGrammarColorHandler() {
        return pluginOptionsPanel.getMarkingColorGrammarColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorGrammarButtonHandler() {
        return pluginOptionsPanel.getMarkingColorGrammarButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorStyleCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorStyleCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorStyleColorHandler() {
        return pluginOptionsPanel.getMarkingColorStyleColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorStyleButtonHandler() {
        return pluginOptionsPanel.getMarkingColorStyleButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorReuseCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorReuseCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorReuseColorHandler() {
        return pluginOptionsPanel.getMarkingColorReuseColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorReuseButtonHandler() {
        return pluginOptionsPanel.getMarkingColorReuseButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorActiveCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorActiveCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorActiveColorHandler() {
        return pluginOptionsPanel.getMarkingColorActiveColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorActiveButtonHandler() {
        return pluginOptionsPanel.getMarkingColorActiveButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorDeprecatedTermsCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorDeprecatedTermsCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorDeprecatedTermsColorHandler() {
        return pluginOptionsPanel.getMarkingColorDeprecatedTermsColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorDeprecatedTermsButtonHandler() {
        return pluginOptionsPanel.getMarkingColorDeprecatedTermsButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorValidTermsCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorValidTermsCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorValidTermsColorHandler() {
        return pluginOptionsPanel.getMarkingColorValidTermsColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorValidTermsButtonHandler() {
        return pluginOptionsPanel.getMarkingColorValidTermsButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorAdmittedTermsCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorAdmittedTermsCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorAdmittedTermsColorHandler() {
        return pluginOptionsPanel.getMarkingColorAdmittedTermsColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorAdmittedTermsButtonHandler() {
        return pluginOptionsPanel.getMarkingColorAdmittedTermsButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorNewTermsCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorNewTermsCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorNewTermsColorHandler() {
        return pluginOptionsPanel.getMarkingColorNewTermsColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorNewTermsButtonHandler() {
        return pluginOptionsPanel.getMarkingColorNewTermsButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorOverlappingMarkingCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorOverlappingMarkingCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorOverlappingMarkingColorHandler() {
        return pluginOptionsPanel.getMarkingColorOverlappingMarkingColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorOverlappingMarkingButtonHandler() {
        return pluginOptionsPanel.getMarkingColorOverlappingMarkingButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorExtractionIncludeCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionIncludeCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorExtractionIncludeColorHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionIncludeColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorExtractionIncludeButtonHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionIncludeButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorExtractionExcludeCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionExcludeCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorExtractionExcludeColorHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionExcludeColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorExtractionExcludeButtonHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionExcludeButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorExtractionSentenceBreakCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionSentenceBreakCaptionHandler();
    }

    @Override
    public ColorHandler getMarkingColorExtractionSentenceBreakColorHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionSentenceBreakColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorExtractionSentenceBreakButtonHandler() {
        return pluginOptionsPanel.getMarkingColorExtractionSentenceBreakButtonHandler();
    }

    // The reset button on the marking section also has a separate caption handler.
    @Override
    public ButtonHandler getMarkingColorResetButtonHandler() {
        return pluginOptionsPanel.getMarkingColorResetButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorResetButtonCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorResetButtonCaptionHandler();
    }

    // Label handlers that go with the checkbox toggle handlers above. The panel keeps each
    // checkbox's caption separate from its checked state.
    @Override
    public CaptionHandler getCheckboxAdmittedTermsLabelHandler() {
        return checkOptionsPanel.getCheckboxAdmittedTermsLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxDeprecatedTermsLabelHandler() {
        return checkOptionsPanel.getCheckboxDeprecatedTermsLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxGrammarLabelHandler() {
        return checkOptionsPanel.getCheckboxGrammarLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxNewTermsLabelHandler() {
        return checkOptionsPanel.getCheckboxNewTermsLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxReuseLabelHandler() {
        return checkOptionsPanel.getCheckboxReuseLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxSpellingLabelHandler() {
        return checkOptionsPanel.getCheckboxSpellingLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxStyleLabelHandler() {
        return checkOptionsPanel.getCheckboxStyleLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxValidTermsLabelHandler() {
        return checkOptionsPanel.getCheckboxValidTermsLabelHandler();
    }

    // Caption handlers for the labels of the language list, rule-set list and term-set list on the
    // check tab.
    @Override
    public CaptionHandler getLanguageLabelHandler() {
        return checkOptionsPanel.getLanguageLabelHandler();
    }

    @Override
    public CaptionHandler getRuleSetLabelHandler() {
        return checkOptionsPanel.getRuleSetLabelHandler();
    }

    @Override
    public CaptionHandler getTermSetsLabelHandler() {
        return checkOptionsPanel.getTermSetsLabelHandler();
    }

    // The SEO option follows the same split as the other check categories: a toggle and a label on
    // the check tab, and a color triple on the plugin tab below.
    @Override
    public ToggleHandler getCheckboxSeoHandler() {
        return checkOptionsPanel.getCheckboxSeoHandler();
    }

    @Override
    public CaptionHandler getCheckboxSeoLabelHandler() {
        return checkOptionsPanel.getCheckboxSeoLabelHandler();
    }

    @Override
    public ColorHandler getMarkingColorSeoColorHandler() {
        return pluginOptionsPanel.getMarkingColorSeoColorHandler();
    }

    @Override
    public ButtonHandler getMarkingColorSeoButtonHandler() {
        return pluginOptionsPanel.getMarkingColorSeoButtonHandler();
    }

    @Override
    public CaptionHandler getMarkingColorSeoCaptionHandler() {
        return pluginOptionsPanel.getMarkingColorSeoCaptionHandler();
    }
}
