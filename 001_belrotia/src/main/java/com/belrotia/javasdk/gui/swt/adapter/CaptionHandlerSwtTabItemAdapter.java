package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;

import org.eclipse.swt.widgets.TabItem;

/**
 * Adapter from the text of a SWT TabItem to CaptionHandler interface.
 */
public class CaptionHandlerSwtTabItemAdapter implements CaptionHandler {

	private final TabItem tabItem;

	public CaptionHandlerSwtTabItemAdapter(TabItem tabItem) {
		checkNotNull(tabItem, "tabItem should not be null");
		this.tabItem = tabItem;
	}

	@Override
	public void setCaption(String caption) {
		// Null is rejected here with the SDK's message before it reaches SWT, whose setText raises
		// its own error for null.
		checkNotNull(caption, "caption should not be null");
		tabItem.setText(caption);
	}

	@Override
	public String getCaption() {
		return tabItem.getText();
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		// a tab item has no enabled state, so this is ignored
	}
}
