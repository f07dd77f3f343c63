/*
 * A JList that draws each row as a checkbox and lets a plain click toggle a row's selection
 * without modifier keys. The constructor installs a BasicListUI whose mouse handler stores the row
 * under the press and, on release, flips that row's selection. The change is bracketed by
 * setValueIsAdjusting, so listeners can treat it as one adjustment. The renderer builds a new
 * JCheckBox on each call, ticked when the row is selected and styled from the list's own colours,
 * font and enabled state.
 */
package com.belrotia.javasdk.gui.swing.dialogs.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicListUI;

/**
 * A list with checkboxes.
 */
public class CheckBoxList extends JList<Object> {

  private static final long serialVersionUID = 2452123751566867915L;
  /**
   * Static, so one border instance is shared by every checkbox rendered in every CheckBoxList.
   */
  private static Border noFocusBorder = new LineBorder(new Color(171, 173, 179));

  /**
   * Constructor sets up multi-selection and renderer.
   */
  public CheckBoxList() {
    setSelectionModeToSingleClickMultiSelection();
    setCellRenderer(new CellRenderer());
  }

  private void setSelectionModeToSingleClickMultiSelection() {
    setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    setUI(new BasicListUI() {
      @Override
      protected MouseInputListener createMouseInputListener() {
        return new BasicListUI.MouseInputHandler() {
          // Holds the row from the last press, so the release toggles the pressed row, not the row
          // under the pointer when the mouse is released.
          int row;

          @Override
          public void mousePressed(MouseEvent e) {
            row = convertYToRow(e.getY());
            if (row >= 0)
              CheckBoxList.this.setValueIsAdjusting(true);
          }

          @Override
          public void mouseReleased(MouseEvent e) {
            if (isSelectedIndex(row))
              CheckBoxList.this.removeSelectionInterval(row, row);
            else
              CheckBoxList.this.addSelectionInterval(row, row);

            CheckBoxList.this.setValueIsAdjusting(false);
          }

          // The empty override stops drags from extending the selection across rows.
          @Override
          public void mouseDragged(MouseEvent e) {
          }

        };
      }
    });
  }

  class CellRenderer implements ListCellRenderer<Object> {

    private CellRenderer() {
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      // String concatenation turns a null element into the text "null" instead of failing.
      JCheckBox checkbox = new JCheckBox("" + value);
      checkbox.setBackground(getBackground());
      checkbox.setForeground(getForeground());
      checkbox.setEnabled(isEnabled());
      checkbox.setFont(getFont());
      // The tick mirrors list selection, so getSelectedValuesList returns exactly the checked
      // rows.
      checkbox.setSelected(isSelected);
      checkbox.setFocusPainted(false);
      checkbox.setBorderPainted(false);
      checkbox.setBorder(noFocusBorder);
      return checkbox;
    }
  }
}
