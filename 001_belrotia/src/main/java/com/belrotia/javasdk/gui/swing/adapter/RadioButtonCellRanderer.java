/*
 * Draws Boolean table cells as radio buttons, returning one prebuilt selected button for TRUE and
 * one unselected button for anything else, including null. Both take the table's background once
 * at construction, and setEnabled changes both together so every cell follows the enabled state.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.awt.Component;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class RadioButtonCellRanderer implements TableCellRenderer {

    private final JRadioButton radioButtonTrue = new JRadioButton();
    private final JRadioButton radioButtonFalse = new JRadioButton();

    public RadioButtonCellRanderer(JTable table) {
        Preconditions.checkNotNull(table, "table should not be null");
        radioButtonTrue.setSelected(true);
        radioButtonFalse.setBackground(table.getBackground());
        radioButtonTrue.setBackground(table.getBackground());
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        // Configure the component with the specified value
        if (Boolean.TRUE.equals(value)) {
            // isSelected and hasFocus are ignored, so selected rows are drawn the same as the
            // others.
            return radioButtonTrue;
        }
        return radioButtonFalse;
    }

    public void setEnabled(boolean isEnabled) {
        radioButtonTrue.setEnabled(isEnabled);
        radioButtonFalse.setEnabled(isEnabled);
    }

}
