/*
 * Creates a native SWT MessageBox with the given style, then sets its message and title; parent
 * and message must be non-null, while title is not checked.
 */
package com.belrotia.javasdk.gui.swt.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;

import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class MessageBoxFactory {
  MessageBox create(Shell parent, int style, String title, String message) {
    Preconditions.checkNotNull(parent, "parent should not be null");
    Preconditions.checkNotNull(message, "message should not be null");
    MessageBox messageBox = new MessageBox(parent, style);
    messageBox.setMessage(message);
    messageBox.setText(title);
    return messageBox;
  }
}
