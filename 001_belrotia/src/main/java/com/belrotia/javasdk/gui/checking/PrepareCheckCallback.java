/*
 * Prepares a check by removing markings and by building the CheckInformation to send from a
 * factory, client settings and capabilities.
 */
package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public interface PrepareCheckCallback {
	void removeMarkings();

	CheckInformation extractCheckInformation(BelrotiaFactory belrotiaFactory,
			ClientSettings clientSettings, CheckCapabilities checkCapabilities);

	/**
	 * Shares DocumentSession's NULL instance as the no-op default.
	 */
	public static final PrepareCheckCallback NULL = DocumentSession.NULL;

}
