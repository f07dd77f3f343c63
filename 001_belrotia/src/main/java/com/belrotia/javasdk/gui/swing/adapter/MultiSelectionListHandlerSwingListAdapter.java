/*
 * Adapts a JList to the multi-selection list handler, putting the given strings into a new list
 * model and reading the selection back as a set of strings. Selection change handlers are called
 * for every list selection event, and setting selected values is delegated to ListBoxUtil.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiSelectionListHandler;
import com.belrotia.javasdk.gui.swing.ListBoxUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MultiSelectionListHandlerSwingListAdapter implements MultiSelectionListHandler {

    private final JList<Object> listBox;

    public MultiSelectionListHandlerSwingListAdapter(JList<Object> list) {
        Preconditions.checkNotNull(list, "list should not be null");
        this.listBox = list;
    }

    @Override
    public void setValues(List<String> list) {
        Preconditions.checkNotNull(list, "list should not be null");
        // A fresh model replaces the old one on each call, and JList drops its current selection
        // when a model is set.
        final DefaultListModel<Object> model = new DefaultListModel<Object>();
        for (final String element : list) {
            model.addElement(element);
        }
        listBox.setModel(model);
    }

    @Override
    public void addSelectionChangedHandler(final ClickHandler selectionChangedHandler) {
        Preconditions.checkNotNull(selectionChangedHandler, "selectionChangedHandler should not be null");
        // valueChanged also fires while the selection is still adjusting, so one mouse drag can
        // call the handler several times.
        listBox.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                selectionChangedHandler.onClick();
            }
        });
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        listBox.setEnabled(isEnabled);
    }

    @Override
    public void setSelectedValues(Set<String> selectedValues) {
        ListBoxUtil.selectValues(selectedValues, listBox);
    }

    @Override
    public Set<String> getSelectedValues() {
        // Equal strings collapse into one entry, and null elements are skipped.
        Set<String> result = new HashSet<String>();
        for (final Object element : listBox.getSelectedValuesList()) {
            if (element == null) {
                continue;
            }
            result.add(element.toString());
        }
        return result;
    }

    @Override
    public boolean isDisabledForEmptyList() {
        return true;
    }

}
