/*
 * An SWT panel holding one checkbox in a single-column grid. Two handlers are built from the same
 * button: the toggle handler reaches its checked state and the caption handler its label.
 */
package com.belrotia.javasdk.gui.swt.extensions;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class AdvancedComposite extends Composite implements AdvancedOptionsExtensionView {

	/**
	 * A shared factory instance that turns SWT widgets into handler objects.
	 */
	final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;

	private final ToggleHandler embedCheckingStatusInDocumentToggleHandler;
	private final CaptionHandler embedCheckingStatusInCaptionDocumentHandler;

	public AdvancedComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(1, false));

		// The placeholder label only stands until something sets a caption through the caption
		// handler.
		Button checkEmbedCheckingStatusInDocument = new Button(this, SWT.CHECK);
		checkEmbedCheckingStatusInDocument.setText("<Embed Checking Status>");

		// Both handlers wrap this one button, so changing the caption and toggling the state act
		// on the same widget.
		embedCheckingStatusInDocumentToggleHandler = adapterFactory
				.createToggleHandler(checkEmbedCheckingStatusInDocument);
		embedCheckingStatusInCaptionDocumentHandler = adapterFactory.createCaptionHandler(checkEmbedCheckingStatusInDocument);
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	@Override
	public ToggleHandler getCheckboxEmbedCheckingStatusInDocumentToggleHandler() {
		return embedCheckingStatusInDocumentToggleHandler;
	}

	@Override
	public CaptionHandler getCheckboxEmbedCheckingStatusInDocumentCaptionHandler() {
		return embedCheckingStatusInCaptionDocumentHandler;
	}

}
