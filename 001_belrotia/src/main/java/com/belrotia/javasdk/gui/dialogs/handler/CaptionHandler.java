/*
 * Contract for an element that can be enabled and has a caption string that can be read and set.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface CaptionHandler extends CanEnable {

    void setCaption(String caption);

    String getCaption();

}
