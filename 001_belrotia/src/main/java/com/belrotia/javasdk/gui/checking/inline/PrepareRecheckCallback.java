/*
 * Declares what a recheck needs from its caller: building CheckInformation from a factory, client
 * settings and check capabilities, and reporting whether a selection exists and which keys it
 * holds.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.Set;

@SuppressWarnings("UnusedDeclaration")
public interface PrepareRecheckCallback {

  CheckInformation extractRecheckInformation(BelrotiaFactory belrotiaFactory, ClientSettings clientSettings,
      CheckCapabilities checkCapabilities);

  boolean hasSelection();

  Set<Key> getSelectionKeys();

}
