/*
 * Lets an SWT Label act as a hideable button. Enabling and visibility go to the label, and clicks
 * arrive through a mouse listener wrapped around the click handler. The default and Escape roles
 * have no effect on a label.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;

import org.eclipse.swt.widgets.Label;

/**
 * A click on the SWT Label (e.g. a colour field) works as a button.
 */
class ButtonHandlerSwtLabelAdapter implements HideableButtonHandler {

	private final Label label;

	ButtonHandlerSwtLabelAdapter(Label label) {
		checkNotNull(label, "label should not be null");
		this.label = label;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		label.setEnabled(isEnabled);
	}

	@Override
	public void addClickHandler(ClickHandler clickHandler) {
		checkNotNull(clickHandler, "clickHandler should not be null");
		// Each call adds another mouse listener, and earlier handlers stay attached.
		label.addMouseListener(new MouseListenerClickHandlerAdapter(clickHandler));
	}

	@Override
	public void setDefault() {
	}

	@Override
	public void setEscape() {
	}

	@Override
	public void setVisibility(boolean visible) {
		label.setVisible(visible);
	}
}
