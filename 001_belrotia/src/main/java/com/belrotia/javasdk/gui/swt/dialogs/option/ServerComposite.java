/*
 * Builds a server-settings form out of SWT widgets and wraps the widgets in handler objects from a
 * shared adapter factory, so outside code works with handlers rather than widgets. The constructor
 * builds everything: a server address combo, a test-connection button, user name and password
 * fields, and a connection-settings group. That group holds three radio choices, proxy address and
 * port fields, an authentication check box and proxy credential fields. Inputs come in pairs: a
 * caption handler for the label text and a value handler for the field, or both over one button.
 * Getters hand out these handlers, and ServerDialog forwards them to implement its view.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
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
 * Extends Composite so the whole form can be placed in any parent, such as the shell that
 * ServerDialog builds.
 */
public class ServerComposite extends Composite {

    /**
     * Field initializers run before the constructor body, so the factory is ready when the
     * constructor wraps each widget.
     */
    private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;

    /**
     * Wraps the server address combo; callers get it through getServerNameHandler, not through a
     * getter named after this field.
     */
    private final SingleSelectionListHandler serverAddressHandler;
    private final TextHandler userNameHandler;
    private final TextHandler passwordHandler;
    private final ButtonHandler testConnectionButton;
    /**
     * The four proxy Text widgets are stored as fields, while the other widgets stay local
     * variables; the getters return the handlers built over these widgets, not the widgets.
     */
    private final Text textProxyAddress;
    private final Text textProxyPort;
    private final Text textProxyUserName;
    private final Text textProxyPassword;
    private final TextHandler proxyPortHandler;
    private final ToggleHandler radioDirectConnectionHandler;
    private final CaptionHandler connectionSettingsHandler;
    private final ToggleHandler radioCustomProxyHandler;
    private final ToggleHandler checkboxUseAuthentificationHandler;
    private final TextHandler proxyUserNameHandler;
    private final TextHandler proxyPasswordHandler;
    private final TextHandler proxyServerAddressHandler;
    private final ToggleHandler radioSystemProxyHandler;
    private final CaptionHandler radioSystemProxyLabelHandler;
    private final CaptionHandler radioCustomProxyLabelHandler;
    private final CaptionHandler checkboxUseAuthentificationLabelHandler;
    private final CaptionHandler radioDirectConnectionLabelHandler;
    private final CaptionHandler proxyPortLabelHandler;
    private final CaptionHandler proxyServerAddressLabelHandler;
    private final CaptionHandler proxyPasswordLabelHandler;
    private final CaptionHandler proxyUserNameLabelHandler;
    private final CaptionHandler testConnectionButtonLabelHandler;
    private final CaptionHandler passwordLabelHandler;
    private final CaptionHandler userNameLabelHandler;
    private final CaptionHandler serverNameLabelHandler;

