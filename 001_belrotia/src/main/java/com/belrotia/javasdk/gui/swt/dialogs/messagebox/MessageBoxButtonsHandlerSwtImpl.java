/*
 * Turns the abstract MessageBoxButtons choice into SWT button style bits for a native message box;
 * MessageBoxDialog reads them through getStyle when it opens the box.
 */
package com.belrotia.javasdk.gui.swt.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxButtonsHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxButtons;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;

class MessageBoxButtonsHandlerSwtImpl implements MessageBoxButtonsHandler {

  /**
   * Stays 0, adding no button bits, until setButtons sets it.
   */
  private int style = 0;

  private static final Map<MessageBoxButtons, Integer> BUTTON_SYLES_MAP = new HashMap<MessageBoxButtons, Integer>() {{
    put(MessageBoxButtons.Ok, SWT.OK);
    put(MessageBoxButtons.YesNo, SWT.YES | SWT.NO);

    // Compares the map size with the number of MessageBoxButtons values once, when the class is
    // initialized.
    Preconditions.checkState(size() == MessageBoxButtons.values().length,
        "size() == MessageBoxButtons.values().length");
  }};

  @Override
  public void setButtons(MessageBoxButtons buttons) {
    Preconditions.checkNotNull(buttons, "buttons should not be null");

    // A value with no entry keeps the previous style instead of resetting it.
    if (!BUTTON_SYLES_MAP.containsKey(buttons)) {
      return;
    }

    style = BUTTON_SYLES_MAP.get(buttons);
  }

  public int getStyle() {
    return style;
  }
}
