/*
 * Builds a modal Swing correction dialog and exposes its controls to a presenter through the
 * CorrectionView interface as handler objects instead of raw widgets. The constructor lays out the
 * panels, creates buttons and a text pane, and for each control the presenter drives it stores a
 * ButtonHandler, ImageHandler, CaptionHandler or TextHandler from the Swing adapter factory. The
 * same text pane backs the flag text handler and an offset component factory. That factory's
 * marking list and editor view are shared by the Markings object and the MarkingNavigator built at
 * the end of the constructor. The getters only return these objects, so they are usable as soon as
 * construction finishes.
 */
package com.belrotia.javasdk.gui.swing.dialogs.correction;

import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetComponentFactory;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetEditorView;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetMarkingList;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionPresenter;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.sessions.impl.MarkingNavigator;
import com.belrotia.javasdk.gui.sessions.impl.Markings;
import com.belrotia.javasdk.gui.swing.GuiSwingFactoryInstantiator;
import com.belrotia.javasdk.gui.swing.adapter.ButtonHandlerWindowCloseAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingDialogAdapter;
import com.belrotia.javasdk.gui.swing.dialogs.DefaultButtonsPanel;
import com.belrotia.javasdk.gui.swing.dialogs.PositionWindowAdapter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * JDialog is Serializable, while the handler, marking and navigator fields hold objects of other
 * types, so the SpotBugs warning about storing them in non-transient fields is suppressed.
 */
@SuppressFBWarnings(value = "SE_BAD_FIELD_STORE")
public class CorrectionDialog extends JDialog implements CorrectionPresenter.CorrectionView, AcceptsPositioningStrategy {
  /**
   * Field initializers run before the constructor body, so both factories are already set when the
   * constructor creates handlers and markings from them.
   */
  final GuiFactory guiFactory = GuiFactoryInstantiator.get();
  /**
   * Package-private and not final, but it is read only during construction, so replacing it
   * afterwards does not affect handlers that already exist.
   */
  SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;
  private final JPanel contentPanel = new JPanel();
  private DefaultButtonsPanel defaultButtonsPanel;
  private TextHandler falgTextHandler;
  private ButtonHandler nextComponentButtonHandler;
  private ButtonHandler previousComponentButtonHandler;
  private final CaptionHandler titleHandler;
  private ButtonHandler openReportButtonHandler;
  private CaptionHandler openReportButtonCaptionHandler;
  private ImageHandler nextComponentButtonImageHandler;
  private ImageHandler previousComponentButtonImageHandler;
  /**
   * Built on this dialog so the presenter can treat the window's close button like any other
   * button; the constructor sets DO_NOTHING_ON_CLOSE, so Swing itself does not close the window.
   */
  private final ButtonHandlerWindowCloseAdapter xButtonHandler;
  private OffsetComponentFactory textPaneComponentFactory;
  /**
   * This field and the next are final and assigned only at the end of the constructor, after the
   * text pane and its offset component factory exist.
   */
  private final MarkingNavigator markingNavigator;
  private final Markings markings;
  private JTable table;
  private ButtonHandler nextMarkingButtonHandler;
  private ButtonHandler previousMarkingButtonHandler;
  private ImageHandler nextMarkingButtonImageHandler;
  private ImageHandler previousMarkingButtonImageHandler;
  private ButtonHandler nextComponentTextButtonHandler;
  private ButtonHandler previousComponentTextButtonHandler;
  private CaptionHandler nextComponentTextTextHandler;
  private CaptionHandler previousComponentTextTextHandler;

