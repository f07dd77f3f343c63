/*
 * Dialog callback plus dialogClosed, which CorrectionPresenter calls on OK.
 */
package com.belrotia.javasdk.gui.dialogs.correction;

import com.belrotia.javasdk.gui.dialogs.callbacks.DialogCallback;

public interface CorrectionCallback extends DialogCallback {
    void dialogClosed();
}
