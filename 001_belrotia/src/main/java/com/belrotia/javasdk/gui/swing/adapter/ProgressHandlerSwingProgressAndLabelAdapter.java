/*
 * Reports progress on a pair of widgets: the percent goes to the progress bar and the message to a
 * separate label, each set independently.
 */
package com.belrotia.javasdk.gui.swing.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ProgressHandler;

import javax.swing.JLabel;
import javax.swing.JProgressBar;

public class ProgressHandlerSwingProgressAndLabelAdapter implements ProgressHandler {

    private final JProgressBar progressBar;
    private final JLabel label;

    public ProgressHandlerSwingProgressAndLabelAdapter(JLabel label,
            JProgressBar progressBar) {
        Preconditions.checkNotNull(label, "label should not be null");
        Preconditions.checkNotNull(progressBar, "progressbar should not be null");
        this.progressBar = progressBar;
        this.label = label;
    }

    @Override
    public void setValue(int percent) {
        // With the bar's default 0 to 100 range the percent is shown as is; the default model
        // holds out-of-range values at the nearest bound.
        progressBar.setValue(percent);
    }

    @Override
    public void setText(String message) {
        label.setText(message);
    }

}
