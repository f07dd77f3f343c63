/*
 * Builds a three-column button row for dialogs: an empty filler composite followed by OK and
 * Cancel buttons. At construction, each button is wrapped in a button handler and a caption
 * handler from the shared adapter factory, and callers reach the buttons only through these
 * handlers. The handlers are final, so they stay the same for the composite's lifetime.
 */
package com.belrotia.javasdk.gui.swt.dialogs;

import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class DefaultButtonsComposite extends Composite{

	private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;

	private final Button btnOK;
	private final Button btnCancel;
	private final ButtonHandler okButtonHandler;
	private final ButtonHandler cancelButtonHandler;
	private final CaptionHandler okButtonLabelHandler;
	private final CaptionHandler cancelButtonLabelHandler;

	public DefaultButtonsComposite(final Composite parent, final int style) {
		super(parent, style);


		// Three columns of unequal width: the filler takes the first, and the two buttons take the
		// next two.
		GridLayout gridLayout = new GridLayout(3, false);
		setLayout(gridLayout);


		Composite composite = new Composite(this, SWT.NONE);
		// The filler grabs all spare space, which pushes both buttons toward the trailing edge and
		// the bottom of the row.
		GridData gdComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gdComposite.heightHint = 8;
		gdComposite.widthHint = 122;
		composite.setLayoutData(gdComposite);

		btnOK = new Button(this, SWT.NONE);
		// Makes OK the default button of the parent's shell, so pressing Enter in that shell
		// triggers it.
		parent.getShell().setDefaultButton(btnOK);
		btnOK.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		btnOK.setText("<OK>");
		okButtonHandler = adapterFactory.createButtonHandler(btnOK);
		okButtonLabelHandler = adapterFactory.createCaptionHandler(btnOK);

		btnCancel = new Button(this, SWT.NONE);
		btnCancel.setLayoutData(new GridData(SWT.LEFT, SWT.BOTTOM, false, false, 1, 1));
		btnCancel.setText("<Cancel>");
		cancelButtonHandler = adapterFactory.createButtonHandler(btnCancel);
		cancelButtonLabelHandler = adapterFactory.createCaptionHandler(btnCancel);

	}

	public ButtonHandler getOkButtonHandler() {
		return okButtonHandler;
	}
	public ButtonHandler getCancelButtonHandler() {
		return cancelButtonHandler;
	}
	/**
	 * SWT otherwise rejects widget subclasses defined outside its own packages; the empty override
	 * allows this class to extend Composite.
	 */
	@Override
	protected void checkSubclass() {
	}
	public CaptionHandler getOkButtonLabelHandler() {
		return okButtonLabelHandler;
	}
	public CaptionHandler getCancelButtonLabelHandler() {
		return cancelButtonLabelHandler;
	}
}
