/*
 * Exposes an SWT Group's title text and enabled state through the TextHandler interface, passing
 * each call straight to the group.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;

import org.eclipse.swt.widgets.Group;

/**
 * Adapter from SWT Group to TextHandler interface.
 */
class TextHandlerSwtGroupAdapter implements TextHandler {

	private final Group group;

	public TextHandlerSwtGroupAdapter(Group group) {
		checkNotNull(group, "group should not be null");
		this.group = group;
	}

	@Override
	public String getText() {
		return group.getText();
	}

	@Override
	public void setText(String text) {
		// Null is refused here, before the group is touched, so the widget never receives it.
		checkNotNull(text, "text should not be null");
		group.setText(text);
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		group.setEnabled(isEnabled);
	}
}
