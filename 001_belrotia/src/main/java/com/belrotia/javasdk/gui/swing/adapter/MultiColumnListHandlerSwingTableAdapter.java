/*
 * Adapts a JTable to the multi-column list handler: column 0 holds the item strings and the other
 * columns hold per-row Boolean flags drawn as radio buttons. setColumns must run once before
 * setValues fills column 0, because the table model has no cells until columns exist. The shared
 * radio editor writes each edit into the model through a change listener that clears the row's
 * other flag columns, so edits made through the editor leave at most one flag per row set.
 * Selected values are read back by scanning a named column for TRUE and collecting the matching
 * item strings.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.controller.Column;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

final class MultiColumnListHandlerSwingTableAdapter implements MultiColumnListHandler {

    private final JTable table;
    /**
     * Owned by this adapter and installed as the table's model in the constructor; every read and
     * write in this class goes through it.
     */
    private final DefaultTableModel model = new DefaultTableModel();
    /**
     * One renderer and one editor instance are shared by every radio column set up in setColumns.
     */
    private final RadioButtonCellRanderer radioCellRenderer;
    private final RadioButtonCellEditor radioButtonCellEditor;

    public MultiColumnListHandlerSwingTableAdapter(JTable table) {
        Preconditions.checkNotNull(table, "table should not be null");
        this.table = table;
        table.setCellSelectionEnabled(false);
        // With reordering off, view column indexes stay equal to model indexes, which the header
        // click listener compares directly.
        table.getTableHeader().setReorderingAllowed(false);
        table.setModel(model);

        final MultiColumnRadioButtonChangeListener changeListener = new MultiColumnRadioButtonChangeListener(model);

        radioCellRenderer = new RadioButtonCellRanderer(table);
        radioButtonCellEditor = new RadioButtonCellEditor(changeListener);
        // Ten pixels of horizontal and one pixel of vertical space between cells.
        final Dimension dim = new Dimension(10, 1);
        table.setIntercellSpacing(new Dimension(dim));
    }

    @Override
    public void setValues(List<String> list) {
        Preconditions.checkNotNull(list, "list should not be null");
        // Grows or shrinks the model to exactly the list size; added rows start with null in every
        // column, which the radio renderer shows as unselected, while kept rows keep their old
        // flags.
        model.setRowCount(list.size());
        int row = 0;
        for (final String element : list) {
            model.setValueAt(element, row++, 0);
        }
    }

    @Override
    public void addSelectionChangedHandler(ClickHandler selectionChangedHandler) {

    }

    @Override
    public void setEnabled(boolean isEnabled) {
        table.removeEditor();
        table.setEnabled(isEnabled);
        radioCellRenderer.setEnabled(isEnabled);
    }

    @Override
    public void setSelectedValues(String columnName, Set<String> values) {
        final int column = getColumnIndex(columnName);
        if (column == -1) {
            return;
        }
        for (int row = 0; row < model.getRowCount(); row++) {
            final Object item = getItem(row);
            // A row is flagged exactly when its item string is in values, e.g. items a, b, c with
            // values {b} give false, true, false; values must be non-null whenever rows exist.
            model.setValueAt(Boolean.valueOf(values.contains(item)), row, column);
        }
    }

    private Object getItem(int row) {
        final Object item = model.getValueAt(row, 0);
        return item;
    }

    private int getColumnIndex(String columnName) {
        Preconditions.checkNotNull(columnName, "column should not be null");
        // Returns the first column whose header equals the name, so duplicate names resolve to the
        // leftmost, and -1 when none matches.
        for (int column = 0; column < model.getColumnCount(); column++) {
            if (columnName.equals(model.getColumnName(column))) {
                return column;
            }
        }
        return -1;
    }

    @Override
    public void setColumns(Column... captions) {
        Preconditions.checkNotNull(captions, "captions should not be null");
        // Columns can be set only once; a second call fails this check.
        Preconditions.checkState(model.getColumnCount() == 0, "columnModel.getColumnCount() == 0");

        for (Column caption : captions) {
            Preconditions.checkNotNull(caption, "caption should not be null");
            model.addColumn(caption.getName());
        }

        // Walks the table's column model by index, pairing column i with captions[i] as they were
        // added to the model above.
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            if (captions[i].getColumnType() == Column.ColumnType.BooleanRadioBoxes) {
                table.getColumnModel().getColumn(i).setCellRenderer(radioCellRenderer);
                table.getColumnModel().getColumn(i).setCellEditor(radioButtonCellEditor);
            } else {
                table.getColumnModel().getColumn(i).setCellEditor(ReadOnlyTableCellEditor.INSTANCE);
            }
        }

    }

    @Override
    public Set<String> getSelectedValues(String columnName) {
        Preconditions.checkNotNull(columnName, "columnName should not be null");
        // Any active editor is dropped before reading; radio edits already reach the model through
        // the change listener while the cell is being edited.
        table.removeEditor();
        final int column = getColumnIndex(columnName);
        if (column == -1) {
            return Collections.emptySet();
        }
        final Set<String> selectedValues = SetFactory.createSet();
        for (int row = 0; row < model.getRowCount(); row++) {
            if (Boolean.TRUE.equals(model.getValueAt(row, column))) {
                // Concatenation turns the cell into a String, so a null item is collected as
                // "null".
                selectedValues.add("" + getItem(row));
            }
        }
        return selectedValues;

    }

    @Override
    public void addColumnClickHandler(String columnName, final ClickHandler clickHandler) {
        final int columnIndex = getColumnIndex(columnName);
        if (columnIndex == -1) {
            return;
        }
        // Each call adds another header listener, so handlers registered for the same column
        // accumulate.
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent e) {

                final TableColumnModel columnModel = table.getColumnModel();
                final int selectedColumn = columnModel.getColumnIndexAtX(e.getX());

                // -1 means the click landed to the right of the last column.
                if (selectedColumn == -1) {
                    return;
                }

                if (columnIndex == selectedColumn) {
                    clickHandler.onClick();
                }

            }
        });
    }

    @Override
    public boolean isDisabledForEmptyList() {
        return true;
    }
}
