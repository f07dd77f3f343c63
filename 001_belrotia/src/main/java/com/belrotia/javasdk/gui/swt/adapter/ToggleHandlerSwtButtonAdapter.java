/*
 * Maps a button's selection state onto the ToggleHandler interface: checked means the SWT
 * selection is true. Clicks reach a ClickHandler through a selection listener.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ToggleHandler;

import org.eclipse.swt.widgets.Button;

/**
 * Adapter to make a Button component works as a {@link ToggleHandler}.
 */
public class ToggleHandlerSwtButtonAdapter implements ToggleHandler {

	private final Button checkBox;

	public ToggleHandlerSwtButtonAdapter(Button checkBox) {
		checkNotNull(checkBox, "checkBox should not be null");
		this.checkBox = checkBox;
	}

	@Override
	public boolean isChecked() {
		return checkBox.getSelection();
	}

	@Override
	public void setChecked(boolean value) {
		// In SWT, setting the selection from code sends no selection event, so a handler
		// registered through setClickHandler is not called by this.
		checkBox.setSelection(value);
	}

	@Override
	public void setClickHandler(ClickHandler clickHandler) {
		// Each call adds another listener. Handlers registered earlier stay attached, and all of
		// them fire on a click.
		checkBox.addSelectionListener(new SelectionListenerClickHandlerAdapter(clickHandler));
	}

    @Override
    public boolean isEnabled() {
        return checkBox.isEnabled();
    }

    @Override
    public void setEnabled(boolean value) {
        checkBox.setEnabled(value);
    }

}