    public ServerComposite(final Composite parent, final int style) {
        super(parent, style);
        // Two columns. The constructor fills every left cell with an empty label and puts each
        // visible item in the right cell, so the form reads as one indented column. Cells fill
        // left to right: the first empty label takes row 0, column 0, and the server caption takes
        // row 0, column 1; the next empty label starts row 1, and the combo fills its right cell.
        setLayout(new GridLayout(2, false));

        // Left-column spacer. Removing any spacer shifts every later widget by one cell and breaks
        // the pairing of rows.
        new Label(this, SWT.NONE);

        final Label lblServeraddressCaption = new Label(this, SWT.NONE);
        lblServeraddressCaption.setText("<ServerAddress:>"); //$NON-NLS-1$

        new Label(this, SWT.NONE);

        // Without SWT.READ_ONLY the combo is editable, so a user can pick a listed address or type
        // one that is not in the list.
        final Combo comboServerAddress = new Combo(this, SWT.BORDER);
        comboServerAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        // Handlers are made right after their widgets are created; because the widgets are local
        // variables, outside code reaches them through these handlers.
        serverNameLabelHandler = adapterFactory.createCaptionHandler(lblServeraddressCaption);
        serverAddressHandler = adapterFactory.createSingleSelectionListHandler(comboServerAddress);

        new Label(this, SWT.NONE);

        final Button buttonTestConnection = new Button(this, SWT.NONE);
        // Right-aligned in its cell and not stretched, so the button keeps its preferred width.
        buttonTestConnection.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        buttonTestConnection.setText("<Test Connection>"); //$NON-NLS-1$

        // One button yields two handlers over the same widget: one for its caption and one for its
        // button behaviour.
        testConnectionButtonLabelHandler = adapterFactory.createCaptionHandler(buttonTestConnection);
        testConnectionButton = adapterFactory.createButtonHandler(buttonTestConnection);

        new Label(this, SWT.NONE);

        // Nested two-column grid: right-aligned captions on the left and stretching fields on the
        // right, so the user name and password fields line up with each other.
        final Composite composite = new Composite(this, SWT.NONE);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        composite.setLayout(new GridLayout(2, false));

        final Label lblUsernameCaption = new Label(composite, SWT.NONE);
        lblUsernameCaption.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblUsernameCaption.setText("<Username:>"); //$NON-NLS-1$

        final Text textUserName = new Text(composite, SWT.BORDER);
        textUserName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        userNameLabelHandler = adapterFactory.createCaptionHandler(lblUsernameCaption);
        userNameHandler = adapterFactory.createTextHandler(textUserName);

        final Label lblPasswordCaption = new Label(composite, SWT.NONE);
        lblPasswordCaption.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblPasswordCaption.setText("<Password:>"); //$NON-NLS-1$

        // SWT.PASSWORD masks the typed characters.
        final Text textPassword = new Text(composite, SWT.BORDER | SWT.PASSWORD);
        textPassword.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

        passwordLabelHandler = adapterFactory.createCaptionHandler(lblPasswordCaption);
        passwordHandler = adapterFactory.createTextHandler(textPassword);

        new Label(this, SWT.NONE);

        // The group's own title is wrapped as a caption handler below; its one-column layout
        // stacks the radio buttons and then the proxy composite.
        final Group grpConnectionSettings = new Group(this, SWT.NONE);
        grpConnectionSettings.setLayout(new GridLayout(1, false));
        grpConnectionSettings.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        grpConnectionSettings.setText("<Connection Settings>"); //$NON-NLS-1$

        connectionSettingsHandler = adapterFactory.createCaptionHandler(grpConnectionSettings);

        // The three radio buttons share the group as their parent, so SWT treats them as one radio
        // set and selecting one clears the others. The proxy composite added later is not a button
        // and does not join the set.
        final Button btnDirectConnection = new Button(grpConnectionSettings, SWT.RADIO);
        btnDirectConnection.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        btnDirectConnection.setBounds(0, 0, 90, 16);
        btnDirectConnection.setText("<Direct Connection>"); //$NON-NLS-1$

        radioDirectConnectionLabelHandler = adapterFactory.createCaptionHandler(btnDirectConnection);
        radioDirectConnectionHandler = adapterFactory.createToggleHandler(btnDirectConnection);

        final Button btnSystemProxy = new Button(grpConnectionSettings, SWT.RADIO);
        btnSystemProxy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        btnSystemProxy.setText("<System Proxy>"); //$NON-NLS-1$

        radioSystemProxyLabelHandler = adapterFactory.createCaptionHandler(btnSystemProxy);
        radioSystemProxyHandler = adapterFactory.createToggleHandler(btnSystemProxy);

        final Button btnCustomProxy = new Button(grpConnectionSettings, SWT.RADIO);
        btnCustomProxy.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        btnCustomProxy.setBounds(0, 0, 90, 16);
        btnCustomProxy.setText("<Custom Proxy>"); //$NON-NLS-1$

        radioCustomProxyLabelHandler = adapterFactory.createCaptionHandler(btnCustomProxy);
        radioCustomProxyHandler = adapterFactory.createToggleHandler(btnCustomProxy);

        // Holds the proxy fields below the radio buttons; a marginLeft of 20 indents them under
        // the choices, and it fills and grabs space both ways inside the group.
        final Composite compositeProxy = new Composite(grpConnectionSettings, SWT.NONE);
        final GridLayout glCompositeProxy = new GridLayout(1, false);
        glCompositeProxy.marginLeft = 20;
        compositeProxy.setLayout(glCompositeProxy);
        compositeProxy.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        final Composite compositeProxyAddress = new Composite(compositeProxy, SWT.NONE);
        compositeProxyAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        compositeProxyAddress.setBounds(0, 0, 64, 64);
        // Two columns: the two labels fill the first row and the two text fields the second, so
        // each label sits above its field. Only the address column grabs spare width. The port
        // field has no layout data, so it keeps its preferred width.
        compositeProxyAddress.setLayout(new GridLayout(2, false));

        final Label lblProxyAddress = new Label(compositeProxyAddress, SWT.NONE);
        lblProxyAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        lblProxyAddress.setBounds(0, 0, 55, 15);
        lblProxyAddress.setText("<Proxy Address>"); //$NON-NLS-1$

        final Label lblProxyPort = new Label(compositeProxyAddress, SWT.NONE);
        lblProxyPort.setBounds(0, 0, 55, 15);
        lblProxyPort.setText("<Proxy Port>"); //$NON-NLS-1$

        textProxyAddress = new Text(compositeProxyAddress, SWT.BORDER);
        textProxyAddress.setText("<Proxy Address>"); //$NON-NLS-1$
        textProxyAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        textProxyAddress.setBounds(0, 0, 76, 21);

        proxyServerAddressLabelHandler = adapterFactory.createCaptionHandler(lblProxyAddress);
        proxyServerAddressHandler = adapterFactory.createTextHandler(textProxyAddress);

        textProxyPort = new Text(compositeProxyAddress, SWT.BORDER);
        textProxyPort.setText("<Port>"); //$NON-NLS-1$
        textProxyPort.setBounds(0, 0, 76, 21);

        proxyPortLabelHandler = adapterFactory.createCaptionHandler(lblProxyPort);
        proxyPortHandler = adapterFactory.createTextHandler(textProxyPort);

        // A direct child of the proxy composite, so it shares the address fields' indent, while
        // the credential fields below go deeper.
        final Button btnUseAuthentification = new Button(compositeProxy, SWT.CHECK);
        btnUseAuthentification.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        btnUseAuthentification.setBounds(0, 0, 93, 16);
        btnUseAuthentification.setText("<Use Authentification>"); //$NON-NLS-1$

        checkboxUseAuthentificationLabelHandler = adapterFactory.createCaptionHandler(btnUseAuthentification);
        checkboxUseAuthentificationHandler = adapterFactory.createToggleHandler(btnUseAuthentification);

        // One column stacks the proxy user name label, its field, the password label and its
        // field. Its own marginLeft of 20 adds to the proxy composite's 20, so these fields sit a
        // further 20 pixels in from the check box.
        final Composite compositeProxyAuth = new Composite(compositeProxy, SWT.NONE);
        compositeProxyAuth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        compositeProxyAuth.setBounds(0, 0, 64, 64);
        final GridLayout glCompositeProxyAuth = new GridLayout(1, false);
        glCompositeProxyAuth.marginLeft = 20;
        compositeProxyAuth.setLayout(glCompositeProxyAuth);

        final Label lblProxyUserName = new Label(compositeProxyAuth, SWT.NONE);
        lblProxyUserName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        lblProxyUserName.setBounds(0, 0, 55, 15);
        lblProxyUserName.setText("<Proxy User Name>"); //$NON-NLS-1$

        textProxyUserName = new Text(compositeProxyAuth, SWT.BORDER);
        textProxyUserName.setText("<Proxy User Name>"); //$NON-NLS-1$
        textProxyUserName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        textProxyUserName.setBounds(0, 0, 76, 21);

        proxyUserNameLabelHandler = adapterFactory.createCaptionHandler(lblProxyUserName);
        proxyUserNameHandler = adapterFactory.createTextHandler(textProxyUserName);

        final Label lblProxyPassword = new Label(compositeProxyAuth, SWT.NONE);
        lblProxyPassword.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        lblProxyPassword.setBounds(0, 0, 55, 15);
        lblProxyPassword.setText("<Proxy Password>"); //$NON-NLS-1$

        // SWT.PASSWORD masks the initial text set below as well as anything typed.
        textProxyPassword = new Text(compositeProxyAuth, SWT.BORDER | SWT.PASSWORD);
        textProxyPassword.setText("<Proxy Password>"); //$NON-NLS-1$
        textProxyPassword.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        textProxyPassword.setBounds(0, 0, 76, 21);

        proxyPasswordLabelHandler = adapterFactory.createCaptionHandler(lblProxyPassword);
        proxyPasswordHandler = adapterFactory.createTextHandler(textProxyPassword);
    }

