/*
 * Lets a shell's title bar text be read and written as a TextHandler, which the factory can then
 * wrap as a caption handler.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import org.eclipse.swt.widgets.Shell;

public class TextHandlerSwtShellAdapter implements TextHandler {

	private final Shell shell;

	public TextHandlerSwtShellAdapter(Shell shell) {
		checkNotNull(shell, "shell should not be null");
		this.shell = shell;
	}

	@Override
	public String getText() {
		return shell.getText();
	}

	@Override
	public void setText(String text) {
		// Null is refused before the shell is touched.
		checkNotNull(text, "text should not be null");
		shell.setText(text);
	}

	@Override
	public void setEnabled(boolean b) {
		// the shell title has no enabled state, so this is ignored
	}

}
