/*
 * Combines colour and text handling in one type, which the memory factory returns for text.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public interface ColorableTextHandler extends ColorHandler, TextHandler {
}
