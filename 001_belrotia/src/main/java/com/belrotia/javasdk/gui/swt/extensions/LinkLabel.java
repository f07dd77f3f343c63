/*
 * Wraps an SWT Link so that the whole of the given text shows as one clickable anchor, with a hand
 * cursor, and exposes only text, enabled, visibility and mouse-listener access.
 */
package com.belrotia.javasdk.gui.swt.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;

public class LinkLabel {

	private final Link link;

	public LinkLabel(Composite composite, int style) {
		Preconditions.checkNotNull(composite, "arg0 should not be null");
		link = new Link(composite, style);
		link.setCursor(link.getDisplay().getSystemCursor(SWT.CURSOR_HAND));
	}

	public void setText(String string) {
		// The text goes inside a single anchor tag pair, so it renders as one link. Setting "Help"
		// stores "<a>Help</a>".
		link.setText("<a>" + string + "</a>");
	}

	public String getText() {
		// Returns the Link's text, which includes the anchor tags added by setText.
		return link.getText();
	}

	public void setEnabled(boolean isEnabled) {
		link.setEnabled(isEnabled);
	}

	public void addMouseListener(MouseListener mouseListener) {
		link.addMouseListener(mouseListener);
	}

	public void setVisible(boolean visible) {
		link.setVisible(visible);
	}

}
