/*
 * Writes a radio edit back into the table model: the editor sets currentRow and currentColumn
 * before attaching this listener, and each button state change copies the button's selection into
 * that cell while setting every other column from index 1 on in that row to false. Column 0, the
 * item text, is never touched.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;

import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

class MultiColumnRadioButtonChangeListener implements ChangeListener {

    private final DefaultTableModel model;
    private int currentRow;
    private int currentColumn;

    MultiColumnRadioButtonChangeListener(DefaultTableModel model) {
        Preconditions.checkNotNull(model, "model should not be null");
        this.model = model;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        Preconditions.checkNotNull(e, "e should not be null");
        Preconditions.checkArgument(JRadioButton.class.isInstance(e.getSource()), "e.getSource() should be a JRadioButton");
        // Both fields start at 0, so nothing is written until the editor has set a column of at
        // least 1.
        if (currentColumn <= 0) {
            return;
        }
        if (currentRow < 0) {
            return;
        }
        // Only the edited column keeps the button's state; all other radio columns of the row are cleared.
        final int columnCount = model.getColumnCount();
        // E.g. four columns, currentColumn 2 and a selected button: columns 1 to 3 of the row
        // become false, true, false.
        for (int column = 1; column < columnCount; column++) {
            if (column == currentColumn) {
                final JRadioButton button = (JRadioButton) e.getSource();
                model.setValueAt(button.isSelected(), currentRow, column);
            } else {
                model.setValueAt(false, currentRow, column);
            }
        }

    }

    public void setRow(int row) {
        this.currentRow = row;

    }

    public void setColumn(int column) {
        this.currentColumn = column;
    }
}
