/*
 * Renders a broadcast message as its title plus an icon: HIGH importance gets the
 * important-notification image, and every other importance falls to the default branch and gets
 * the normal one.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.gui.dialogs.handler.controller.GenericListController;

public class BroadcastMessageRenderer implements GenericListController.GenericItemRenderer<BroadcastMessage,StringWithImage>{
    @Override
    public StringWithImage render(BroadcastMessage item) {
        Images image;
        switch (item.getImportance()) {
	        case HIGH:
	        	image = Images.ImportantNotification;
	        	break;
	        default:
	        	image = Images.NormalNotification;
	        	break;
        }

        return  new StringWithImage(item.getTitle(), image);
    }
}
