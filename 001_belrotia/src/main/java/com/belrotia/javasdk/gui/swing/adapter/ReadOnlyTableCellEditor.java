package com.belrotia.javasdk.gui.swing.adapter;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Cell editor for table columns whose cells can not be edited.
 */
final class ReadOnlyTableCellEditor extends DefaultCellEditor {

    private static final long serialVersionUID = 1L;

    /**
     * One shared instance serves all read-only columns. It keeps no state because editing never
     * starts.
     */
    static final ReadOnlyTableCellEditor INSTANCE = new ReadOnlyTableCellEditor();

    private ReadOnlyTableCellEditor() {
        // The text field only satisfies the superclass constructor.
        super(new JTextField());
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        // False for every event, mouse or key, so no editor is ever shown.
        return false;
    }
}
