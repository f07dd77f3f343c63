/*
 * Reads and writes a JFace PreferencePage's title as the caption; setEnabled does nothing.
 */
package com.belrotia.javasdk.gui.swt.eclipse.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;

import org.eclipse.jface.preference.PreferencePage;

/**
 * The title of a preference page as a caption.
 */
public class CaptionHandlerPreferencePageTitleHandler implements CaptionHandler {

	private final PreferencePage page;

	public CaptionHandlerPreferencePageTitleHandler(final PreferencePage page) {
		Preconditions.checkNotNull(page, "page should not be null");
		this.page = page;
	}

	@Override
	public void setCaption(final String caption) {
		// Unlike the SWT caption adapters, this has no null check; the value goes straight to
		// setTitle.
		page.setTitle(caption);
	}

	@Override
	public String getCaption() {
		return page.getTitle();
	}

	@Override
	public void setEnabled(final boolean enabled) {
	}
}
