/*
 * Edits a table cell with one shared JRadioButton: each time editing starts, the button is loaded
 * with the cell's Boolean and the change listener is pointed at that cell's row and column, and
 * the value handed back to the table is the button's selection state.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class RadioButtonCellEditor extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 1L;
    private final JRadioButton radioButton = new JRadioButton();
    private final MultiColumnRadioButtonChangeListener changeListener;

    public RadioButtonCellEditor(MultiColumnRadioButtonChangeListener changeListener) {
        Preconditions.checkNotNull(changeListener, "changeListener should not be null");
        this.changeListener = changeListener;
    }

    @Override
    public Object getCellEditorValue() {
        return radioButton.isSelected();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        Preconditions.checkNotNull(table, "table should not be null");
        // Configure the component with the specified value
        radioButton.setBackground(table.getBackground());
        // The listener is detached while the cell's value is loaded, so setSelected does not write
        // back through it using the row and column of the previously edited cell.
        radioButton.removeChangeListener(changeListener);
        radioButton.setSelected(Boolean.TRUE.equals(value));
        changeListener.setRow(row);
        changeListener.setColumn(column);
        radioButton.addChangeListener(changeListener);

        return radioButton;
    }

}
