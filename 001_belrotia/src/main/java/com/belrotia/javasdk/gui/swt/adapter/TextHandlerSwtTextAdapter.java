/*
 * Lets dialog code read, set and enable an SWT Text field through TextHandler, passing each call
 * directly to the widget.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import org.eclipse.swt.widgets.Text;

/**
 * Adapter from SWT Text to TextHandler interface.
 */
public class TextHandlerSwtTextAdapter implements TextHandler {

	private final Text text;

	public TextHandlerSwtTextAdapter(Text text) {
		checkNotNull(text, "text should not be null");
		this.text = text;
	}

	@Override
	public String getText() {
		return text.getText();
	}

	@Override
	public void setText(String text) {
		checkNotNull(text, "text should not be null");
		// this.text is needed because the parameter named text shadows the field; without it, the
		// call would go to the String.
		this.text.setText(text);
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		text.setEnabled(isEnabled);
	}
}
