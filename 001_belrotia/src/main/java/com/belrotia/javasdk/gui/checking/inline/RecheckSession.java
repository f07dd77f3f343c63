/*
 * Joins recheck preparation with document session controller access, adding no members.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;

public interface RecheckSession extends PrepareRecheckCallback, DocumentSessionControllerProvider {
}
