/*
 * Creates the advanced-options panel as a child of the given parent, which must be an SWT
 * Composite; a null parent fails the precondition, and any other type fails the cast.
 */
package com.belrotia.javasdk.gui.swt.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SwtAdvancedViewExtensionFactory implements ExtensionViewFactory<AdvancedOptionsExtensionView> {

	@Override
	public AdvancedOptionsExtensionView createAndAddView(Object parentObject) {
		Preconditions.checkNotNull(parentObject, "parentObject should not be null");
		return new AdvancedComposite((Composite) parentObject, SWT.NONE);
	}
}
