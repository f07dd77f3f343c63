/*
 * Adapts a LinkLabel as a hideable button with a caption. Clicks go through a mouse listener and
 * the caption through the label's own text. The default and Escape roles do nothing here.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableCaptionButtonHandler;
import com.belrotia.javasdk.gui.swt.extensions.LinkLabel;

/**
 * A LinkLabel as a button with a caption.
 */
class CaptionButtonHandlerSwtLabelAdapter implements HideableCaptionButtonHandler {

	private final LinkLabel label;

	CaptionButtonHandlerSwtLabelAdapter(LinkLabel label) {
		checkNotNull(label, "label should not be null");
		this.label = label;
	}

	@Override
	public void setCaption(String caption) {
		checkNotNull(caption, "caption should not be null");
		// The caption is stored as given, including any link tags it contains.
		label.setText(caption);
	}

	@Override
	public String getCaption() {
		// Strips the a tags, so a label text of <a>Edit</a> reads back as Edit.
		return label.getText().replace("<a>", "").replace("</a>", "");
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
