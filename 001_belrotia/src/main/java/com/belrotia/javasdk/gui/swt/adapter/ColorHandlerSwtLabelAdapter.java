/*
 * Shows and reads a MarkingColor as the background of an SWT Label, converting it in both
 * directions through the Colors utility.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.swt.util.Colors;

import org.eclipse.swt.widgets.Label;

/**
 * Shows the colour as background of a SWT Label.
 */
class ColorHandlerSwtLabelAdapter implements ColorHandler {

	private final Label label;

	ColorHandlerSwtLabelAdapter(Label label) {
		checkNotNull(label, "label should not be null");
		this.label = label;
	}

	@Override
	public void setColor(MarkingColor color) {
		checkNotNull(color, "color should not be null");
		// getColor goes through Colors as well, so it returns whatever Colors.toMarkingColor makes
		// of the label's current background, even one that other code set on the widget.
		label.setBackground(Colors.toSwtColor(color));
	}

	@Override
	public MarkingColor getColor() {
		return Colors.toMarkingColor(label.getBackground());
	}
}
