/*
 * Builds the Swing view for advanced options: the parent, passed as a plain Object, must be a
 * JPanel, and a new AdvancedOptionsPanel is added to it and returned as the view.
 */
package com.belrotia.javasdk.gui.swing.extensions;

import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.advanced.AdvancedOptionsExtensionView;
import com.belrotia.javasdk.gui.swing.dialogs.option.AdvancedOptionsPanel;

import javax.swing.JPanel;

public class SwingAdvancedOptionsExtensionViewFactory implements ExtensionViewFactory<AdvancedOptionsExtensionView> {
  @Override
  public AdvancedOptionsExtensionView createAndAddView(final Object parentObject) {
    final JPanel parent = (JPanel) parentObject;

    final AdvancedOptionsPanel panel = new AdvancedOptionsPanel();
    parent.add(panel);
    return panel;
  }

}
