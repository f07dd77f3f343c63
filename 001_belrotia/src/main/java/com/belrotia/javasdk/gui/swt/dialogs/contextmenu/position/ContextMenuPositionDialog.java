/*
 * Builds an application-modal dialog with a title bar, a wrapping message label and the shared
 * OK/Cancel row, and exposes these to a presenter as handlers. The widgets are created in the
 * constructor, so every getter has a value once the object exists. Title and message text go
 * through caption handlers that wrap the shell and the label. The button handlers come from the
 * button row, while the X button handler comes from the memory handler factory instead.
 */
package com.belrotia.javasdk.gui.swt.dialogs.contextmenu.position;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionPresenter;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtLabelAdapter;
import com.belrotia.javasdk.gui.swt.adapter.TextHandlerSwtShellAdapter;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultButtonsComposite;
import com.belrotia.javasdk.gui.swt.dialogs.DefaultDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ContextMenuPositionDialog extends DefaultDialog implements ContextMenuPositionPresenter.ContextMenuPositionView {

	private Shell shell;

	private CaptionHandlerTextHandlerAdapter titleHandler;
	private CaptionHandler messageHandler;


	private DefaultButtonsComposite defaultButtonsComposite;
	private final MemoryButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();


	public ContextMenuPositionDialog(Shell shell) {
		super(shell);
		// createContents must run here, because getShell and the handler getters all read the
		// fields it fills.
		createContents();
	}

	private void createContents() {
		// The new shell is a child of the shell passed to the constructor, and application-modal
		// style blocks input to the application's other windows while it is open.
		shell = new Shell(getParent(), SWT.TITLE | SWT.APPLICATION_MODAL);
		shell.setText("<SWT Context Menu Position Dialog>");
		titleHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwtShellAdapter(shell));
		GridLayout glShell = new GridLayout(1, false);
		glShell.marginBottom = 10;
		glShell.marginRight = 10;
		glShell.marginLeft = 10;
		glShell.marginTop = 20;
		shell.setLayout(glShell);

		Label messageLabel = new Label(shell, SWT.WRAP);
		messageLabel.setText("<message>");
		final GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false, 0, 0);
		// With SWT.WRAP, the width hint fixes the label's preferred width, so long messages break
		// into lines instead of widening the dialog.
		gridData.widthHint = 270;
		messageLabel.setLayoutData(gridData);
		messageHandler = new CaptionHandlerTextHandlerAdapter(new TextHandlerSwtLabelAdapter(messageLabel));


		defaultButtonsComposite = new DefaultButtonsComposite(shell, SWT.NONE);
		defaultButtonsComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 0, 1));

	}

	@Override
	public void show() {
		// Packing first sizes the shell to its contents, including the wrapped message, before the
		// base class opens it.
		shell.pack();
		super.show();
	}


	/**
	 * Runs the same blocking loop as show but without packing, so the shell keeps whatever size it
	 * already had.
	 */
	public void open() {
		shell.open();
		shell.layout();
		final Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}

	}

	@Override
	protected Shell getShell() {
		return shell;
	}

	@Override
	public ButtonHandler getOkButtonHandler() {
		return defaultButtonsComposite.getOkButtonHandler();
	}

	@Override
	public ButtonHandler getCancelButtonHandler() {
		return defaultButtonsComposite.getCancelButtonHandler();
	}


	@Override
	public CaptionHandler getTitleHandler() {
		return titleHandler;
	}

	@Override
	public CaptionHandler getMessageHandler() {
		return messageHandler;
	}

	@Override
	public Area getPosition() {
		Point location = getShell().getLocation();
		return new Area(location.x, location.y);
	}

	@Override
	public ButtonHandler getXButtonHandler() {
		return xButtonHandler;
	}

	@Override
	public CaptionHandler getOkButtonLabelHandler() {
		return defaultButtonsComposite.getOkButtonLabelHandler();
	}

	@Override
	public CaptionHandler getCancelButtonLabelHandler() {
		return defaultButtonsComposite.getCancelButtonLabelHandler();
	}
}
