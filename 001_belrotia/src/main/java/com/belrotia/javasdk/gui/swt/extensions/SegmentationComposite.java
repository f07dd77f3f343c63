/*
 * An SWT panel for segmentation settings with a caption label, a document-type label, and a table
 * sized from the shell's font inside a nested zero-margin composite. Each widget is wrapped in a
 * handler from the SwtAdapterFactory singleton, and the getters return those handlers. Unlike the
 * filter panel, it ends by laying out the nested composite at once, so the table's size hints
 * apply as soon as it is built.
 */
package com.belrotia.javasdk.gui.swt.extensions;

import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;

public class SegmentationComposite extends Composite implements SegmentationExtensionView {

	private final TextHandler textHandler;
	private final MultiColumnListHandler segmentationListHandler;
	private final CaptionHandler captionHandler;

	public SegmentationComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new GridLayout(1, false));

		// The caption label spans the width at the top; the caption handler later replaces its
		// placeholder text.
		Label labelCaption = new Label(this, SWT.NONE);
		labelCaption.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		labelCaption.setText("<caption>");
		captionHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(labelCaption);

		Label labelDocType = new Label(this, SWT.NONE);
		labelDocType.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));

		// The placeholder stays until text is set through the handler returned by
		// getDocumentTypeIdentifierInfoTextHandler.
		labelDocType.setText("<docType>");
		textHandler = SwtAdapterFactory.INSTANCE.createTextHandler(labelDocType);

		// Zero margins keep the table aligned with the labels in the outer grid.
		Composite innerParent = new Composite(this, SWT.NONE);
		GridLayout innerLayout = new GridLayout();
		innerLayout.numColumns = 2;
		innerLayout.marginHeight = 0;
		innerLayout.marginWidth = 0;
		innerParent.setLayout(innerLayout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 2;
		innerParent.setLayoutData(gd);

		// Font metrics are read from a short-lived GC, which is disposed right away because it
		// holds a native resource.
		GC gc = new GC(getShell());
		FontMetrics fontMetrics = gc.getFontMetrics();
		gc.dispose();

		Composite tableComposite = new Composite(innerParent, SWT.NONE);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = 360;
		// Sized for about ten text rows: a 14-pixel font height gives a 140-pixel hint, next to a
		// fixed 360-pixel width.
		data.heightHint = fontMetrics.getHeight() * 10;
		tableComposite.setLayoutData(data);

		// The single table fills the whole of the sized composite.
		FillLayout columnLayout = new FillLayout();
		tableComposite.setLayout(columnLayout);

		Table table = new Table(tableComposite, 4262658);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		segmentationListHandler = SwtAdapterFactory.INSTANCE.createMultiColumnListHandler(table);

		// Lays out the nested composite's children now, so the table gets its hinted size without
		// waiting for a later layout pass.
		innerParent.layout();
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	@Override
	public TextHandler getDocumentTypeIdentifierInfoTextHandler() {
		return textHandler;
	}

	@Override
	public MultiColumnListHandler getSegmentationListHandler() {
		return segmentationListHandler;
	}

	@Override
	public CaptionHandler getDocumentTypeIdentifierInfoCaptionHandler() {
		return captionHandler;
	}

}
