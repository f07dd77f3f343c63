/*
 * Contract for opening a colour dialog preset to a colour, reporting the outcome through a
 * callback.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.client.MarkingColor;

public interface ColorDialogPresenter {

    void presentColorDialog(MarkingColor selectedColor, ColorDialogCallback colorDialogCallback);

}
