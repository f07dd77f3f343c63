/*
 * Maps ColorableTextHandler onto an SWT Label. Text and enabled state go straight to the widget,
 * and the colour is the label's foreground, converted through Colors in both directions.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.dialogs.handler.ColorableTextHandler;
import com.belrotia.javasdk.gui.swt.util.Colors;

import org.eclipse.swt.widgets.Label;

/**
 * Adapter from SWT Label (text and text colour) to ColorableTextHandler interface.
 */
public class TextHandlerSwtLabelAdapter implements ColorableTextHandler {

	private final Label label;

	public TextHandlerSwtLabelAdapter(Label label) {
		checkNotNull(label, "label should not be null");
		this.label = label;
	}

	@Override
	public String getText() {
		return label.getText();
	}

	@Override
	public void setText(String text) {
		checkNotNull(text, "text should not be null");
		label.setText(text);
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		label.setEnabled(isEnabled);
	}

	@Override
	public void setColor(MarkingColor color) {
		checkNotNull(color, "color should not be null");
		// Unlike ColorHandlerSwtLabelAdapter, this uses the foreground rather than the background,
		// so the same MarkingColor tints the letters and not the area behind them.
		label.setForeground(Colors.toSwtColor(color));
	}

	@Override
	public MarkingColor getColor() {
		return Colors.toMarkingColor(label.getForeground());
	}
}
