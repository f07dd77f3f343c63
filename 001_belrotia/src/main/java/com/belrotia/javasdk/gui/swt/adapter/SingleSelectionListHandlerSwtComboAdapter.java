/*
 * Drives an SWT combo as a single-selection list: setValues replaces the combo's items, and the
 * selection is the combo's current text, read and written directly.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;

import java.util.List;

import org.eclipse.swt.widgets.Combo;

public class SingleSelectionListHandlerSwtComboAdapter implements SingleSelectionListHandler {

    private final Combo combo;

    public SingleSelectionListHandlerSwtComboAdapter(Combo combo) {
        this.combo = combo;
    }

    @Override
    public void setValues(List<String> list) {
        combo.removeAll();
        for (String item : list) {
            combo.add(item);
        }

    }

    @Override
    public void setSelectedValue(final String item) {
        // The value is set as text rather than looked up by index among the items.
        combo.setText(item);
    }

    @Override
    public String getSelectedValue() {
        // Empty text means nothing is chosen and maps to null; any other text, even text not among
        // the items, is returned as it is.
        if ("".equals(combo.getText())) {
            return null;
        }
        return combo.getText();
    }

    @Override
    public void addSelectionChangedHandler(ClickHandler selectionChangedHandler) {
        combo.addSelectionListener(new SelectionListenerClickHandlerAdapter(selectionChangedHandler));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        combo.setEnabled(isEnabled);
    }

    @Override
    public boolean isDisabledForEmptyList() {
        return false;
    }
}
