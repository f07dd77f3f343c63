/*
 * Joins check preparation and inline marking callbacks into one session type; NULL reuses
 * DocumentSession.NULL.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.gui.checking.PrepareCheckCallback;
import com.belrotia.javasdk.gui.sessions.DocumentSession;

public interface InlineCheckSession extends PrepareCheckCallback, InlineCheckCallback {

	public static final InlineCheckSession NULL = DocumentSession.NULL;

}
