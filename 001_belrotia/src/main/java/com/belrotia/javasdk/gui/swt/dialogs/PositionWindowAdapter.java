/*
 * Remembers and restores a shell's screen position through a positioning strategy keyed by the
 * shell id. Closing the shell stores its top-left corner. Each activation asks the strategy where
 * the shell belongs, given its current corner and size, and moves it there.
 */
package com.belrotia.javasdk.gui.swt.dialogs;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;

import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Shell;

public final class PositionWindowAdapter extends ShellAdapter {
	private final DialogPositioningStrategy positioningStrategy;
	private final Shell shell;
	private final String shellId;

	public PositionWindowAdapter(String shellId, final DialogPositioningStrategy positioningStrategy, final Shell shell) {
		this.shellId = shellId;
		this.positioningStrategy = positioningStrategy;
		this.shell = shell;
	}

	@Override
	public void shellClosed(ShellEvent evt) {
		Point location = shell.getLocation();
		// Only the top-left corner is stored; the size is read fresh on each activation.
		positioningStrategy.putPosition(shellId, new Area(location.x, location.y));
		super.shellClosed(evt);
	}

	@Override
	public void shellActivated(ShellEvent evt) {
		Point location = shell.getLocation();
		Area dialogPosition = new Area(location.x, location.y);
		Rectangle bounds = shell.getBounds();
		Location dialogDimension = new Location(bounds.width, bounds.height);
		Area newPosition = positioningStrategy.getPosition(shellId, dialogPosition, dialogDimension);
		// The int casts drop any fractional part of the strategy's coordinates, so 10.7 becomes
		// 10.
		Point newPoint = new Point((int) newPosition.getX(), (int) newPosition.getY());
		shell.setLocation(newPoint);
		super.shellActivated(evt);
	}
}
