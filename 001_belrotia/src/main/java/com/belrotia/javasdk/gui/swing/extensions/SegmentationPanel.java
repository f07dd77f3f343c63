/*
 * Exposes the table handler inherited from the document type list panel as the segmentation list
 * of the segmentation extension view.
 */
package com.belrotia.javasdk.gui.swing.extensions;

import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.extensions.segmentation.SegmentationExtensionView;

public class SegmentationPanel extends DocumentTypeListPanel implements SegmentationExtensionView {

    private static final long serialVersionUID = 1L;

    @Override
    public MultiColumnListHandler getSegmentationListHandler() {
        return listHandler;
    }
}
