/*
 * Picks where a dialog opens over an SWT parent shell and remembers that choice per dialog id. The
 * first request for an id centres the dialog over the parent and pushes it back inside the display
 * bounds. The result is stored, and every later request for that id returns the stored area
 * unchanged, even if the parent has moved. putPosition lets callers overwrite the stored spot.
 */
package com.belrotia.javasdk.gui.swt;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;

import java.util.Map;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class DefaultDialogPositioningStrategy implements DialogPositioningStrategy {
	
	/**
	 * Remembered placement per dialog id, filled by getPosition and by callers of putPosition.
	 */
	private final Map<String, Area> dialogPositionMap = MapFactory.newMap();
	
	private final Shell parent;
		
	public static DefaultDialogPositioningStrategy create(Shell parent) {
		return new DefaultDialogPositioningStrategy(parent);
	}

	DefaultDialogPositioningStrategy(Shell parent) {
		this.parent = parent;
	}
	
	@Override
	public Area getPosition(String dialogId, Area dialogPosition, Location dialogDimension) {
		
		Point parentPosition = getParentPosition();
		Rectangle parentDimension = getParentDimension();
		Rectangle screenDimension = getScreenDimension();
		
		Area placement;
		
		if(dialogPositionMap.containsKey(dialogId)) {
			placement = dialogPositionMap.get(dialogId);
		} else {
			// centre the dialog on its parent, then keep it within the screen bounds
			double finalX = parentPosition.x + (parentDimension.width - dialogDimension.getWidth()) / 2;
			double finalY = parentPosition.y + (parentDimension.height - dialogDimension.getHeight()) / 2;		
		
			// This is how far the dialog overhangs the screen's right edge. With finalX 1100,
			// width 400 and screen width 1024 it is 476, so finalX becomes 624 and the right edges
			// meet.
			double horizontalMisplacement = finalX + dialogDimension.getWidth() - screenDimension.width;
			
			if(horizontalMisplacement > 0) {
				finalX -= horizontalMisplacement; 
			}
			
			// This runs after the right-edge shift, so a dialog wider than the screen keeps its
			// left edge visible.
			if(finalX < 0) {
				finalX = 0;
			}
			
			double verticalMisplacement = finalY + dialogDimension.getHeight() - screenDimension.height;
			
			if(verticalMisplacement > 0) {
				finalY -= verticalMisplacement;
			}
			
			if(finalY < 0) {
				finalY = 0;
			}
			
			placement = new Area(finalX, finalY);
		}
		
		// Stores the placement so the next call for this id takes the cached branch.
		putPosition(dialogId, placement);
		
		return placement;
	}
	
	@Override
	public void putPosition(String dialogId, Area dialogPosition) {
		dialogPositionMap.remove(dialogId);
		dialogPositionMap.put(dialogId, dialogPosition);
	}
	
	private Point getParentPosition() {
		Point parentPosition = parent.getLocation();
		return new Point(parentPosition.x, parentPosition.y);
	}
	
	private Rectangle getParentDimension() {
		return parent.getBounds();
	}
	
	private Rectangle getScreenDimension() {
		Display display = parent.getDisplay();
		return display.getBounds();
	}
}
