/*
 * Dialog callback that additionally receives the chosen ConnectionSettings when the server dialog
 * closes.
 */
package com.belrotia.javasdk.gui.dialogs.options;

import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.gui.dialogs.callbacks.DialogCallback;

public interface ServerDialogCallback extends DialogCallback{
	void dialogClosed(ConnectionSettings connectionSettings);
}
