/*
 * Exposes the table handler inherited from the document type list panel as the filter list of the
 * filter extension view.
 */
package com.belrotia.javasdk.gui.swing.extensions;

import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.extensions.filter.FilterExtensionView;

public class FilterPanel extends DocumentTypeListPanel implements FilterExtensionView {

    private static final long serialVersionUID = 1L;

    @Override
    public MultiColumnListHandler getFilterListHandler() {
        return listHandler;
    }
}
