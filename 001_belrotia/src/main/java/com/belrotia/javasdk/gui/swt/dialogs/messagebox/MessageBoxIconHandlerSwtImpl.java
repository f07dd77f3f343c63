/*
 * Turns a MessageBoxIcon into the matching SWT icon style bit, which MessageBoxDialog ORs with the
 * button style through getStyle.
 */
package com.belrotia.javasdk.gui.swt.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxIconHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxIcon;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;

class MessageBoxIconHandlerSwtImpl implements MessageBoxIconHandler {

  private static final Map<MessageBoxIcon, Integer> ICON_SYLES_MAP = new HashMap<MessageBoxIcon, Integer>() {{
    put(MessageBoxIcon.Info, SWT.ICON_INFORMATION);
    put(MessageBoxIcon.Error, SWT.ICON_ERROR);
    put(MessageBoxIcon.Question, SWT.ICON_QUESTION);

    // Ties this map to MessageBoxIcon by comparing its size with the enum's value count once, when
    // the class is initialized.
    Preconditions.checkAssert(size() == MessageBoxIcon.values().length,
        "size() == MessageBoxIcon.values().length");
  }};

  /**
   * Stays 0, adding no icon bit, until setIcon sets it.
   */
  private int style = 0;

  @Override
  public void setIcon(MessageBoxIcon icon) {
    Preconditions.checkNotNull(icon, "icon should not be null");

    // An icon with no entry keeps the previous style instead of resetting it to 0.
    if (!ICON_SYLES_MAP.containsKey(icon)) {
      return;
    }

    style = ICON_SYLES_MAP.get(icon);
  }

  public int getStyle() {
    return style;
  }
}
