/*
 * Two states for the extraction check: performable or disabled.
 */
package com.belrotia.javasdk.gui.dialogs.options;

public enum ExtractionCheck {
    PERFORMABLE,
    DISABLED
}
