/*
 * Dialog callback that is also told which marking colour was picked.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.dialogs.callbacks.DialogCallback;

public interface ColorDialogCallback extends DialogCallback {
    void onNewColorSelected(MarkingColor destinationFor);
}
