/*
 * Adapts a JComboBox to the single-selection list handler. Selection change handlers are attached
 * as action listeners, so setValues detaches every action listener while it replaces the items and
 * reattaches them afterwards, keeping the handlers silent during the refill. Reading the selection
 * returns the selected item's text, or null when there is none.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.SingleSelectionListHandler;

import java.awt.event.ActionListener;
import java.util.List;
import java.util.Set;

import javax.swing.JComboBox;

public class SingleSelectionListHandlerSwingJComboBoxAdapter implements SingleSelectionListHandler {

    private final JComboBox<Object> comboBox;

    public SingleSelectionListHandlerSwingJComboBoxAdapter(JComboBox<Object> comboBox) {
        Preconditions.checkNotNull(comboBox, "comboBox should not be null");
        this.comboBox = comboBox;
    }

    @Override
    public void setValues(List<String> list) {
        // Listeners are detached while the items are replaced and attached again afterwards.
        final Set<ActionListener> actionListeners = SetFactory.createSet(comboBox.getActionListeners());
        removeActionListeners(actionListeners);
        try {
            comboBox.removeAllItems();
            for (final String item : list) {
                comboBox.addItem(item);
            }
        } finally {
            // In finally so the listeners return even when the refill throws, e.g. on a null list.
            addActionListeners(actionListeners);
        }
    }

    private void addActionListeners(Set<ActionListener> actionListeners) {
        for (final ActionListener listener : actionListeners) {
            comboBox.addActionListener(listener);
        }
    }

    private void removeActionListeners(Set<ActionListener> actionListeners) {
        for (final ActionListener listener : actionListeners) {
            comboBox.removeActionListener(listener);
        }
    }

    @Override
    public void addSelectionChangedHandler(ClickHandler selectionChangedHandler) {
        Preconditions.checkNotNull(selectionChangedHandler, "selectionChangedHandler should not be null");
        comboBox.addActionListener(new ClickHandlerSwingActionListenerAdapter(selectionChangedHandler));
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        comboBox.setEnabled(isEnabled);
    }

    @Override
    public void setSelectedValue(String item) {
        // Listeners stay attached here, so a selection change made by this call reaches the
        // handlers.
        comboBox.setSelectedItem(item);
    }

    @Override
    public String getSelectedValue() {
        if (comboBox.getSelectedItem() == null) {
            return null;
        }
        return comboBox.getSelectedItem().toString();
    }

    @Override
    public boolean isDisabledForEmptyList() {
        return false;
    }

}
