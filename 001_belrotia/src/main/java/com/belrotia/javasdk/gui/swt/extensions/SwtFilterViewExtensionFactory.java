/*
 * Builds a filter panel inside the given parent object, which must be an SWT Composite. A null
 * parent fails the precondition, and any other type throws a ClassCastException.
 */
package com.belrotia.javasdk.gui.swt.extensions;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SwtFilterViewExtensionFactory implements ExtensionViewFactory<FilterExtensionView> {

	@Override
	public FilterExtensionView createAndAddView(Object parentObject) {
		Preconditions.checkNotNull(parentObject, "parentObject should not be null");
		Composite parent = (Composite) parentObject;
		FilterComposite filterComposite = new FilterComposite(parent, SWT.NONE);
		return filterComposite;
	}
}
