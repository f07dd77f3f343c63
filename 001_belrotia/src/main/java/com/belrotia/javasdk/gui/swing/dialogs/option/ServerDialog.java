/*
 * Builds a modal Swing dialog for choosing a server, entering login credentials and picking a
 * direct, system-proxy or custom-proxy connection with optional proxy authentication, and exposes
 * it to a presenter through the ServerPresenter.ServerView contract. The constructor creates every
 * widget and immediately wraps it in a caption, text, toggle, list or button handler, mostly
 * produced by the shared SwingAdapterFactory. The getters then only hand out those handlers, so a
 * presenter can set captions, read and write values and react to clicks without touching Swing
 * types. All handler fields are filled during construction, so the getters return non-null values
 * once the constructor has finished. Closing happens through dismiss, and setPositioningStrategy
 * adds a window listener that applies a placement strategy to the dialog.
 */
package com.belrotia.javasdk.gui.swing.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.options.ServerPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.adapter.ButtonHandlerWindowCloseAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingDialogAdapter;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingTitledBorderAdapter;
import com.belrotia.javasdk.gui.swing.dialogs.DefaultButtonsPanel;
import com.belrotia.javasdk.gui.swing.dialogs.PositionWindowAdapter;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Suppresses SpotBugs serialization warnings: JDialog is Serializable, and the handler and adapter
 * objects are stored in fields that are not marked transient.
 */
@SuppressFBWarnings({ "SE_BAD_FIELD_STORE", "SE_BAD_FIELD" })
public class ServerDialog extends JDialog implements ServerPresenter.ServerView, AcceptsPositioningStrategy {

