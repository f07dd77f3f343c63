/*
 * Adapts a JList to a single-selection handler for StringWithImage items, showing each item's text
 * with its image shrunk to a small icon. The constructor forces single selection and installs the
 * adapter's own model and renderer, so every value the renderer sees comes from that model.
 * setValues refills the model and selects the first item, and because selection handlers are not
 * detached during refills they run for those changes as well.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.StringWithImage;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.GenericSingleSelectionListHandler;
import com.belrotia.javasdk.gui.swing.IconUtil;

import java.awt.Component;
import java.awt.Image;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SingleSelectionListHandlerSwingJListAdapter implements GenericSingleSelectionListHandler<StringWithImage> {

    private final JList<StringWithImage> jList;
    private final DefaultListModel<StringWithImage> listModel;
    private final IconUtil iconUtil;

    class MyCellRenderer extends DefaultListCellRenderer {
        private static final long serialVersionUID = 1L;

        private MyCellRenderer() {}

        @Override
        public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
                boolean cellHasFocus) {
            // The value comes from the adapter's typed model, so the cast holds for items placed
            // there by setValues.
            StringWithImage stringWithImage = (StringWithImage) value;
            // The superclass builds the label with the item's text and the selection colours
            // before the icon is added.
            JLabel label = (JLabel) super.getListCellRendererComponent(list, stringWithImage.getString(), index,
                    isSelected, cellHasFocus);
            ImageIcon icon = iconUtil.createIcon(stringWithImage.getImage());
            Image img = icon.getImage();
            // A new 15 by 15 pixel icon is built from the image on every render call.
            Image newimg = img.getScaledInstance(15, 15, java.awt.Image.SCALE_SMOOTH);
            ImageIcon smallerIcon = new ImageIcon(newimg);
            label.setIcon(smallerIcon);
            return label;
        }
    }

    public SingleSelectionListHandlerSwingJListAdapter(JList<StringWithImage> jList, IconUtil iconUtil) {
        Preconditions.checkNotNull(iconUtil, "iconUtil should not be null");
        Preconditions.checkNotNull(jList, "jList should not be null");
        this.iconUtil = iconUtil;
        this.jList = jList;
        this.jList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.listModel = new DefaultListModel<StringWithImage>();
        this.jList.setModel(listModel);
        this.jList.setCellRenderer(new MyCellRenderer());
    }

    @Override
    public void setValues(List<StringWithImage> list) {
        // Clearing removes the selection; a non-empty list then gets index 0 selected, while an
        // empty one is left with nothing selected.
        listModel.clear();
        if (!list.isEmpty()) {
            for (final StringWithImage item : list) {
                listModel.addElement(item);
            }
            jList.setSelectedIndex(0);
        }
    }

    @Override
    public void addSelectionChangedHandler(final ClickHandler selectionChangedHandler) {
        Preconditions.checkNotNull(selectionChangedHandler, "selectionChangedHandler should not be null");
        // Fires on every selection event, including the ones caused by setValues.
        jList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                selectionChangedHandler.onClick();
            }
        });
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        jList.setEnabled(isEnabled);
    }

    @Override
    public void setSelectedValue(StringWithImage item) {
        // Linear scan using equals; the first match is selected, and when nothing matches,
        // including a null item, the selection is left as it was.
        for (int i = 0; i < listModel.getSize(); i++) {
            StringWithImage currentItem = listModel.get(i);
            if (currentItem != null && currentItem.equals(item)) {
                jList.setSelectedIndex(i);
                return;
            }
        }
    }

    @Override
    public StringWithImage getSelectedValue() {
        // null when nothing is selected.
        if (jList.getSelectedValue() == null) {
            return null;
        }
        return jList.getSelectedValue();
    }
}
