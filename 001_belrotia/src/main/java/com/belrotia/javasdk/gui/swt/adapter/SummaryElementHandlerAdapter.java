/*
 * Puts three widgets (a caption label, a count label and a report link) behind the
 * SummaryElementHandler interface. The constructor asks the shared SwtAdapterFactory for one
 * handler per concern and stores it. The caption methods delegate to the caption handler, and the
 * getters return the stored handlers so callers drive the widgets through them.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ColorHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableCaptionButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SummaryElementHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.swt.extensions.LinkLabel;

import org.eclipse.swt.widgets.Label;

public class SummaryElementHandlerAdapter implements SummaryElementHandler {

	private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;

	private final CaptionHandler captionHandler;

	private final ColorHandler labelColorhandler;

	private final TextHandler countTextHandler;

	private final ColorHandler countTextColorHandler;

	private final HideableCaptionButtonHandler reportLinkHandler;

	public SummaryElementHandlerAdapter(Label caption, Label labelCount,
			LinkLabel reportLink) {
		// Each label gets two separate adapters over the same widget, so text and color changes go
		// through different objects. A null widget is refused by the factory's null check before
		// any field is set, and then the object is never created.
		this.captionHandler = adapterFactory.createCaptionHandler(caption);
		this.labelColorhandler = adapterFactory.createColorHandler(caption);
		this.countTextHandler = adapterFactory.createTextHandler(labelCount);
		this.countTextColorHandler = adapterFactory.createColorHandler(labelCount);
		this.reportLinkHandler = adapterFactory
				.createCaptionButtonHandler(reportLink);
	}

	@Override
	public void setCaption(String caption) {
		captionHandler.setCaption(caption);
	}

	@Override
	public String getCaption() {
		return captionHandler.getCaption();
	}

	/**
	 * Enabling reaches only the caption label; the count label and the report link keep their own
	 * state.
	 */
	@Override
	public void setEnabled(boolean isEnabled) {
		captionHandler.setEnabled(isEnabled);
	}

	@Override
	public ColorHandler getLabelColorHandler() {
		return labelColorhandler;
	}

	@Override
	public TextHandler getCountTextHandler() {
		return countTextHandler;
	}

	@Override
	public ColorHandler getCountTextColorHandler() {
		return countTextColorHandler;
	}

	@Override
	public HideableCaptionButtonHandler getReportLinkHandler() {
		return reportLinkHandler;
	}

}
