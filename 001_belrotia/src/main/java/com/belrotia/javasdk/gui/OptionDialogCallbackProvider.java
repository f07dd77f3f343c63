/*
 * Takes an OptionDialogCallback and returns a wrapped callback to use in its place.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;

public interface OptionDialogCallbackProvider {
    OptionDialogCallback createWrapedOptionDialogCallback(OptionDialogCallback callback);
}
