/*
 * Shows StringWithImage values in an SWT table, one row per value with its text and a 15 by 15
 * copy of its image, and keeps the value itself as the row's data. Selection is found by equality
 * against that row data, and reading it returns the first selected row's value or null. setValues
 * selects the first value whenever the list is not empty, and the change handler runs on every
 * mouse press on the table.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.StringWithImage;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.GenericSingleSelectionListHandler;
import com.belrotia.javasdk.gui.swt.ImageUtil;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class SingleSelectionListHandlerSwtListAdapter implements GenericSingleSelectionListHandler<StringWithImage> {

    private final Table table;
    
    private final ImageUtil imageUtil;
    
    public SingleSelectionListHandlerSwtListAdapter(Table table, ImageUtil imageUtil) {
        Preconditions.checkNotNull(table, "table should not be null");
        Preconditions.checkNotNull(imageUtil, "imageResourceLoader should not be null");

        this.table = table;
        this.imageUtil = imageUtil;
    }

    @Override
    public void setValues(List<StringWithImage> items) {
        table.removeAll();
        for (StringWithImage item : items) {
            TableItem tableItem = new TableItem(table, SWT.NONE);
            tableItem.setText(item.getString());
            tableItem.setData(item);

            // A new image is made for each row from the loaded image's data scaled to exactly 15
            // by 15 pixels, whatever its original size or aspect ratio.
            Image image = imageUtil.getImage(item.getImage(), table.getDisplay());
            Image smallImage = new Image(image.getDevice(), image.getImageData().scaledTo(15, 15));
            tableItem.setImage(smallImage);
        }
        
        if (!items.isEmpty()) {
            // The first value is selected through setSelectedValue and table.select; the change
            // handler is a mouse listener, so this initial selection does not reach it.
            setSelectedValue(items.get(0));
        }
    }

    @Override
    public void addSelectionChangedHandler(final ClickHandler selectionChangedHandler) {
        table.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseDown(MouseEvent e) {
                // The handler runs on every press of any mouse button, even on empty table space,
                // whether or not the selection changed.
                super.mouseDown(e);
                selectionChangedHandler.onClick();
            }
        });
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        table.setEnabled(isEnabled);
    }

    @Override
    public void setSelectedValue(final StringWithImage item) {
        int position = getPosition(item);

        // A value that matches no row leaves the current selection as it is.
        if (position >= 0) {
            table.select(position);
        }
    }

    private int getPosition(StringWithImage item) {
        // Null is rejected; otherwise the first row whose data equals the item gives the position.
        Preconditions.checkNotNull(item, "item should not be null");
        for (int i = 0; i < table.getItems().length; i++) {
            TableItem tableItem = table.getItems()[i];

            StringWithImage currentItem = (StringWithImage) tableItem.getData();
            if (item.equals(currentItem)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public StringWithImage getSelectedValue() {
        TableItem[] selectionRange = table.getSelection();
        if (selectionRange.length > 0) {
            TableItem selection = selectionRange[0];
            return (StringWithImage) selection.getData();
        }
        return null;
    }
}
