/*
 * Wraps an SWT check box as a named toggle. The checked state goes through a
 * ToggleHandlerSwtButtonAdapter handed to the superclass, while caption and enabled state are read
 * and written on the same button directly.
 */
package com.belrotia.javasdk.gui.swt.dialogs.option;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.AbstractNamedHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;
import com.belrotia.javasdk.gui.swt.adapter.ToggleHandlerSwtButtonAdapter;

import org.eclipse.swt.widgets.Button;

public class NamedToggleHandlerSwtAdapter extends AbstractNamedHandler<ToggleHandler> {

    private final Button checkBox;

    public NamedToggleHandlerSwtAdapter(Button checkBox) {
        // The super call must come first, so a null button reaches the adapter constructor before
        // this null check runs.
        super(new ToggleHandlerSwtButtonAdapter(checkBox));
        Preconditions.checkNotNull(checkBox, "button should not be null");
        this.checkBox = checkBox;
    }

    @Override
    public void setCaption(String caption) {
        Preconditions.checkNotNull(caption, "caption should not be null");
        checkBox.setText(caption);
    }

    @Override
    public String getCaption() {
        return checkBox.getText();
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        checkBox.setEnabled(isEnabled);
    }

}
