/*
 * Declares what a comparative check needs from its host document: the document's file name,
 * removal of existing markings, and extraction of check information for the whole document.
 */
package com.belrotia.javasdk.gui.checking.comparative;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public interface ComparativeCheckCallback {
    FileName getFilename();

    void removeMarkings();

    CheckInformation extractWholeDocumentCheckInformation(BelrotiaFactory belrotiaFactory, ClientSettings clientSettings, CheckCapabilities checkCapabilities);

}
