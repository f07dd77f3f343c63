/*
 * Shows an SWT popup menu as a context menu view at a given screen point and hides it again on
 * dismiss.
 */
package com.belrotia.javasdk.gui.swt.dialogs.contextmenu;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter;
import com.belrotia.javasdk.gui.swt.adapter.MainMenuViewSwtAdapter;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Menu;

public class ContextMenuDialog extends MainMenuViewSwtAdapter implements ContextMenuPresenter.ContextMenuView {

	public ContextMenuDialog(final Menu menu) {
		super(menu);
		checkNotNull(menu, "menu should not be null");
	}

	@Override
	public void show(Area locationOnScreen) {
		checkNotNull(locationOnScreen, "locationOnScreen should not be null");

		// The location is set before the menu becomes visible so that it pops up at the requested
		// point; the casts truncate fractional coordinates.
		getWidget().setLocation(new Point((int) locationOnScreen.getX(), (int) locationOnScreen.getY()));
		getWidget().setVisible(true);
	}

	@Override
	public void dismiss() {
		getWidget().setVisible(false);
	}

}
