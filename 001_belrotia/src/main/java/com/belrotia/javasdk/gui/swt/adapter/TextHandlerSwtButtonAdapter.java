/*
 * Lets dialog code read, set and enable the text of an SWT Button through TextHandler, passing
 * each call straight to the widget.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import org.eclipse.swt.widgets.Button;

/**
 * Adapter from SWT Button to TextHandler interface.
 */
public class TextHandlerSwtButtonAdapter implements TextHandler {

	private final Button button;

	public TextHandlerSwtButtonAdapter(Button button) {
		checkNotNull(button, "button should not be null");
		this.button = button;
	}

	@Override
	public String getText() {
		return button.getText();
	}

	@Override
	public void setText(String text) {
		// checkNotNull runs before the button is touched; getText has no such check and returns
		// whatever the button holds.
		checkNotNull(text, "text should not be null");
		button.setText(text);
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		button.setEnabled(isEnabled);
	}
}
