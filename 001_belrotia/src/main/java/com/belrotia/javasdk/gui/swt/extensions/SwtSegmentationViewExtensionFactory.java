/*
 * Builds a segmentation panel as a child of the given parent. A null parent is rejected by the
 * precondition, and a parent that is not an SWT Composite fails the cast. Constructing the panel
 * attaches it to the parent.
 */
package com.belrotia.javasdk.gui.swt.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SwtSegmentationViewExtensionFactory implements ExtensionViewFactory<SegmentationExtensionView> {

	@Override
	public SegmentationExtensionView createAndAddView(Object parentObject) {
		Preconditions.checkNotNull(parentObject, "parentObject should not be null");
		Composite parent = (Composite) parentObject;
		SegmentationComposite segmentationComposite = new SegmentationComposite(parent, SWT.NONE);
		return segmentationComposite;
	}
}
