/*
 * Creates a FilterPanel, adds it to the given parent and returns that same panel, so one object
 * serves as both Swing component and filter view.
 */
package com.belrotia.javasdk.gui.swing.extensions;

import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;

import javax.swing.JPanel;

public class SwingFilterExtensionViewFactory implements ExtensionViewFactory<FilterExtensionView> {
  @Override
  public FilterExtensionView createAndAddView(final Object parentObject) {
    // A parent that is not a JPanel fails here with a ClassCastException.
    final JPanel parent = (JPanel) parentObject;

    final FilterPanel filterPanel = new FilterPanel();
    parent.add(filterPanel);
    return filterPanel;
  }
}
