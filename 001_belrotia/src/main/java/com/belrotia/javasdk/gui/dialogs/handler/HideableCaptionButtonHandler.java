/*
 * Hideable button contract that also has a caption.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface HideableCaptionButtonHandler extends CaptionHandler, HideableButtonHandler {
}
