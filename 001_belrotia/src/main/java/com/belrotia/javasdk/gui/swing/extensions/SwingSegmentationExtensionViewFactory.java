/*
 * Makes the segmentation view for Swing by creating a SegmentationPanel, adding it to the parent
 * panel and returning that same panel as the view.
 */
package com.belrotia.javasdk.gui.swing.extensions;

import com.belrotia.javasdk.gui.extensions.ExtensionViewFactory;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;

import javax.swing.JPanel;

public class SwingSegmentationExtensionViewFactory implements ExtensionViewFactory<SegmentationExtensionView> {
  @Override
  public SegmentationExtensionView createAndAddView(final Object parentObject) {
    final JPanel parent = (JPanel) parentObject;

    final SegmentationPanel segmentationPanel = new SegmentationPanel();
    // The panel is added before it is returned, so the caller receives a view already placed in
    // its parent.
    parent.add(segmentationPanel);
    return segmentationPanel;
  }

}