  /**
   * Standalone launcher that shows the dialog with its placeholder captions and no presenter
   * attached.
   */
  public static void main(String[] args) {
    try {
      CorrectionDialog dialog = new CorrectionDialog();
      // Overrides the constructor's DO_NOTHING_ON_CLOSE, because with no presenter attached
      // nothing else would close the window.
      dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      dialog.setVisible(true);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public CorrectionDialog() {
    // Closing from the title bar is left to whatever listens through xButtonHandler instead of
    // hiding the dialog directly.
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    setModalityType(ModalityType.APPLICATION_MODAL);
    // setModal(true) below keeps APPLICATION_MODAL, the default modality type. APPLICATION_EXCLUDE
    // means other application-modal dialogs do not block this window.
    setModalExclusionType(ModalExclusionType.APPLICATION_EXCLUDE);
    setModal(true);
    setTitle("<correction dialog>");
    // Only the 100,100 location survives, because pack() at the end of the constructor replaces
    // the size with the preferred size, enlarged to at least the 640x480 minimum.
    setBounds(100, 100, 1064, 480);
    setMinimumSize(new Dimension(640, 480));
    getContentPane().setLayout(new BorderLayout());
    contentPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
    getContentPane().add(contentPanel, BorderLayout.CENTER);
    contentPanel.setLayout(new BorderLayout(0, 0));
    {
      // Holds no components, so under its default FlowLayout its preferred height is just the two
      // 5-pixel vertical gaps, giving a 10-pixel coloured band across the top.
      JPanel panel_1 = new JPanel();
      contentPanel.add(panel_1, BorderLayout.NORTH);
      panel_1.setBackground(new Color(226, 0, 49));
    }
    {
      JPanel panelCorrection = new JPanel();
      contentPanel.add(panelCorrection, BorderLayout.CENTER);
      panelCorrection.setLayout(new BorderLayout(0, 0));
      {
        JPanel panelNavigationButtons = new JPanel();
        panelCorrection.add(panelNavigationButtons, BorderLayout.NORTH);
        panelNavigationButtons.setBorder(new EmptyBorder(5, 5, 5, 5));
        GridBagLayout gblPanelNavigationButtons = new GridBagLayout();
        gblPanelNavigationButtons.columnWidths = new int[] { 0, 0, 0, 0 };
        gblPanelNavigationButtons.rowHeights = new int[] { 0, 0 };
        // Extra width goes to columns 0, 1 and 3 while column 2 keeps its preferred width. The
        // previous button is pinned WEST in column 0, the flag label spans columns 1 and 2, and
        // the next button is pinned EAST in column 3. Row 1 takes all extra height.
        gblPanelNavigationButtons.columnWeights = new double[] { 1.0, 1.0, 0.0, 1.0 };
        gblPanelNavigationButtons.rowWeights = new double[] { 0.0, 1.0 };
        panelNavigationButtons.setLayout(gblPanelNavigationButtons);
        {
          JButton previousMarkingButton = new JButton("<previous>");
          previousMarkingButton.setBorderPainted(false);
          previousMarkingButton.setFocusPainted(false);
          // With focus requests disabled, a click does not pull focus away from the text pane, so
          // the caret the presenter moves stays visible there.
          previousMarkingButton.setRequestFocusEnabled(false);
          previousMarkingButton.setContentAreaFilled(false);
          GridBagConstraints gbcpreviousButton = new GridBagConstraints();
          gbcpreviousButton.insets = new Insets(0, 0, 5, 5);
          gbcpreviousButton.anchor = GridBagConstraints.WEST;
          gbcpreviousButton.gridx = 0;
          gbcpreviousButton.gridy = 0;
          panelNavigationButtons.add(previousMarkingButton, gbcpreviousButton);

          previousMarkingButtonHandler = adapterFactory.createButtonHandler(previousMarkingButton);
          previousMarkingButtonImageHandler = adapterFactory.createImageHandler(previousMarkingButton);
        }
        {
          JLabel labelFalgType = new JLabel("<FlagType>");
          labelFalgType.setFont(new Font("Tahoma", Font.BOLD, 14));
          GridBagConstraints gbc_labelFalgType = new GridBagConstraints();
          // Spanning columns 1 and 2 keeps the label between the two marking buttons. The label is
          // not kept in a field, so no handler can change its text.
          gbc_labelFalgType.gridwidth = 2;
          gbc_labelFalgType.insets = new Insets(0, 0, 5, 5);
          gbc_labelFalgType.gridx = 1;
          gbc_labelFalgType.gridy = 0;
          panelNavigationButtons.add(labelFalgType, gbc_labelFalgType);
        }
        {
          JButton nextMarkingButton = new JButton("<next>");
          nextMarkingButton.setBorderPainted(false);
          nextMarkingButton.setFocusPainted(false);
          nextMarkingButton.setRequestFocusEnabled(false);
          nextMarkingButton.setContentAreaFilled(false);
          GridBagConstraints gbcButton = new GridBagConstraints();
          gbcButton.insets = new Insets(0, 0, 5, 0);
          gbcButton.anchor = GridBagConstraints.EAST;
          gbcButton.gridx = 3;
          gbcButton.gridy = 0;
          panelNavigationButtons.add(nextMarkingButton, gbcButton);
          
          nextMarkingButtonHandler = adapterFactory.createButtonHandler(nextMarkingButton);
          nextMarkingButtonImageHandler = adapterFactory.createImageHandler(nextMarkingButton);
        }
        {
          JPanel panelCommands = new JPanel();
          panelCommands.setForeground(Color.WHITE);
          panelCommands.setBackground(Color.WHITE);
          GridBagConstraints gbc_panelCommands = new GridBagConstraints();
          gbc_panelCommands.insets = new Insets(0, 0, 5, 0);
          // Spans all four columns of row 1 and fills both directions, so the white command strip
          // stretches under the whole navigation row.
          gbc_panelCommands.gridwidth = 4;
          gbc_panelCommands.fill = GridBagConstraints.BOTH;
          gbc_panelCommands.gridx = 0;
          gbc_panelCommands.gridy = 1;
          panelNavigationButtons.add(panelCommands, gbc_panelCommands);
        }
      }
      {
        JPanel panel = new JPanel();
        panel.setBorder(new EmptyBorder(0, 20, 20, 20));
        panelCorrection.add(panel, BorderLayout.SOUTH);
        // With a nonzero row count GridLayout ignores the column argument. For the two children
        // added here, columns = (2 + 2 - 1) / 2 = 1, so the label sits above the scroll pane, each
        // taking half the height.
        panel.setLayout(new GridLayout(2, 2, 0, 0));
        {
          JLabel lblSuggestions = new JLabel("<Suggestions>");
          panel.add(lblSuggestions);
        }
        {
          JScrollPane scrollPane = new JScrollPane();
          scrollPane.setMinimumSize(new Dimension(200, 100));
          panel.add(scrollPane);
          {
            table = new JTable();
            scrollPane.setRowHeaderView(table);
          }
        }
        
      }
      {
        JScrollPane scrollPane = new JScrollPane();
        {
          JPanel jPanel = new JPanel();
          jPanel.setBorder(new EmptyBorder(0, 20, 20, 20));
          jPanel.setLayout(new BorderLayout(0, 0));
          {
            JPanel panel = new JPanel();
            jPanel.add(panel, BorderLayout.NORTH);
            GridBagLayout gbl_panel = new GridBagLayout();
            gbl_panel.columnWidths = new int[] { 0, 0, 0, 0, 0, 0 };
            gbl_panel.rowHeights = new int[] { 0, 0 };
            // Columns 1 and 4 take all spare width. The text buttons anchored WEST in column 1 and
            // EAST in column 4 therefore move to the edges, and the component label and name in
            // columns 2 and 3 stay together in the middle.
            gbl_panel.columnWeights = new double[] { 0.0, 1.0, 0.0, 0.0, 1.0, 0.0 };
            gbl_panel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
            panel.setLayout(gbl_panel);
            {
              // The component navigation uses separate button pairs: the outer ones in columns 0
              // and 5 get image handlers, the inner ones in columns 1 and 4 get caption handlers.
              // Each of the four has its own button handler.
              JButton buttonPreviousComponent = new JButton("<Previous Component>");
              buttonPreviousComponent.setMargin(new Insets(0, 0, 0, 0));
              GridBagConstraints gbc_buttonPreviousComponent = new GridBagConstraints();
              gbc_buttonPreviousComponent.gridx = 0;
              gbc_buttonPreviousComponent.gridy = 0;
              panel.add(buttonPreviousComponent, gbc_buttonPreviousComponent);
              buttonPreviousComponent.setHorizontalAlignment(SwingConstants.LEFT);
              buttonPreviousComponent.setFocusPainted(false);
              buttonPreviousComponent.setContentAreaFilled(false);
              
              previousComponentButtonHandler = adapterFactory.createButtonHandler(buttonPreviousComponent);
              previousComponentButtonImageHandler = adapterFactory.createImageHandler(buttonPreviousComponent);
            }
            {
              JButton buttonPreviousComponentText = new JButton("<Previous Component>");
              buttonPreviousComponentText.setMargin(new Insets(0, 0, 0, 0));
              GridBagConstraints gbc_buttonPreviousComponentText = new GridBagConstraints();
              gbc_buttonPreviousComponentText.anchor = GridBagConstraints.WEST;
              gbc_buttonPreviousComponentText.gridx = 1;
              gbc_buttonPreviousComponentText.gridy = 0;
              panel.add(buttonPreviousComponentText, gbc_buttonPreviousComponentText);
              buttonPreviousComponentText.setHorizontalAlignment(SwingConstants.LEFT);
              buttonPreviousComponentText.setFocusPainted(false);
              buttonPreviousComponentText.setContentAreaFilled(false);
              previousComponentTextButtonHandler = adapterFactory.createButtonHandler(buttonPreviousComponentText);
              previousComponentTextTextHandler = adapterFactory.createCaptionHandler(buttonPreviousComponentText);
            }
            {
              JLabel labelComponent = new JLabel("<Component>");
              GridBagConstraints gbc_labelComponent = new GridBagConstraints();
              gbc_labelComponent.anchor = GridBagConstraints.EAST;
              gbc_labelComponent.gridx = 2;
              gbc_labelComponent.gridy = 0;
              panel.add(labelComponent, gbc_labelComponent);
            }
            {
              JLabel lblComponentName = new JLabel("<Name>");
              GridBagConstraints gbc_lblComponentName = new GridBagConstraints();
              gbc_lblComponentName.anchor = GridBagConstraints.WEST;
              gbc_lblComponentName.gridx = 3;
              gbc_lblComponentName.gridy = 0;
              panel.add(lblComponentName, gbc_lblComponentName);
            }
            {
              JButton btnNextComponentText = new JButton("<Next Component>");
              btnNextComponentText.setMargin(new Insets(0, 0, 0, 0));
              btnNextComponentText.setHorizontalAlignment(SwingConstants.RIGHT);
              btnNextComponentText.setFocusPainted(false);
              btnNextComponentText.setContentAreaFilled(false);
              GridBagConstraints gbc_btnNextComponentText = new GridBagConstraints();
              gbc_btnNextComponentText.anchor = GridBagConstraints.EAST;
              gbc_btnNextComponentText.gridx = 4;
              gbc_btnNextComponentText.gridy = 0;
              panel.add(btnNextComponentText, gbc_btnNextComponentText);
              nextComponentTextButtonHandler = adapterFactory.createButtonHandler(btnNextComponentText);
              nextComponentTextTextHandler = adapterFactory.createCaptionHandler(btnNextComponentText);
            }
            {
              JButton btnNextComponent = new JButton("<Next Component>");
              btnNextComponent.setMargin(new Insets(0, 0, 0, 0));
              GridBagConstraints gbc_btnNextComponent = new GridBagConstraints();
              gbc_btnNextComponent.anchor = GridBagConstraints.EAST;
              gbc_btnNextComponent.gridx = 5;
              gbc_btnNextComponent.gridy = 0;
              panel.add(btnNextComponent, gbc_btnNextComponent);
              btnNextComponent.setFocusPainted(false);
              btnNextComponent.setContentAreaFilled(false);
              nextComponentButtonHandler = adapterFactory.createButtonHandler(btnNextComponent);
              nextComponentButtonImageHandler = adapterFactory.createImageHandler(btnNextComponent);
            }
          }
          
          // No constraint is given, so BorderLayout places the scroll pane in CENTER and it takes
          // whatever space the component row above leaves.
          jPanel.add(scrollPane);
          
          panelCorrection.add(jPanel, BorderLayout.CENTER);
        }
        
        final JTextPane textPane = new JTextPane();
        scrollPane.setViewportView(textPane);
        // the text has the focus from the start, so the caret shows where the finding buttons put it
        addWindowListener(new WindowAdapter() {
          @Override
          public void windowOpened(WindowEvent e) {
            textPane.requestFocusInWindow();
          }
        });
        
        // The flag text handler and the offset component factory wrap the same text pane, so text
        // set through the handler is the text the markings and navigator work on.
        falgTextHandler = adapterFactory.createTextHandler(textPane);
        textPaneComponentFactory = GuiSwingFactoryInstantiator.get().createTextPaneOffsetComponentFactory(textPane);
      }
    }
    {
      JPanel panel_11 = new JPanel();
      contentPanel.add(panel_11, BorderLayout.SOUTH);
      panel_11.setLayout(new BorderLayout(0, 0));
      {
        defaultButtonsPanel = new DefaultButtonsPanel();
        
        panel_11.add(defaultButtonsPanel, BorderLayout.CENTER);
      }
      {
        JPanel panel = new JPanel();
        panel.setBorder(new EmptyBorder(0, 5, 0, 0));
        panel_11.add(panel, BorderLayout.WEST);
        GridBagLayout gbl_panel = new GridBagLayout();
        // Gives the open-report cell a minimum of 107 pixels wide and 30 high, so the button keeps
        // room at the left of the bottom bar beside the default buttons.
        gbl_panel.columnWidths = new int[] { 107, 0 };
        gbl_panel.rowHeights = new int[] { 30, 0 };
        gbl_panel.columnWeights = new double[] { 0.0, Double.MIN_VALUE };
        gbl_panel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
        panel.setLayout(gbl_panel);
        {
          JButton btnOpenreport = new JButton("<OpenReport>");
          GridBagConstraints gbc_btnOpenreport = new GridBagConstraints();
          gbc_btnOpenreport.anchor = GridBagConstraints.NORTHWEST;
          gbc_btnOpenreport.gridx = 0;
          gbc_btnOpenreport.gridy = 0;
          panel.add(btnOpenreport, gbc_btnOpenreport);
          
          openReportButtonHandler = adapterFactory.createButtonHandler(btnOpenreport);
          openReportButtonCaptionHandler = adapterFactory.createCaptionHandler(btnOpenreport);
        }
      }
    }
    
    // The dialog title is reached through a text-handler adapter on this dialog and then wrapped
    // as a caption handler, because the view interface wants a CaptionHandler for it.
    titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingDialogAdapter(this));
    xButtonHandler = new ButtonHandlerWindowCloseAdapter(this);
    
    // This must run after the block that assigns textPaneComponentFactory, or the call would fail
    // on a null factory.
    OffsetMarkingList offsetMarkingList = textPaneComponentFactory.createOffsetMarkingList();
    OffsetEditorView offsetEditorView = textPaneComponentFactory.createOffsetEditorView();
    // An identity offset calculator is passed, so offsets go between the marking list and the
    // editor view unchanged.
    markings = guiFactory.markings().createOffsetMarkings(guiFactory.offsetCalculators().createIdentityOffsetCalculator(),
        offsetMarkingList, offsetEditorView);
    
    // The navigator gets the index of the same marking list and the same editor view that the
    // Markings object uses, so both work on one shared set of markings and one text pane.
    markingNavigator = guiFactory.markingNavigators().createOffsetMarkingNavigator(
        offsetMarkingList.getIndex(), offsetEditorView);
    
    // Sizes the window to its preferred layout size, and never below the 640x480 minimum set
    // earlier.
    pack();
  }
  
  @Override
  public ButtonHandler getOkButtonHandler() {
    
    // OK and Cancel handlers come from the shared DefaultButtonsPanel, which is created in the
    // constructor, so this never returns from a null panel after construction.
    return defaultButtonsPanel.getOkButtonHandler();
  }
  
  @Override
  public void dismiss() {
    // Hiding first lets a blocked setVisible(true) call on this modal dialog return. dispose()
    // then releases the window's native resources.
    setVisible(false);
    dispose();
  }
  
  @Override
  public ButtonHandler getCancelButtonHandler() {
    
    return defaultButtonsPanel.getCancelButtonHandler();
  }
  
  @Override
  public TextHandler getFlagTextHandler() {
    
    return falgTextHandler;
  }
  
  @Override
  public ButtonHandler getPreviousComponentButtonHandler() {
    
    return previousComponentButtonHandler;
  }
  
  @Override
  public CaptionHandler getTitleHandler() {
    
    return titleHandler;
  }
  
  @Override
  public ImageHandler getNextComponentButtonImageHandler() {
    
    return nextComponentButtonImageHandler;
  }
  
  @Override
  public ImageHandler getPreviousComponentButtonImageHandler() {
    
    return previousComponentButtonImageHandler;
  }
  
  @Override
  public ButtonHandler getXButtonHandler() {
    
    return xButtonHandler;
  }
  
  @Override
  public CaptionHandler getOkButtonLabelHandler() {
    
    return defaultButtonsPanel.getOkButtonLabelHandler();
  }
  
  @Override
  public CaptionHandler getCancelButtonLabelHandler() {
    
    return defaultButtonsPanel.getCancelButtonLabelHandler();
  }
  
  @Override
  public void setPositioningStrategy(DialogPositioningStrategy positioningStrategy) {
    
    // Each call registers one more PositionWindowAdapter keyed by this class's name, so calling it
    // twice leaves two listeners on the window.
    this.addWindowListener(new PositionWindowAdapter(CorrectionDialog.class.getName(), positioningStrategy, this));
  }

  @Override
  public Markings getFlagTextMarkings() {
    // Offset markings are created once in the constructor and returned as the same object on every
    // call.
    return markings;
  }
  
  @Override
  public MarkingNavigator getFlagTextMarkingNavigator() {
    return markingNavigator;
  }

  @Override
  public ButtonHandler getNextComponentButtonHandler() {
    // Returns the handler for the outer image button in column 5. The text button in column 4 has
    // its own handler below.
    return nextComponentButtonHandler;
  }
  
  @Override
  public ButtonHandler getNextMarkingButtonHandler() {
    // Marking navigation handlers belong to the borderless buttons at either end of the top row,
    // separate from the component navigation buttons.
    return nextMarkingButtonHandler;
  }
  
  @Override
  public ButtonHandler getPreviousMarkingButtonHandler() {
    return previousMarkingButtonHandler;
  }
  
  @Override
  public ImageHandler getNextMarkingButtonImageHandler() {
    return nextMarkingButtonImageHandler;
  }
  
  @Override
  public ImageHandler getPreviousMarkingButtonImageHandler() {
    return previousMarkingButtonImageHandler;
  }
  
  @Override
  public ButtonHandler getNextComponentTextButtonHandler() {
    return nextComponentTextButtonHandler;
  }
  
  @Override
  public ButtonHandler getPreviousComponentTextButtonHandler() {
    return previousComponentTextButtonHandler;
  }
  
  @Override
  public CaptionHandler getNextComponentTextCaptionHandler() {
    return nextComponentTextTextHandler;
  }
  
  @Override
  public CaptionHandler getPreviousComponentTextCaptionHandler() {
    return previousComponentTextTextHandler;
  }
  
  /**
   * Belongs to the button at the left of the bottom bar. Its caption handler below lets the
   * presenter replace the placeholder label.
   */
  @Override
  public ButtonHandler getOpenReportButtonHandler() {
    return openReportButtonHandler;
  }
  
  @Override
  public CaptionHandler getOpenReportButtonCaptionHandler() {
    return openReportButtonCaptionHandler;
  }
}
