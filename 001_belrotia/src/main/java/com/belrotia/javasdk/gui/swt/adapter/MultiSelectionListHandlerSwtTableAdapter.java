/*
 * Uses a table's per-row check boxes as a multi-selection list, with the given strings as rows and
 * the checked rows' texts as the selection. setValues replaces all rows and so clears every check.
 * setSelectedValues checks exactly the rows whose text is in the set, and getSelectedValues
 * collects checked texts into a set, so duplicate row texts come back as one entry.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class MultiSelectionListHandlerSwtTableAdapter implements MultiSelectionListHandler {

    private final Table checkboxTable;

    public MultiSelectionListHandlerSwtTableAdapter(Table table) {
        Preconditions.checkNotNull(table, "table should not be null");

        checkboxTable = table;
    }

    @Override
    public void setValues(List<String> list) {
        Preconditions.checkNotNull(list, "list should not be null");

        checkboxTable.removeAll();
        for (String item : list) {

            TableItem tableItem = new TableItem(checkboxTable, SWT.NONE);
            tableItem.setText(item);
        }
    }

    @Override
    public void addSelectionChangedHandler(final ClickHandler selectionChangedHandler) {
        Preconditions.checkNotNull(selectionChangedHandler, "selectionChangedHandler should not be null");

        checkboxTable.addListener(SWT.Selection, new Listener() {
            public void handleEvent(final Event event) {
                // Only check-box toggles, marked by the CHECK detail, call the handler; plainly
                // selecting a row does not.
                if (event.detail == SWT.CHECK) {
                    selectionChangedHandler.onClick();
                }
            }
        });

    }

    @Override
    public void setEnabled(boolean isEnabled) {
        checkboxTable.setEnabled(isEnabled);
    }

    @Override
    public void setSelectedValues(Set<String> selectedValues) {
        Preconditions.checkNotNull(selectedValues, "selectedValues should not be null");

        for (TableItem item : checkboxTable.getItems()) {
            // Rows not in the set are unchecked, so the set replaces the previous selection rather
            // than adding to it.
            item.setChecked(selectedValues.contains(item.getText()));
        }
    }

    @Override
    public Set<String> getSelectedValues() {
        // A new set is built on each call; with no checked rows it is empty, never null.
        Set<String> result = new HashSet<String>();
        for (TableItem item : checkboxTable.getItems()) {
            if (item.getChecked()) {
                result.add(item.getText());
            }
        }
        return result;
    }

    @Override
    public boolean isDisabledForEmptyList() {
        return true;
    }
}
