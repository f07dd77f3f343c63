/*
 * Shows the current server name in a read-only field beside a change-server button, and acts as
 * the options presenter's server frame view. The constructor joins the caption label and the text
 * field into one named handler and wraps the button in a named button handler. The two getters
 * return those fixed instances.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.NamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandlerNamedHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.options.OptionContentPresenter;
import com.belrotia.javasdk.gui.swt.adapter.NamedButtonHandlerSwtButtonAdapter;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtLabelAdapter;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtTextAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ServerSelectorComposite extends Composite implements OptionContentPresenter.ServerFrameView {

    private final Button btnChangeServer;
    private final NamedHandler<TextHandler> serverNameHandler;
    private final NamedHandler<ButtonHandler> changeServerButtonHandler;

    public ServerSelectorComposite(final Composite parent, final int style) {
        super(parent, style);
        // Two columns: the caption and an empty label fill the first row, so the text field and
        // the button share the second row.
        setLayout(new GridLayout(2, false));

        final Label lblServer = new Label(this, SWT.NONE);
        lblServer.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        lblServer.setText("<Server:>"); //$NON-NLS-1$

        new Label(this, SWT.NONE);

        // READ_ONLY stops typing in this field; the name is shown but not edited here.
        final Text textServerName = new Text(this, SWT.BORDER | SWT.READ_ONLY);
        textServerName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        // Joins the label adapter and the field adapter into one named handler, so callers get the
        // caption and the value together.
        serverNameHandler = new TextHandlerNamedHandlerAdapter<>( //
                new TextHandlerSwtLabelAdapter(lblServer), //
                new TextHandlerSwtTextAdapter(textServerName) //
        );

        btnChangeServer = new Button(this, SWT.NONE);
        btnChangeServer.setText("<Change Server...>"); //$NON-NLS-1$
        // Wraps the button for both its caption and its action in a single named handler.
        changeServerButtonHandler = new NamedButtonHandlerSwtButtonAdapter(btnChangeServer);

    }

    @Override
    protected void checkSubclass() {
    }

    @Override
    public NamedHandler<ButtonHandler> getChangeServerButtonHandler() {
        return changeServerButtonHandler;
    }

    @Override
    public NamedHandler<TextHandler> getServerNameHandler() {
        return serverNameHandler;
    }
}