    /**
     * An empty body means SWT's subclass check raises no invalid-subclass error for this class.
     */
    @Override
    protected void checkSubclass() {
    }

    /**
     * Each handler field is final and set once in the constructor, so repeated calls to any getter
     * return the same instance.
     */
    public ToggleHandler getCheckboxUseAuthentificationHandler() {
        return checkboxUseAuthentificationHandler;
    }

    public CaptionHandler getCheckboxUseAuthentificationLabelHandler() {
        return checkboxUseAuthentificationLabelHandler;
    }

    public CaptionHandler getConnectionSettingsHandler() {
        return connectionSettingsHandler;
    }

    public TextHandler getPasswordHandler() {
        return passwordHandler;
    }

    public CaptionHandler getPasswordLabelHandler() {
        return passwordLabelHandler;
    }

    public TextHandler getProxyPasswordHandler() {
        return proxyPasswordHandler;
    }

    public CaptionHandler getProxyPasswordLabelHandler() {
        return proxyPasswordLabelHandler;
    }

    public TextHandler getProxyPortHandler() {
        return proxyPortHandler;
    }

    public CaptionHandler getProxyPortLabelHandler() {
        return proxyPortLabelHandler;
    }

    public TextHandler getProxyServerAddressHandler() {
        return proxyServerAddressHandler;
    }

