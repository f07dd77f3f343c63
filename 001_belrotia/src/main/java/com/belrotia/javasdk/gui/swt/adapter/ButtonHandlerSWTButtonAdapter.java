/*
 * Wraps an SWT Button as a hideable button handler, passing enabling, visibility and clicks
 * straight to the widget. setDefault and setEscape work on the button's shell. The first makes the
 * button the shell's default button; the second installs a display-wide filter so that Escape in
 * that shell fires the button.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.HideableButtonHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Adapter to make a SWT Button work as a {@link HideableButtonHandler}.
 */
public class ButtonHandlerSWTButtonAdapter implements HideableButtonHandler {

	private final Button button;

	public ButtonHandlerSWTButtonAdapter(Button button) {
		checkNotNull(button, "button should not be null");
		this.button = button;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		button.setEnabled(isEnabled);
	}

	@Override
	public void addClickHandler(ClickHandler clickHandler) {
		checkNotNull(clickHandler, "clickHandler should not be null");
		// Each call adds another selection listener, and earlier handlers stay attached.
		button.addSelectionListener(new SelectionListenerClickHandlerAdapter(clickHandler));
	}

	@Override
	public void setDefault() {
		button.getShell().setDefaultButton(button);
	}

	/**
	 * Escape pressed anywhere in the shell of the button clicks the button (instead of closing the shell).
	 */
	@Override
	public void setEscape() {
		final Shell shell = button.getShell();
		final Display display = button.getDisplay();
		final Listener escapeFilter = new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Only Escape traversals from controls in this shell count, and only while the
				// button exists and is enabled; in any other case Escape is handled as usual.
				if (event.detail == SWT.TRAVERSE_ESCAPE && event.widget instanceof Control
						&& ((Control) event.widget).getShell() == shell && !button.isDisposed()
						&& button.isEnabled()) {
					// doit false together with TRAVERSE_NONE cancels the default traversal, so the
					// shell does not close.
					event.doit = false;
					event.detail = SWT.TRAVERSE_NONE;
					button.notifyListeners(SWT.Selection, new Event());
				}
			}
		};
		display.addFilter(SWT.Traverse, escapeFilter);
		// The display filter would outlive the shell, so it is removed when the shell is disposed.
		shell.addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(Event event) {
				display.removeFilter(SWT.Traverse, escapeFilter);
			}
		});
	}

	@Override
	public void setVisibility(boolean visible) {
		button.setVisible(visible);
	}
}
