/*
 * Callbacks through which a concrete plugin supplies its preference store, browser choice and
 * client information to the startup wiring.
 */
package com.belrotia.javasdk.gui.swt.eclipse;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;

import org.eclipse.jface.preference.IPreferenceStore;

public interface BelrotiaEclipsePluginInitializer {
    public IPreferenceStore getPreferenceStore();

    public WebBrowserType getWebBrowserType();

    public ClientInformation createClientInformation(final ClientInformationsFactory clientInformationsFactory);
}
