/*
 * Selects exactly those entries of a JList whose values appear in a given set, by turning matching
 * values into indices and replacing the list's selection with them.
 */
package com.belrotia.javasdk.gui.swing;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JList;
import javax.swing.ListModel;

public final class ListBoxUtil {

  private ListBoxUtil() {

  }

  /**
   * Matches each model element with the set's contains, so every element equal to a wanted value
   * is selected, duplicates included. An empty set, or one with no matches, gives an empty index
   * array, which clears the selection.
   */
  public static void selectValues(Set<String> selectedValues, JList<Object> listBox) {
    Preconditions.checkNotNull(listBox, "listBox should not be null");
    Preconditions.checkNotNull(selectedValues, "selectedValues should not be null");

    List<Integer> indices = new ArrayList<Integer>();
    ListModel<Object> model = listBox.getModel();
    for (int i = 0; i < model.getSize(); i++) {
      if (selectedValues.contains(model.getElementAt(i))) {
        indices.add(Integer.valueOf(i));
      }
    }

    selectIndices(indices, listBox);
  }

  private static void selectIndices(List<Integer> selectedIndices, JList<Object> listBox) {

    Preconditions.checkNotNull(listBox, "listBox should not be null");
    Preconditions.checkNotNull(selectedIndices, "selectedValues should not be null");

    int indices[] = new int[selectedIndices.size()];
    for (int i = 0; i < selectedIndices.size(); i++) {
      indices[i] = selectedIndices.get(i).intValue();
    }

    listBox.setSelectedIndices(indices);
  }

}
