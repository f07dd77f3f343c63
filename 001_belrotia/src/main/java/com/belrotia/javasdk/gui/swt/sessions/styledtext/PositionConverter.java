/*
 * Maps a point in a control's own coordinates to a screen position wrapped as an Area, through one
 * shared instance because the converter keeps no state.
 */
package com.belrotia.javasdk.gui.swt.sessions.styledtext;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;

public class PositionConverter {

	public static final PositionConverter INSTANCE = new PositionConverter();

	private PositionConverter() {
	}

	public Area convertPointToScreen(Point point, Control control) {
		Preconditions.checkNotNull(point, "point should not be null");
		Preconditions.checkNotNull(control, "control should not be null");
		// toDisplay shifts the point by where the control sits on the display, so (5, 10) in a
		// control whose area starts at (100, 200) becomes (105, 210).
		Point screenPoint = control.toDisplay(point.x, point.y);
		return new Area(screenPoint.x, screenPoint.y);
	}

}
