/*
 * Central access to the SDK, obtained through BelrotiaFactoryInstantiator.get(). It reports a
 * version and makes clients and server connections from client information, a store and connection
 * settings. It also hands out the per-type factories for documents, settings, connection parts,
 * dictionary entries, metadata, terminology queries and single sign-on.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.storage.ApplicationStore;

/**
 * Gives the clients, connections and all the factories of the SDK.
 */
public interface BelrotiaFactory {
    String getVersion();

    BelrotiaClient createClient(ClientInformation clientInformation, ApplicationStore applicationStore);

    ServerConnection createServerConnection(ClientInformation clientInformation, ApplicationStore applicationStore, ConnectionSettings connectionSettings);

    DocumentsFactory documents();

    /**
     * Returns ApplicationStores, whose creators fromFile and inMemory are static, so callers can
     * also use them without a factory.
     */
    ApplicationStores applicationStores();

    CheckSettingsBuilderFactory checkSettings();

    ClientInformationsFactory clientInformations();

    CheckInformationsFactory checkInformations();

    AdditionalDatasFactory additionalDatas();

    ProxySettingsFactory proxySettings();

    ConnectionSettingsFactory connectionSettings();

    ServerEndpointConfigurationsFactory serverEndpointConfigurations();

    DictionaryEntriesFactory dictionaryEntries();

    ContextInformationsFactory contextInformations();

    MetaInfosFactory metaInfos();

    DocumentCheckSettingsFactory documentCheckSettings();

    TerminologyQueryBuilderFactory terminologyQueries();

    SingleSignOnConfigurations singleSignOnConfigurations();
}