    public CaptionHandler getProxyServerAddressLabelHandler() {
        return proxyServerAddressLabelHandler;
    }

    public TextHandler getProxyUserNameHandler() {
        return proxyUserNameHandler;
    }

    public CaptionHandler getProxyUserNameLabelHandler() {
        return proxyUserNameLabelHandler;
    }

    public ToggleHandler getRadioCustomProxyHandler() {
        return radioCustomProxyHandler;
    }

    public CaptionHandler getRadioCustomProxyLabelHandler() {
        return radioCustomProxyLabelHandler;
    }

    public ToggleHandler getRadioDirectConnectionHandler() {
        return radioDirectConnectionHandler;
    }

    public CaptionHandler getRadioDirectConnectionLabelHandler() {
        return radioDirectConnectionLabelHandler;
    }

    public ToggleHandler getRadioSystemProxyHandler() {
        return radioSystemProxyHandler;
    }

    public CaptionHandler getRadioSystemProxyLabelHandler() {
        return radioSystemProxyLabelHandler;
    }

    /**
     * Returns the handler over the server address combo.
     */
    public SingleSelectionListHandler getServerNameHandler() {
        return serverAddressHandler;
    }

    public CaptionHandler getServerNameLabelHandler() {
        return serverNameLabelHandler;
    }

    public ButtonHandler getTestConnectionButtonHandler() {
        return testConnectionButton;
    }

    public CaptionHandler getTestConnectionButtonLabelHandler() {
        return testConnectionButtonLabelHandler;
    }

    public TextHandler getUserNameHandler() {
        return userNameHandler;
    }

    public CaptionHandler getUserNameLabelHandler() {
        return userNameLabelHandler;
    }

}
