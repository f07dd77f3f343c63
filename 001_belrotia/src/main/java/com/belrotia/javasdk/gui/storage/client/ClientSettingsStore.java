/*
 * Contract for fetching the combined client settings and writing them back, with both calls
 * reporting progress to a monitor; it also extends ServerSideSettingsProvider.
 */
package com.belrotia.javasdk.gui.storage.client;

import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.gui.settings.client.ServerSideSettingsProvider;

public interface ClientSettingsStore extends ServerSideSettingsProvider {

    ClientSettings getSettings(LocalizedCancelableProgressMonitor monitor);

    void storeSettings(ClientSettings clientSettings, LocalizedCancelableProgressMonitor localizedCancelableProgressMonitor);

}
