/*
 * Shows the server settings form in a modal SWT shell and acts as the server presenter's view. The
 * constructor builds the shell with a ServerComposite above a DefaultButtonsComposite. Most view
 * getters forward to one of those two composites, so their handlers come from the widgets built
 * there. The window title is exposed as a caption handler over the shell. open shows the shell and
 * runs the SWT event loop until the shell is disposed, and setPositioningStrategy adds a listener
 * that places the window.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.dialogs.options.ServerPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtShellAdapter;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultButtonsComposite;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultDialog;
import com.belrotia.javasdk.gui.swt.dialogs.PositionWindowAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ServerDialog extends DefaultDialog implements ServerPresenter.ServerView, AcceptsPositioningStrategy {

    /**
     * Created in createContents during construction and returned by the getShell override.
     */
    private Shell shell;
    private DefaultButtonsComposite defaultButtonsComposite;
    private ServerComposite serverComposite;
    private CaptionHandler titleHandler;

    /**
     * Create the dialog.
     *
     * @param parent the parent shell
     */
    public ServerDialog(final Shell parent) {
        super(parent);
        setText("SWT Dialog"); //$NON-NLS-1$
        // Builds the whole widget tree now, so every getter works as soon as the constructor
        // returns, before open is called.
        createContents();
    }

    /**
     * Open the dialog.
     *
     */
    public void open() {
        shell.open();
        shell.layout();
        final Display display = getParent().getDisplay();
        // Blocks the caller. The loop dispatches events until the shell is disposed and sleeps
        // whenever readAndDispatch finds no pending event, so open returns only after something
        // disposes the shell.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    /**
     * Create contents of the dialog.
     */
    private void createContents() {
        // APPLICATION_MODAL blocks input to the application's other windows while this one is
        // open. The style set includes TITLE but not SWT.CLOSE, so it asks for no close box.
        shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);

        // The proposed size from the view interface becomes both the initial size and the minimum
        // size.
        final Location proposedSize = ServerPresenter.ServerView.PROPOSED_SIZE;
        final Point size = new Point(proposedSize.getWidth(), proposedSize.getHeight());
        shell.setSize(size);
        shell.setMinimumSize(size);

        shell.setText("<SWT Dialog>"); //$NON-NLS-1$
        shell.setLayout(new GridLayout(1, false));

        serverComposite = new ServerComposite(shell, SWT.NONE);
        // Stretches across the shell's single column but does not grab extra height; the buttons
        // composite below takes that space.
        serverComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        defaultButtonsComposite = new DefaultButtonsComposite(shell, SWT.NONE);
        // Grabs the remaining space and anchors itself bottom-right, which pins the buttons to the
        // lower right corner when the shell grows.
        defaultButtonsComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.BOTTOM, true, true, 1, 1));

        // Two adapters turn the shell's window text into a CaptionHandler. This must come after
        // the shell is created.
        titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwtShellAdapter(shell));
        // Sizes the shell to its contents' preferred size once all children exist; the minimum
        // size set earlier still limits how small the user can make it.
        shell.pack();
    }

    /**
     * Pure delegation: the composites own every handler these getters return, except the title and
     * X button handlers.
     */
    @Override
    public ButtonHandler getOkButtonHandler() {
        return defaultButtonsComposite.getOkButtonHandler();
    }

    @Override
    public ButtonHandler getCancelButtonHandler() {
        return defaultButtonsComposite.getCancelButtonHandler();
    }

    @Override
    public SingleSelectionListHandler getServerNameHandler() {
        return serverComposite.getServerNameHandler();
    }

    @Override
    public TextHandler getUserNameHandler() {
        return serverComposite.getUserNameHandler();
    }

    @Override
    public TextHandler getPasswordHandler() {
        return serverComposite.getPasswordHandler();
    }

    @Override
    public CaptionHandler getTitleHandler() {
        return titleHandler;
    }

    @Override
    public ButtonHandler getTestConnectionButtonHandler() {
        return serverComposite.getTestConnectionButtonHandler();
    }

    @Override
    public TextHandler getProxyUserNameHandler() {
        return serverComposite.getProxyUserNameHandler();
    }

    @Override
    public TextHandler getProxyPasswordHandler() {
        return serverComposite.getProxyPasswordHandler();
    }

    @Override
    public TextHandler getProxyServerAddressHandler() {
        return serverComposite.getProxyServerAddressHandler();
    }

    @Override
    public TextHandler getProxyPortHandler() {
        return serverComposite.getProxyPortHandler();
    }

    @Override
    public CaptionHandler getConnectionSettingsHandler() {
        return serverComposite.getConnectionSettingsHandler();
    }

    @Override
    public ToggleHandler getRadioDirectConnectionHandler() {
        return serverComposite.getRadioDirectConnectionHandler();
    }

    @Override
    public ToggleHandler getRadioCustomProxyHandler() {
        return serverComposite.getRadioCustomProxyHandler();
    }

    @Override
    public ToggleHandler getCheckboxUseAuthentificationHandler() {
        return serverComposite.getCheckboxUseAuthentificationHandler();
    }

    @Override
    protected Shell getShell() {
        return shell;
    }

    /**
     * Created by the memory handler factory and attached to no widget in this class. As a field
     * initializer it exists before the constructor body runs.
     */
    private final MemoryButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();

    @Override
    public ButtonHandler getXButtonHandler() {
        return xButtonHandler;
    }

    @Override
    public CaptionHandler getServerNameLabelHandler() {
        return serverComposite.getServerNameLabelHandler();
    }

    @Override
    public CaptionHandler getUserNameLabelHandler() {
        return serverComposite.getUserNameLabelHandler();
    }

    @Override
    public CaptionHandler getPasswordLabelHandler() {
        return serverComposite.getPasswordLabelHandler();
    }

    @Override
    public CaptionHandler getTestConnectionButtonLabelHandler() {
        return serverComposite.getTestConnectionButtonLabelHandler();
    }

    @Override
    public CaptionHandler getProxyUserNameLabelHandler() {
        return serverComposite.getProxyUserNameLabelHandler();
    }

    @Override
    public CaptionHandler getProxyPasswordLabelHandler() {
        return serverComposite.getProxyPasswordLabelHandler();
    }

    @Override
    public CaptionHandler getProxyServerAddressLabelHandler() {
        return serverComposite.getProxyServerAddressLabelHandler();
    }

    @Override
    public CaptionHandler getProxyPortLabelHandler() {
        return serverComposite.getProxyPortLabelHandler();
    }

    @Override
    public CaptionHandler getRadioDirectConnectionLabelHandler() {
        return serverComposite.getRadioDirectConnectionLabelHandler();
    }

    @Override
    public CaptionHandler getCheckboxUseAuthentificationLabelHandler() {
        return serverComposite.getCheckboxUseAuthentificationLabelHandler();
    }

    @Override
    public CaptionHandler getRadioCustomProxyLabelHandler() {
        return serverComposite.getRadioCustomProxyLabelHandler();
    }

    @Override
    public CaptionHandler getRadioSystemProxyLabelHandler() {
        return serverComposite.getRadioSystemProxyLabelHandler();
    }

    @Override
    public ToggleHandler getRadioSystemProxyHandler() {
        return serverComposite.getRadioSystemProxyHandler();
    }

    @Override
    public CaptionHandler getOkButtonLabelHandler() {
        return defaultButtonsComposite.getOkButtonLabelHandler();
    }

    @Override
    public CaptionHandler getCancelButtonLabelHandler() {
        return defaultButtonsComposite.getCancelButtonLabelHandler();
    }

    /**
     * Each call adds one more PositionWindowAdapter to the shell. The adapter receives the
     * dialog's class name together with the strategy and the shell.
     */
    @Override
    public void setPositioningStrategy(final DialogPositioningStrategy positioningStrategy) {
        getShell().addShellListener(
                new PositionWindowAdapter(ServerDialog.class.getName(), positioningStrategy, getShell()));
    }

}
