/*
 * Callback contract for events identified only by a document's file name.
 */
package com.belrotia.javasdk.gui.sessions.event;

import com.belrotia.javasdk.api.extraction.FileName;

public interface FileNameListener {

  void onEvent(FileName fileName);
}