  /**
   * Launch the application.
   */
  public static void main(final String[] args) {
    try {
      final ServerDialog dialog = new ServerDialog();

      // Replaces the constructor's DO_NOTHING_ON_CLOSE so that the window's close box disposes the
      // dialog; without a presenter nothing else would close it.
      dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

      // Because the dialog is application-modal, this call blocks until the dialog is hidden.
      dialog.setVisible(true);
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  // Singleton factory used throughout the constructor to wrap each Swing widget in the matching
  // handler type.
  private final SwingAdapterFactory adapterFactory = SwingAdapterFactory.INSTANCE;

  private static final long serialVersionUID = 259356863843020995L;

  // Editable combo whose items are plain Objects, so the presenter can supply entries of any type
  // through serverNameHandler.
  private JComboBox<Object> comboServerName;

  private JTextField textUserName;

  private JPasswordField textPassword;

  private DefaultButtonsPanel defaultButtonsPanel;

  private SingleSelectionListHandler serverNameHandler;

  private TextHandler userNameHandler;

  private TextHandler passwordHandler;

  // Final because it is assigned exactly once, near the end of the constructor, and wraps the
  // dialog's own title rather than a child widget.
  private final CaptionHandler titleHandler;

  private ButtonHandler testConnectionButton;

  private JTextField textProxyAddress;

  private JTextField textProxyUserName;

  private JTextField textProxyPassword;

  private JTextField textProxyPort;

  private TextHandler proxyUserNameHandler;

  private TextHandler proxyPasswordHandler;

  private TextHandler proxyServerAddressHandler;

  private TextHandler proxyPortHandler;

  // Wraps the text of the titled border around the connection settings panel, not a component,
  // which is why it is built without the factory.
  private CaptionHandler connectionSettingsHandler;

  private ToggleHandler radioDirectConnectionHandler;

  private ToggleHandler radioCustomProxyHandler;

  private ToggleHandler checkboxUseAuthentificationHandler;

  // Holds the three connection radio buttons so that selecting one clears the others; none is
  // selected at construction.
  private final ButtonGroup buttonGroup = new ButtonGroup();

  // Turns the window's close box into a ButtonHandler, so a presenter can treat closing the window
  // like pressing a button.
  private final ButtonHandlerWindowCloseAdapter xButtonHandler;

  private ToggleHandler radioSystemProxyHandler;

  private CaptionHandler radioSystemProxyLabelHandler;

  private CaptionHandler radioCustomProxyLabelHandler;

  private CaptionHandler checkboxUseAuthentificationLabelHandler;

  private CaptionHandler radioDirectConnectionLabelHandler;

  private CaptionHandler proxyPortLabelHandler;

  private CaptionHandler proxyServerAddressLabelHandler;

  private CaptionHandler proxyPasswordLabelHandler;

  private CaptionHandler proxyUserNameLabelHandler;

  private CaptionHandler testConnectionButtonLabelHandler;

  private CaptionHandler passwordLabelHandler;

  private CaptionHandler userNameLabelHandler;

  private CaptionHandler serverNameLabelHandler;

  /**
   * Create the dialog.
   */
  public ServerDialog() {
    // With DO_NOTHING_ON_CLOSE Swing ignores the close box by itself; the dialog only goes away
    // through dismiss, typically called by whoever listens on the X button handler.
    setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
    // Placeholder title; the real caption can be set later through getTitleHandler.
    setTitle("<Server Dialog>");
    setResizable(false);
    setModal(true);
    // APPLICATION_MODAL blocks input to every other window of this application while the dialog is
    // visible.
    setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
    // Minimum size comes from the view contract's PROPOSED_SIZE, so the presenter interface and
    // this dialog share one size definition.
    setMinimumSize(new Dimension(ServerPresenter.ServerView.PROPOSED_SIZE.getWidth(),
        ServerPresenter.ServerView.PROPOSED_SIZE.getHeight()));
    // Border layout for the content pane: OK and Cancel go to SOUTH and the form goes to CENTER.
    getContentPane().setLayout(new BorderLayout(0, 0));
    {
      // Supplies the OK and Cancel buttons; the OK and Cancel getters below delegate to this panel
      // instead of keeping their own fields.
      defaultButtonsPanel = new DefaultButtonsPanel();
      getContentPane().add(defaultButtonsPanel, BorderLayout.SOUTH);
    }
    {
      final JPanel panelDialog = new JPanel();
      // Leaves a 20-pixel margin on every side between the form and the dialog edge.
      panelDialog.setBorder(new EmptyBorder(20, 20, 20, 20));
      getContentPane().add(panelDialog, BorderLayout.CENTER);
      panelDialog.setLayout(new BorderLayout(5, 5));
      {
        final JPanel panelMain = new JPanel();
        panelDialog.add(panelMain, BorderLayout.CENTER);
        // One 300-pixel column that absorbs all extra width (weight 1.0) and four rows: server
        // name, login, an unused zero-weight row and connection settings, where only the last row
        // (weight 1.0) takes extra height.
        final GridBagLayout gblPanelMain = new GridBagLayout();
        gblPanelMain.columnWidths = new int[] { 300 };
        gblPanelMain.rowHeights = new int[] { 0, 0, 0, 0 };
        gblPanelMain.columnWeights = new double[] { 1.0 };
        gblPanelMain.rowWeights = new double[] { 0.0, 0.0, 0.0, 1.0 };
        panelMain.setLayout(gblPanelMain);
        {
          final JPanel serverNamePanel = new JPanel();
          final GridBagConstraints gbcServerNamePanel = new GridBagConstraints();
          // Anchored to the top and stretched horizontally, so if the row is taller than needed
          // the panel stays at the top rather than centering.
          gbcServerNamePanel.anchor = GridBagConstraints.NORTH;
          gbcServerNamePanel.fill = GridBagConstraints.HORIZONTAL;
          gbcServerNamePanel.insets = new Insets(0, 0, 5, 0);
          gbcServerNamePanel.gridx = 0;
          gbcServerNamePanel.gridy = 0;
          panelMain.add(serverNamePanel, gbcServerNamePanel);
          serverNamePanel.setLayout(new BorderLayout(5, 5));
          {
            final JLabel lblServerNameCaption = new JLabel("<Server Name>");
            serverNamePanel.add(lblServerNameCaption, BorderLayout.NORTH);
            // Holds server names; when the list is longer than 10 entries the popup scrolls.
            comboServerName = new JComboBox<Object>();
            comboServerName.setMaximumRowCount(10);
            // Editable so that a server name not yet in the list can be typed directly.
            comboServerName.setEditable(true);

            serverNamePanel.add(comboServerName);
            {
              // The caption label and the combo get separate handlers so the presenter can
              // localize the caption independently of the selection.
              serverNameLabelHandler = adapterFactory.createCaptionHandler(lblServerNameCaption);
            }
            {
              serverNameHandler = adapterFactory.createSingleSelectionListHandler(comboServerName);
            }
          }
        }
        {
          final JPanel panelLogin = new JPanel();
          // Adds 10 pixels above the login block to separate it from the server name.
          panelLogin.setBorder(new EmptyBorder(10, 0, 0, 0));
          final GridBagConstraints gbcPanelLogin = new GridBagConstraints();
          gbcPanelLogin.insets = new Insets(0, 0, 5, 0);
          gbcPanelLogin.anchor = GridBagConstraints.NORTH;
          gbcPanelLogin.fill = GridBagConstraints.HORIZONTAL;
          gbcPanelLogin.gridx = 0;
          gbcPanelLogin.gridy = 1;
          panelMain.add(panelLogin, gbcPanelLogin);
          final GridBagLayout gblPanelLogin = new GridBagLayout();
          // Two columns: labels in column 0 at their preferred width, and inputs in column 1,
          // which takes all extra width (weight 1.0).
          gblPanelLogin.columnWidths = new int[] { 0, 0 };
          gblPanelLogin.rowHeights = new int[] { 0, 0, 0 };
          gblPanelLogin.columnWeights = new double[] { 0.0, 1.0 };
          gblPanelLogin.rowWeights = new double[] { 0.0, 0.0, 0.0 };
          panelLogin.setLayout(gblPanelLogin);
          {
            // The same JButton is wrapped twice below: once as a CaptionHandler for its text and
            // once as a ButtonHandler for its clicks.
            final JButton buttonTestConnection = new JButton("<Test Connection>");
            {
              testConnectionButtonLabelHandler = adapterFactory.createCaptionHandler(buttonTestConnection);
            }
            {
              testConnectionButton = adapterFactory.createButtonHandler(buttonTestConnection);
            }
            final GridBagConstraints gbcButtonTestConnection = new GridBagConstraints();
            // Placed in row 0, column 1 and anchored EAST, so the button sits right-aligned above
            // the user and password fields.
            gbcButtonTestConnection.anchor = GridBagConstraints.EAST;
            gbcButtonTestConnection.insets = new Insets(0, 0, 5, 0);
            gbcButtonTestConnection.gridx = 1;
            gbcButtonTestConnection.gridy = 0;
            panelLogin.add(buttonTestConnection, gbcButtonTestConnection);
          }
          {
            final JLabel lblUserNameCaption = new JLabel("<User>");
            final GridBagConstraints gbcLblUser = new GridBagConstraints();
            // Labels are anchored SOUTHWEST so they line up with the bottom edge of the field
            // beside them.
            gbcLblUser.anchor = GridBagConstraints.SOUTHWEST;
            gbcLblUser.insets = new Insets(0, 0, 5, 5);
            gbcLblUser.gridx = 0;
            gbcLblUser.gridy = 1;
            panelLogin.add(lblUserNameCaption, gbcLblUser);
            {
              textUserName = new JTextField();
              final GridBagConstraints gbcTextUserName = new GridBagConstraints();
              gbcTextUserName.anchor = GridBagConstraints.SOUTH;
              gbcTextUserName.fill = GridBagConstraints.HORIZONTAL;
              gbcTextUserName.insets = new Insets(0, 0, 5, 0);
              gbcTextUserName.gridx = 1;
              gbcTextUserName.gridy = 1;
              panelLogin.add(textUserName, gbcTextUserName);
              // Ten columns sets only the preferred width; fill HORIZONTAL still stretches the
              // field to the column width.
              textUserName.setColumns(10);
            }
            {
              userNameLabelHandler = adapterFactory.createCaptionHandler(lblUserNameCaption);
            }
            {
              userNameHandler = adapterFactory.createTextHandler(textUserName);
            }
          }
          {
            final JLabel lblPasswordCaption = new JLabel("<Password>");
            final GridBagConstraints gbcLblPassword = new GridBagConstraints();
            gbcLblPassword.anchor = GridBagConstraints.SOUTHWEST;
            // The bottom inset is 0 because the password row is the last one in the login panel.
            gbcLblPassword.insets = new Insets(0, 0, 0, 5);
            gbcLblPassword.gridx = 0;
            gbcLblPassword.gridy = 2;
            panelLogin.add(lblPasswordCaption, gbcLblPassword);
            {
              // A JPasswordField masks the typed characters; it is wrapped with the same
              // createTextHandler call as plain text fields.
              textPassword = new JPasswordField();
              textPassword.setColumns(10);
              final GridBagConstraints gbcTextPassword = new GridBagConstraints();
              gbcTextPassword.anchor = GridBagConstraints.NORTH;
              gbcTextPassword.fill = GridBagConstraints.HORIZONTAL;
              gbcTextPassword.gridx = 1;
              gbcTextPassword.gridy = 2;
              panelLogin.add(textPassword, gbcTextPassword);
            }
            {
              passwordLabelHandler = adapterFactory.createCaptionHandler(lblPasswordCaption);
            }
            {
              passwordHandler = adapterFactory.createTextHandler(textPassword);
            }
          }
        }
        {
          final JPanel panelConnectionSettings = new JPanel();
          // A null base border, font and color make TitledBorder fall back to look-and-feel
          // defaults; the angle-bracket title is a placeholder.
          final TitledBorder connectionSettingsTitledBorder = new TitledBorder(null, "<Connection Settings>",
              TitledBorder.LEADING, TitledBorder.TOP, null, null);
          // Chains two adapters: TextHandlerSwingTitledBorderAdapter exposes the border's title as
          // a TextHandler, and CaptionHandlerTextHandlerAdapter presents that as a CaptionHandler
          // for the presenter.
          connectionSettingsHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingTitledBorderAdapter(
              connectionSettingsTitledBorder));
          // The same border instance that the adapter wraps is installed here, so caption changes
          // reach the visible panel.
          panelConnectionSettings.setBorder(connectionSettingsTitledBorder);
          final GridBagConstraints gbcPanelConnectionSettings = new GridBagConstraints();
          gbcPanelConnectionSettings.anchor = GridBagConstraints.NORTH;
          gbcPanelConnectionSettings.fill = GridBagConstraints.HORIZONTAL;
          gbcPanelConnectionSettings.gridx = 0;
          gbcPanelConnectionSettings.gridy = 3;
          panelMain.add(panelConnectionSettings, gbcPanelConnectionSettings);
          final GridBagLayout gblPanelConnectionSettings = new GridBagLayout();
          // Column 0 takes extra width (weight 1.0); the four zero-weight rows hold the three
          // radio buttons in rows 0 to 2 and the proxy detail panel in row 3.
          gblPanelConnectionSettings.columnWidths = new int[] { 0, 0 };
          gblPanelConnectionSettings.rowHeights = new int[] { 0, 0 };
          gblPanelConnectionSettings.columnWeights = new double[] { 1.0, 0.0 };
          gblPanelConnectionSettings.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0 };
          panelConnectionSettings.setLayout(gblPanelConnectionSettings);
          {
            final JRadioButton rdbtnDirectConnectionSettings = new JRadioButton("<Direct Connection Settings>");
            // Joining the button group makes this radio mutually exclusive with the system and
            // custom proxy radios.
            buttonGroup.add(rdbtnDirectConnectionSettings);
            final GridBagConstraints gbcRdbtnDirectConnectionSettings = new GridBagConstraints();
            gbcRdbtnDirectConnectionSettings.fill = GridBagConstraints.HORIZONTAL;
            // A gridwidth of 2 lets the radio span both columns of the connection settings grid.
            gbcRdbtnDirectConnectionSettings.gridwidth = 2;
            gbcRdbtnDirectConnectionSettings.insets = new Insets(0, 0, 5, 0);
            gbcRdbtnDirectConnectionSettings.anchor = GridBagConstraints.NORTH;
            gbcRdbtnDirectConnectionSettings.gridx = 0;
            gbcRdbtnDirectConnectionSettings.gridy = 0;
            panelConnectionSettings.add(rdbtnDirectConnectionSettings, gbcRdbtnDirectConnectionSettings);

            // Wrapped twice: the caption handler controls the radio's label text, and the toggle
            // handler reads and sets its selected state.
            radioDirectConnectionLabelHandler = adapterFactory.createCaptionHandler(rdbtnDirectConnectionSettings);

            radioDirectConnectionHandler = adapterFactory.createToggleHandler(rdbtnDirectConnectionSettings);
          }
          {
            final JRadioButton rdbtnSystemProxy = new JRadioButton("<System Proxy>");
            buttonGroup.add(rdbtnSystemProxy);
            final GridBagConstraints gbc_rdbtnSystemProxy = new GridBagConstraints();
            gbc_rdbtnSystemProxy.gridwidth = 2;
            gbc_rdbtnSystemProxy.anchor = GridBagConstraints.NORTH;
            gbc_rdbtnSystemProxy.fill = GridBagConstraints.HORIZONTAL;
            gbc_rdbtnSystemProxy.insets = new Insets(0, 0, 5, 5);
            gbc_rdbtnSystemProxy.gridx = 0;
            gbc_rdbtnSystemProxy.gridy = 1;
            panelConnectionSettings.add(rdbtnSystemProxy, gbc_rdbtnSystemProxy);
            {
              // Caption handler for the system proxy radio's text.
              radioSystemProxyLabelHandler = adapterFactory.createCaptionHandler(rdbtnSystemProxy);
            }
            {
              // Toggle handler through which the presenter reads or selects the system proxy
              // option.
              radioSystemProxyHandler = adapterFactory.createToggleHandler(rdbtnSystemProxy);
            }
          }
          {
            final JRadioButton rdbtnCustomProxySettings = new JRadioButton("<Custom Proxy Settings>");
            buttonGroup.add(rdbtnCustomProxySettings);
            final GridBagConstraints gbcRdbtnCustomProxySettings = new GridBagConstraints();
            gbcRdbtnCustomProxySettings.fill = GridBagConstraints.HORIZONTAL;
            gbcRdbtnCustomProxySettings.gridwidth = 2;
            gbcRdbtnCustomProxySettings.anchor = GridBagConstraints.NORTH;
            gbcRdbtnCustomProxySettings.insets = new Insets(0, 0, 5, 0);
            gbcRdbtnCustomProxySettings.gridx = 0;
            gbcRdbtnCustomProxySettings.gridy = 2;
            panelConnectionSettings.add(rdbtnCustomProxySettings, gbcRdbtnCustomProxySettings);
            {
              radioCustomProxyLabelHandler = adapterFactory.createCaptionHandler(rdbtnCustomProxySettings);
            }
            {
              // Toggle handler for the custom proxy choice; the proxy fields below are not enabled
              // or disabled here.
              radioCustomProxyHandler = adapterFactory.createToggleHandler(rdbtnCustomProxySettings);
            }
          }
          {
            final JPanel panelProxySettings = new JPanel();
            // The 20-pixel left indent makes the proxy fields appear nested under the custom proxy
            // radio.
            panelProxySettings.setBorder(new EmptyBorder(0, 20, 0, 0));
            final GridBagConstraints gbcPanelProxySettings = new GridBagConstraints();
            gbcPanelProxySettings.gridwidth = 2;
            gbcPanelProxySettings.fill = GridBagConstraints.BOTH;
            gbcPanelProxySettings.gridx = 0;
            gbcPanelProxySettings.gridy = 3;
            panelConnectionSettings.add(panelProxySettings, gbcPanelProxySettings);
            final GridBagLayout gblPanelProxySettings = new GridBagLayout();
            // Three columns: column 0 holds the address and takes all extra width, while the port
            // label and field span columns 1 and 2; row 4 is empty and absorbs extra height
            // (weight 1.0) so rows 0 to 3 stay packed at the top.
            gblPanelProxySettings.columnWidths = new int[] { 0, 5, 0 };
            gblPanelProxySettings.rowHeights = new int[] { 0, 0, 0, 0, 0 };
            gblPanelProxySettings.columnWeights = new double[] { 1.0, 0.0, Double.MIN_VALUE };
            gblPanelProxySettings.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 1.0 };
            panelProxySettings.setLayout(gblPanelProxySettings);
            final JLabel lblProxyAddress = new JLabel("<Proxy Address>");
            final GridBagConstraints gbcLblProxyAddress = new GridBagConstraints();
            gbcLblProxyAddress.anchor = GridBagConstraints.WEST;
            gbcLblProxyAddress.insets = new Insets(0, 0, 5, 5);
            gbcLblProxyAddress.gridx = 0;
            gbcLblProxyAddress.gridy = 0;
            panelProxySettings.add(lblProxyAddress, gbcLblProxyAddress);
            final JLabel lblProxyPort = new JLabel("<Proxy Port>");
            final GridBagConstraints gbcLblProxyPort = new GridBagConstraints();
            gbcLblProxyPort.anchor = GridBagConstraints.WEST;
            // Spans columns 1 and 2 to match the port field below it.
            gbcLblProxyPort.gridwidth = 2;
            gbcLblProxyPort.insets = new Insets(0, 0, 5, 5);
            gbcLblProxyPort.gridx = 1;
            gbcLblProxyPort.gridy = 0;
            panelProxySettings.add(lblProxyPort, gbcLblProxyPort);
            {
              textProxyAddress = new JTextField();
              final GridBagConstraints gbcTextProxyAddress = new GridBagConstraints();
              gbcTextProxyAddress.fill = GridBagConstraints.HORIZONTAL;
              gbcTextProxyAddress.insets = new Insets(0, 0, 5, 5);
              gbcTextProxyAddress.gridx = 0;
              gbcTextProxyAddress.gridy = 1;
              panelProxySettings.add(textProxyAddress, gbcTextProxyAddress);
              // The address field grows with column 0, so its 10-column setting acts only as a
              // starting width.
              textProxyAddress.setColumns(10);
            }
            {
              proxyServerAddressLabelHandler = adapterFactory.createCaptionHandler(lblProxyAddress);
            }
            {
              proxyServerAddressHandler = adapterFactory.createTextHandler(textProxyAddress);
            }
            {
              textProxyPort = new JTextField();
              final GridBagConstraints gbcTextProxyPort = new GridBagConstraints();
              gbcTextProxyPort.fill = GridBagConstraints.HORIZONTAL;
              gbcTextProxyPort.gridwidth = 2;
              gbcTextProxyPort.insets = new Insets(0, 0, 5, 0);
              gbcTextProxyPort.gridx = 1;
              gbcTextProxyPort.gridy = 1;
              panelProxySettings.add(textProxyPort, gbcTextProxyPort);
              // Column 1 has zero weight and does not grow, so these 4 columns effectively fix the
              // port field's width while the address field takes the rest.
              textProxyPort.setColumns(4);
            }
            {
              proxyPortLabelHandler = adapterFactory.createCaptionHandler(lblProxyPort);
            }
            {
              // Port text is exposed as a TextHandler, so it reaches the presenter as text and not
              // as a number.
              proxyPortHandler = adapterFactory.createTextHandler(textProxyPort);
            }
            {
              // Checkbox in row 2, column 0; this code only wraps it in handlers and does not link
              // it to the proxy login fields.
              final JCheckBox checkBoxUseAuthentification = new JCheckBox("<Use Authentification>");
              final GridBagConstraints gbcCheckBoxUseAuthentification = new GridBagConstraints();
              gbcCheckBoxUseAuthentification.anchor = GridBagConstraints.WEST;
              gbcCheckBoxUseAuthentification.insets = new Insets(0, 0, 5, 5);
              gbcCheckBoxUseAuthentification.gridx = 0;
              gbcCheckBoxUseAuthentification.gridy = 2;
              panelProxySettings.add(checkBoxUseAuthentification, gbcCheckBoxUseAuthentification);
              {
                // Caption handler for the checkbox text.
                checkboxUseAuthentificationLabelHandler = adapterFactory.createCaptionHandler(checkBoxUseAuthentification);
              }
              {
                // Toggle handler through which the presenter reads or sets whether proxy
                // authentication is checked.
                checkboxUseAuthentificationHandler = adapterFactory.createToggleHandler(checkBoxUseAuthentification);
              }
            }
            {
              final JPanel panelProxyLogin = new JPanel();
              // Another 20-pixel indent nests the proxy login fields under the authentication
              // checkbox.
              panelProxyLogin.setBorder(new EmptyBorder(0, 20, 0, 0));
              final GridBagConstraints gbcPanelProxyLogin = new GridBagConstraints();
              // A gridwidth of 3 spans all columns of the proxy settings grid, so the login fields
              // can use its full width.
              gbcPanelProxyLogin.gridwidth = 3;
              gbcPanelProxyLogin.insets = new Insets(0, 0, 5, 0);
              gbcPanelProxyLogin.fill = GridBagConstraints.BOTH;
              gbcPanelProxyLogin.gridx = 0;
              gbcPanelProxyLogin.gridy = 3;
              panelProxySettings.add(panelProxyLogin, gbcPanelProxyLogin);
              final GridBagLayout gblPanelProxyLogin = new GridBagLayout();
              // A single stretching column holding four stacked rows: user label, user field,
              // password label and password field.
              gblPanelProxyLogin.columnWidths = new int[] { 0 };
              gblPanelProxyLogin.rowHeights = new int[] { 0, 14, 0 };
              gblPanelProxyLogin.columnWeights = new double[] { 1.0 };
              gblPanelProxyLogin.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0 };
              panelProxyLogin.setLayout(gblPanelProxyLogin);
              final JLabel lblProxyUserName = new JLabel("<Proxy User Name>");
              final GridBagConstraints gbcLblProxyUserName = new GridBagConstraints();
              gbcLblProxyUserName.anchor = GridBagConstraints.WEST;
              gbcLblProxyUserName.insets = new Insets(0, 0, 5, 0);
              gbcLblProxyUserName.gridx = 0;
              gbcLblProxyUserName.gridy = 0;
              panelProxyLogin.add(lblProxyUserName, gbcLblProxyUserName);
              {
                textProxyUserName = new JTextField();
                final GridBagConstraints gbcTextProxyUserName = new GridBagConstraints();
                gbcTextProxyUserName.fill = GridBagConstraints.HORIZONTAL;
                gbcTextProxyUserName.insets = new Insets(0, 0, 5, 0);
                gbcTextProxyUserName.gridx = 0;
                gbcTextProxyUserName.gridy = 1;
                panelProxyLogin.add(textProxyUserName, gbcTextProxyUserName);
                textProxyUserName.setColumns(10);
              }
              {
                // Caption handler for the proxy user name label.
                proxyUserNameLabelHandler = adapterFactory.createCaptionHandler(lblProxyUserName);
              }
              {
                // Text handler for the proxy user name field.
                proxyUserNameHandler = adapterFactory.createTextHandler(textProxyUserName);
              }
              final JLabel lblProxyPassword = new JLabel("<Proxy Password>");
              final GridBagConstraints gbcLblProxyPassword = new GridBagConstraints();
              gbcLblProxyPassword.anchor = GridBagConstraints.WEST;
              gbcLblProxyPassword.insets = new Insets(0, 0, 5, 0);
              gbcLblProxyPassword.gridx = 0;
              gbcLblProxyPassword.gridy = 2;
              panelProxyLogin.add(lblProxyPassword, gbcLblProxyPassword);
              {
                // A JPasswordField stored in a JTextField-typed field, which works because
                // JPasswordField extends JTextField; input is masked on screen.
                textProxyPassword = new JPasswordField();
                final GridBagConstraints gbcTextProxyPassword = new GridBagConstraints();
                gbcTextProxyPassword.fill = GridBagConstraints.HORIZONTAL;
                gbcTextProxyPassword.gridx = 0;
                gbcTextProxyPassword.gridy = 3;
                panelProxyLogin.add(textProxyPassword, gbcTextProxyPassword);
                textProxyPassword.setColumns(10);
              }
              {
                proxyPasswordLabelHandler = adapterFactory.createCaptionHandler(lblProxyPassword);
              }
              {
                // Text handler for the proxy password field, created by the same factory call as
                // the other text fields.
                proxyPasswordHandler = adapterFactory.createTextHandler(textProxyPassword);
              }
            }
          }
        }
      }
    }
    {
      // Wraps the dialog itself, so text set through this handler becomes the window title; this
      // is why titleHandler is final and assigned after layout.
      titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwingDialogAdapter(this));
    }
    {
      // Handler bound to this dialog's close box; it works together with the DO_NOTHING_ON_CLOSE
      // setting made at the start of the constructor.
      xButtonHandler = new ButtonHandlerWindowCloseAdapter(this);
    }
    // Sizes the dialog to its laid-out contents; it runs last so every component, including the
    // buttons panel, is already in place.
    pack();
  }

  @Override
  public void dismiss() {
    // Hiding first returns control to any caller blocked in the modal setVisible(true); dispose
    // then releases the window's native resources.
    setVisible(false);
    dispose();
  }

  @Override
  public ButtonHandler getCancelButtonHandler() {
    // OK and Cancel are owned by DefaultButtonsPanel, so these four getters delegate to it rather
    // than to fields of this class.
    return defaultButtonsPanel.getCancelButtonHandler();
  }

  @Override
  public CaptionHandler getCancelButtonLabelHandler() {
    return defaultButtonsPanel.getCancelButtonLabelHandler();
  }

  @Override
  public ToggleHandler getCheckboxUseAuthentificationHandler() {
    // Like the getters below, this returns the handler created once in the constructor, so
    // repeated calls give the same instance.
    return checkboxUseAuthentificationHandler;
  }

  @Override
  public CaptionHandler getCheckboxUseAuthentificationLabelHandler() {
    return checkboxUseAuthentificationLabelHandler;
  }

  @Override
  public CaptionHandler getConnectionSettingsHandler() {
    // Returns the adapter chain built around the connection settings TitledBorder.
    return connectionSettingsHandler;
  }

  @Override
  public ButtonHandler getOkButtonHandler() {
    return defaultButtonsPanel.getOkButtonHandler();
  }

  @Override
  public CaptionHandler getOkButtonLabelHandler() {
    return defaultButtonsPanel.getOkButtonLabelHandler();
  }

  @Override
  public TextHandler getPasswordHandler() {
    return passwordHandler;
  }

  @Override
  public CaptionHandler getPasswordLabelHandler() {
    return passwordLabelHandler;
  }

  @Override
  public TextHandler getProxyPasswordHandler() {
    return proxyPasswordHandler;
  }

  @Override
  public CaptionHandler getProxyPasswordLabelHandler() {
    return proxyPasswordLabelHandler;
  }

  @Override
  public TextHandler getProxyPortHandler() {
    // The port comes back as a TextHandler; any numeric parsing or validation is left to the
    // caller.
    return proxyPortHandler;
  }

  @Override
  public CaptionHandler getProxyPortLabelHandler() {
    return proxyPortLabelHandler;
  }

  @Override
  public TextHandler getProxyServerAddressHandler() {
    return proxyServerAddressHandler;
  }

  @Override
  public CaptionHandler getProxyServerAddressLabelHandler() {
    return proxyServerAddressLabelHandler;
  }

  @Override
  public TextHandler getProxyUserNameHandler() {
    return proxyUserNameHandler;
  }

  @Override
  public CaptionHandler getProxyUserNameLabelHandler() {
    return proxyUserNameLabelHandler;
  }

  @Override
  public ToggleHandler getRadioCustomProxyHandler() {
    return radioCustomProxyHandler;
  }

  @Override
  public CaptionHandler getRadioCustomProxyLabelHandler() {
    return radioCustomProxyLabelHandler;
  }

  @Override
  public ToggleHandler getRadioDirectConnectionHandler() {
    return radioDirectConnectionHandler;
  }

  @Override
  public CaptionHandler getRadioDirectConnectionLabelHandler() {
    return radioDirectConnectionLabelHandler;
  }

  @Override
  public ToggleHandler getRadioSystemProxyHandler() {
    return radioSystemProxyHandler;
  }

  @Override
  public CaptionHandler getRadioSystemProxyLabelHandler() {
    return radioSystemProxyLabelHandler;
  }

  @Override
  public SingleSelectionListHandler getServerNameHandler() {
    // Handler over the editable server combo, covering both list selection and typed names as far
    // as the factory's adapter supports them.
    return serverNameHandler;
  }

  @Override
  public CaptionHandler getServerNameLabelHandler() {
    return serverNameLabelHandler;
  }

  @Override
  public ButtonHandler getTestConnectionButtonHandler() {
    // Click handler for the test connection button; its caption is handled separately by the label
    // handler below.
    return testConnectionButton;
  }

  @Override
  public CaptionHandler getTestConnectionButtonLabelHandler() {
    return testConnectionButtonLabelHandler;
  }

  @Override
  public CaptionHandler getTitleHandler() {
    // Caption handler whose text maps to the dialog's window title.
    return titleHandler;
  }

  @Override
  public TextHandler getUserNameHandler() {
    return userNameHandler;
  }

  @Override
  public CaptionHandler getUserNameLabelHandler() {
    return userNameLabelHandler;
  }

  @Override
  public ButtonHandler getXButtonHandler() {
    // Exposes the close-box adapter as a ButtonHandler, so closing the window can be handled like
    // any other button.
    return xButtonHandler;
  }

  @Override
  public void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy) {
    // Each call adds a new PositionWindowAdapter built from the class name, the given strategy and
    // this dialog; earlier listeners are not removed, so the strategy should be set once before
    // the dialog is shown.
    addWindowListener(new PositionWindowAdapter(ServerDialog.class.getName(), positioningStrategy, this));
  }
}
