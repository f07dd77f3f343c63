/*
 * Base for SWT dialogs that supply their own shell through getShell. show opens that shell and
 * blocks in the display's event loop until the shell is disposed, and dismiss closes it.
 */
package com.belrotia.javasdk.gui.swt.dialogs;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.views.DefaultView;

import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class DefaultDialog extends Dialog implements DefaultView {

	public DefaultDialog(Shell shell, int style) {
		super(shell, style);

	}

	public DefaultDialog(Shell shell) {
		super(shell);
		checkNotNull(shell, "shell should not be null");
	}

	@Override
	public void show() {
		Shell shell = getShell();
		checkNotNull(shell, "getShell() should not be null");
		shell.open();
		shell.layout();
		final Display display = getParent().getDisplay();
		// Runs the event loop on the calling thread, sleeping while no events are queued, so show
		// returns only after the shell is disposed.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	protected abstract Shell getShell();

	@Override
	public void dismiss() {
		final Shell shell = this.getShell();
		if (shell == null) {
			return;
		}
		shell.close();
	}

}
