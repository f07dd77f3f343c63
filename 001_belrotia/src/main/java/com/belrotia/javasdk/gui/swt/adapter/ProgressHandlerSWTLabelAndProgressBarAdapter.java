/*
 * Reports progress on two SWT widgets: the percentage goes to a progress bar's selection and the
 * message goes to a label.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ProgressHandler;

import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;

public class ProgressHandlerSWTLabelAndProgressBarAdapter implements ProgressHandler {

    private final ProgressBar progressBar;

    private final Label labelMessage;

    public ProgressHandlerSWTLabelAndProgressBarAdapter(Label labelMessage, ProgressBar progressBar) {
        Preconditions.checkNotNull(labelMessage, "labelMessage should not be null");
        Preconditions.checkNotNull(progressBar, "progressBar should not be null");

        this.labelMessage = labelMessage;
        this.progressBar = progressBar;
    }

    @Override
    public void setValue(int percent) {
        // The value is passed through unchanged; SWT moves a selection outside the bar's range to
        // its nearest end, so the value reads as a percentage with the default range of 0 to 100.
        progressBar.setSelection(percent);
    }

    @Override
    public void setText(String message) {
        labelMessage.setText(message);
    }

}
