/*
 * Presents a list of strings as an SWT table: column 0 holds each value and every further column
 * holds one radio button per row. Each row's TableItem data is a map from column index to its
 * button, built by setValues and read back by getSelectedValues, setSelectedValues and
 * clearButtons. setColumns must run before setValues, because buttons are made only for the
 * columns present when a row is created. Clicking a radio button clears the other buttons in its
 * row. A main method opens a demo window with sample data.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import belrotia.ListFactory;
import belrotia.MapFactory;
import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MultiColumnListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.controller.Column;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.ShellListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class MultiColumnListHandlerSwtTableAdapter implements MultiColumnListHandler {

    /**
     * Column 0 holds the values; columns 1 and up hold the radio buttons.
     */
    private final Table table;

    public MultiColumnListHandlerSwtTableAdapter(Table table) {
        Preconditions.checkNotNull(table, "table should not be null");

        this.table = table;
    }

    /**
     * Builds one radio button per column from index 1 up, each placed over its cell by a
     * TableEditor that stretches it to fill the cell; with four columns the map holds keys 1, 2
     * and 3.
     */
    private Map<Integer, Button> createEditor(final TableItem tableItem) {
        Map<Integer, Button> buttons = MapFactory.newMap();

        for (int i = 1; i < table.getColumnCount(); i++) {

            final TableEditor editor = new TableEditor(tableItem.getParent());
            editor.grabHorizontal = true;
            editor.grabVertical = true;

            final Button button = createButton(tableItem, buttons, i);

            // The button's listener was given this map before the button was added; it reads the
            // map only on a click, by which time every button of the row is in it.
            buttons.put(i, button);
            // pack in createButton has already sized the button, so its width serves as the
            // editor's minimum.
            editor.minimumWidth = button.getSize().x;

            editor.horizontalAlignment = SWT.LEFT;
            editor.setEditor(button, tableItem, i);
        }
        return buttons;
    }

    private static Button createButton(final TableItem tableItem, final Map<Integer, Button> buttons,
            final int i) {
        final Button button = new Button(tableItem.getParent(), SWT.RADIO);
        // The column index is stored on the button as its data.
        button.setData(i);
        button.pack();
        button.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // A click that leaves the button unselected changes nothing; otherwise every other
                // button in the same row is cleared.
                boolean isSelected = button.getSelection();
                if (!isSelected) {
                    return;
                }

                for (Button rowButton : buttons.values()) {
                    if (rowButton == button) {
                        continue;
                    }
                    rowButton.setSelection(false);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
        return button;
    }

    /**
     * Demo entry point: shows four columns over 200 sample rows, selects a, d and g in column b,
     * prints the selections of columns b, c and d each time the window loses focus, and runs the
     * SWT event loop until the shell is disposed.
     */
    public static void main(String[] args) {
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setLayout(new FillLayout());

        Table table = new Table(shell, 4196352);
        table.setLinesVisible(true);

        final MultiColumnListHandlerSwtTableAdapter adapter = new MultiColumnListHandlerSwtTableAdapter(
                table);
        adapter.setColumns(
                new Column("item"),
                new Column("b"),
                new Column("c"),
                new Column("d"));
        adapter.setValues(createSampleData());
        adapter.setSelectedValues("b", SetFactory.newSet("a", "d", "g"));

        shell.setSize(new Point(400, 400));

        shell.addShellListener(new ShellListener() {

            @Override
            public void shellIconified(ShellEvent e) {
            }

            @Override
            public void shellDeiconified(ShellEvent e) {
            }

            @Override
            public void shellDeactivated(ShellEvent e) {
                System.out.println(adapter.getSelectedValues("b"));
                System.out.println(adapter.getSelectedValues("c"));
                System.out.println(adapter.getSelectedValues("d"));
            }

            @Override
            public void shellClosed(ShellEvent e) {
            }

            @Override
            public void shellActivated(ShellEvent e) {
            }
        });

        shell.open();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch())
                display.sleep();
        }
        display.dispose();
    }

    /**
     * Yields each lowercase letter followed by that letter joined with each uppercase letter, 27
     * entries per letter: a, aA … aZ, b, and so on. Seven groups make 189, so the 200th entry is
     * hJ. The size check follows only the two-letter additions, which is where 200 falls.
     */
    private static ArrayList<String> createSampleData() {
        int size = 200;
        ArrayList<String> newArrayList = ListFactory.newList();
        for (char a = 'a'; a <= 'z'; a++) {
            newArrayList.add(Character.toString(a));
            for (char b = 'A'; b <= 'Z'; b++) {
                newArrayList.add(Character.toString(a) + Character.toString(b));
                if (newArrayList.size() == size) {
                    return newArrayList;
                }
            }
        }
        return newArrayList;
    }

    @Override
    public void setValues(List<String> list) {
        Preconditions.checkNotNull(list, "list should not be null");

        // When the row count matches, rows are relabelled in place and keep their buttons and
        // selections; otherwise all rows and buttons are rebuilt. For example, going from 3 rows
        // to 3 new values keeps the radio states, while going from 3 to 4 clears them.
        if (table.getItemCount() == list.size()) {
            for (int i = 0; i < list.size(); i++) {
                TableItem item = table.getItems()[i];
                item.setText(list.get(i));
            }

        }
        else {
            if (table.getItemCount() > 0) {
                // The buttons are children of the table rather than of the rows, so they are
                // disposed explicitly before the rows holding their maps are removed.
                clearButtons();
            }
            table.clearAll();
            table.removeAll();
            for (String item : list) {
                // A null entry fails here after the earlier entries have already become rows.
                Preconditions.checkNotNull(item, "item should not be null");

                TableItem tableItem = new TableItem(table, SWT.NONE);
                tableItem.setText(item);

                // Each row's data becomes its column-to-button map, the form getButtons expects.
                tableItem.setData(createEditor(tableItem));
            }
        }
    }

    private void clearButtons() {
        // Expects every row to carry the map that setValues stored.
        for (TableItem item : table.getItems()) {
            @SuppressWarnings("unchecked") Map<Integer, Button> buttons = (Map<Integer, Button>) item
                    .getData();
            for (Button button : buttons.values()) {
                button.dispose();
            }
        }
    }

    @Override
    public void addSelectionChangedHandler(final ClickHandler selectionChangedHandler) {
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        // Enables or disables only the table's child controls, that is the radio buttons; the
        // table itself is left as it is.
        for (Control control : table.getChildren()) {
            control.setEnabled(isEnabled);
        }
    }

    @Override
    public void setColumns(Column... captions) {
        Preconditions.checkNotNull(captions, "captions should not be null");
        // Columns can be set only once, on a table that has none; a second call fails this check.
        // Each column gets a fixed width of 100.
        Preconditions.checkState(table.getColumnCount() == 0, "table.getColumnCount() != 0");
        for (Column caption : captions) {
            Preconditions.checkNotNull(caption, "caption should not be null");

            TableColumn tableColumn = new TableColumn(table, SWT.NONE);
            tableColumn.setText(caption.getName());
            tableColumn.setWidth(100);
        }

    }

    @Override
    public Set<String> getSelectedValues(String columnName) {
        Preconditions.checkNotNull(columnName, "columnName should not be null");
        // An unknown name, or a name matching only column 0, yields an empty set rather than an
        // error.
        int column = getColumn(columnName);
        if (column == -1) {
            return Collections.emptySet();
        }
        
        Set<String> selectedValues = SetFactory.newSet();
        for (TableItem item : table.getItems()) {
            Map<Integer, Button> buttons = getButtons(item);
            // Rows whose map lacks the column, such as rows created before setColumns, are
            // skipped; the value collected is the row's column 0 text.
            if (buttons.containsKey(column) && buttons.get(column).getSelection()) {
                selectedValues.add(item.getText(0));
            }
        }
        return selectedValues;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Button> getButtons(TableItem item) {
        Preconditions.checkNotNull(item, "item should not be null");
        // Fails with a state error if a row's data is null or not a map; the key and value types
        // are not checked.
        Preconditions.checkNotNull(item.getData(), "item.getData() should not be null");

        Preconditions.checkState(Map.class.isInstance(item.getData()),
                "item.getData should be a map of integers and buttons");
        Map<Integer, Button> buttons = (Map<Integer, Button>) item.getData();
        return buttons;
    }

    @Override
    public void setSelectedValues(String columnName, Set<String> values) {
        Preconditions.checkNotNull(columnName, "columnName should not be null");
        Preconditions.checkNotNull(values, "values should not be null");
        int column = getColumn(columnName);

        // An unknown column name is ignored silently, but a known column missing from a row's map
        // fails the null check below.
        if (column == -1) {
            return;
        }

        for (TableItem item : table.getItems()) {
            Button button = getButtons(item).get(column);
            Preconditions.checkNotNull(button, "columnName not found");
            // Every row is set, so a value not in the set is unselected; rows are matched on their
            // column 0 text.
            button.setSelection(values.contains(item.getText(0)));
        }
    }

    /**
     * Returns the first column from index 1 whose caption equals the name, or -1 when there is
     * none.
     */
    private int getColumn(String columnName) {
        Preconditions.checkNotNull(columnName, "columnName should not be null");

        for (int i = 1/* the first column holds the item text */; i < table.getColumnCount(); i++) {
            if (columnName.equals(table.getColumn(i).getText())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void addColumnClickHandler(String columnName, final ClickHandler clickHandler) {
        // An unknown column name registers nothing; otherwise the handler runs each time that
        // column's header is selected.
        int columnIndex = getColumn(columnName);

        if (columnIndex == -1) {
            return;
        }

        TableColumn column = table.getColumn(columnIndex);
        column.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                clickHandler.onClick();
            }
        });
    }

    @Override
    public boolean isDisabledForEmptyList() {
        return true;
    }
}
