/*
 * Top-level entry point of the SDK that logs the running SDK version when constructed and hands
 * out one shared instance of each sub-factory for documents, check settings, stores, client and
 * context information, connection settings and more. createClient wraps caller-supplied client
 * information and an application store in a BelrotiaClientImpl. createServerConnection chains
 * createClient, the client's lookupServer and the endpoint's connect into one call. The
 * sub-factories are created in field initializers, which run before the constructor body, so all
 * of them exist by the time the version is logged.
 */
package com.belrotia.javasdk.core.factory;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.factory.AdditionalDatasFactory;
import com.belrotia.javasdk.api.factory.ApplicationStores;
import com.belrotia.javasdk.api.factory.CheckInformationsFactory;
import com.belrotia.javasdk.api.factory.CheckSettingsBuilderFactory;
import com.belrotia.javasdk.api.factory.ClientInformationsFactory;
import com.belrotia.javasdk.api.factory.ConnectionSettingsFactory;
import com.belrotia.javasdk.api.factory.ContextInformationsFactory;
import com.belrotia.javasdk.api.factory.DictionaryEntriesFactory;
import com.belrotia.javasdk.api.factory.DocumentCheckSettingsFactory;
import com.belrotia.javasdk.api.factory.MetaInfosFactory;
import com.belrotia.javasdk.api.factory.ProxySettingsFactory;
import com.belrotia.javasdk.api.factory.ServerEndpointConfiguration;
import com.belrotia.javasdk.api.factory.ServerEndpointConfigurationsFactory;
import com.belrotia.javasdk.api.factory.SingleSignOnConfigurations;
import com.belrotia.javasdk.api.factory.TerminologyQueryBuilderFactory;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.checkSettings.CheckSettingsBuilderFactoryImpl;
import com.belrotia.javasdk.core.checkSettings.DocumentCheckSettingsFactoryImpl;
import com.belrotia.javasdk.core.client.ClientInformationsFactoryImpl;
import com.belrotia.javasdk.core.extraction.AdditionalDatasFactoryImpl;
import com.belrotia.javasdk.core.extraction.CheckInformationsFactoryImpl;
import com.belrotia.javasdk.core.extraction.DocumentsFactoryImpl;
import com.belrotia.javasdk.core.server.ConnectionSettingsFactoryImpl;
import com.belrotia.javasdk.core.server.DictionaryEntriesFactoryImpl;
import com.belrotia.javasdk.core.server.MetaInfosFactoryImpl;
import com.belrotia.javasdk.core.server.ProxySettingsFactoryImpl;
import com.belrotia.javasdk.core.server.ServerEndpointConfigurationsFactoryImpl;
import com.belrotia.javasdk.core.server.SingleSignOnConfigurationFactoryImpl;
import com.belrotia.javasdk.core.storage.ApplicationStoresFactoryImpl;
import com.belrotia.javasdk.core.terminology.TerminologyQueryBuilderFactoryImpl;
import com.belrotia.javasdk.core.version.JavaSDKVersion;

import org.apache.commons.logging.Log;

/**
 * This class provides all relevant factory methods for the Belrotia software.
 * It is the starting point.
 */
public class BelrotiaFactoryImpl implements BelrotiaFactory {


    /**
     * Looks the logger up again on every call instead of caching it, so messages go through
     * whichever logger factory BelrotiaFactoryInstantiator returns at that moment; being static,
     * it can also be used before any instance exists.
     */
    private static org.apache.commons.logging.Log getLogger() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(BelrotiaFactoryImpl.class);
    }

    public BelrotiaFactoryImpl() {
        // The version string comes from JavaSDKVersion, the same source that getVersion and
        // toString use.
        getLogger().info("Running Java SDK Version: " + JavaSDKVersion.getVersionInformation());
    }


    @Override
    public String getVersion() {
        return JavaSDKVersion.getVersionInformation();
    }

    @Override
    public BelrotiaClient createClient(final ClientInformation clientInformation, final ApplicationStore applicationStore) {
        // Both arguments are checked before anything is logged, so a null store or client
        // information never reaches the debug message or the client constructor.
        Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
        Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");

        getLogger().debug("Creating client " + clientInformation + ", " + applicationStore);
        // The client is given what clientInformationsFactory builds from the argument rather than
        // the argument itself, and it receives this factory so it can return it from
        // getBelrotiaFactory.
        final BelrotiaClient belrotiaClient = new BelrotiaClientImpl(this, clientInformationsFactory.copy(clientInformation).build(), applicationStore);
        getLogger().debug("Client created " + belrotiaClient);
        return belrotiaClient;
    }

    @Override
    public ServerConnection createServerConnection(ClientInformation clientInformation, ApplicationStore applicationStore, final ConnectionSettings connectionSettings) {

        // Works like createClient followed by the client's connect, except that the returned
        // connection is also checked. A new client is created on each call and not stored in any
        // field here. All three arguments are checked up front, so null input fails before a
        // client is created.
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        Preconditions.checkNotNull(applicationStore, "clientStore should not be null");
        Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");

        // createClient repeats the store and client information checks and logs the new client.
        final BelrotiaClient client = createClient(clientInformation, applicationStore);
        Preconditions.checkNotNull(client, "client should not be null");
        final ServerEndpointConfiguration serverEndPointConfiguration = connectionSettings.getServerEndPointConfiguration();
        Preconditions.checkNotNull(serverEndPointConfiguration, "serverEndPointConfiguration should not be null");
        // lookupServer also rejects a configuration whose server address is null or empty, so that
        // case fails here.
        final ServerEndpoint serverEndpoint = client.lookupServer(serverEndPointConfiguration);
        Preconditions.checkNotNull(serverEndpoint, "serverEndpoint should not be null");
        final User user = connectionSettings.getUser();
        Preconditions.checkNotNull(user, "user should not be null");
        final SingleSignOnConfiguration singleSignOnConfiguration = connectionSettings.getSingleSignOnConfiguration();
        Preconditions.checkNotNull(singleSignOnConfiguration, "singleSignOnConfiguration should not be null");
        // The user and single sign-on configuration come from the same settings object that
        // supplied the endpoint configuration.
        final ServerConnection connection = serverEndpoint.connect(user, singleSignOnConfiguration);
        Preconditions.checkNotNull(connection, "connection should not be null");
        return connection;
    }

    @Override
    public String toString() {
        // Shows only the version, which is read from JavaSDKVersion again on each call.
        return "BelrotiaFactoryImpl [getVersion()=" + getVersion() + "]";
    }

    /**
     * The empty braces make anonymous subclasses; in Java that lets code outside a class's package
     * call its protected constructor. ContextInformationsFactoryImpl, which is in this package, is
     * created without them because its protected constructor is already reachable here.
     */
    private final DocumentsFactory documents = new DocumentsFactoryImpl() {};
    private final CheckSettingsBuilderFactory checkSettings = new CheckSettingsBuilderFactoryImpl() {};
    private final ApplicationStores applicationStoresFactory = new ApplicationStoresFactoryImpl() {};
    private final ClientInformationsFactory clientInformationsFactory = new ClientInformationsFactoryImpl() {};
    /**
     * Unlike the others, this factory is given the enclosing factory itself, while this object is
     * still being constructed.
     */
    private final CheckInformationsFactory checkInformationsFactory = new CheckInformationsFactoryImpl(this) {};
    private final AdditionalDatasFactory additionalDatas = new AdditionalDatasFactoryImpl() {};
    private final ProxySettingsFactory proxySettings = new ProxySettingsFactoryImpl() {};
    private final ConnectionSettingsFactory connectionSettings = new ConnectionSettingsFactoryImpl() {};
    private final ServerEndpointConfigurationsFactory serverEndpointConfigurations = new ServerEndpointConfigurationsFactoryImpl() {};
    private final DictionaryEntriesFactory dictionaryEntries = new DictionaryEntriesFactoryImpl() {};
    private final ContextInformationsFactory contextInformations = new ContextInformationsFactoryImpl();
    private final MetaInfosFactory metaInfos = new MetaInfosFactoryImpl() {};
    private final DocumentCheckSettingsFactory documentCheckSettings = new DocumentCheckSettingsFactoryImpl() {};
    private final TerminologyQueryBuilderFactory terminologyQueryBuilderFactory = new TerminologyQueryBuilderFactoryImpl() {};
    private final SingleSignOnConfigurations singleSignOnConfigurationFactory = new SingleSignOnConfigurationFactoryImpl() {};


    /**
     * Each accessor returns a final field set at construction, so callers share one sub-factory
     * instance per BelrotiaFactoryImpl.
     */
    @Override
    public DocumentsFactory documents() {
        return documents;
    }

    @Override
    public ApplicationStores applicationStores() {
        return applicationStoresFactory;
    }

    @Override
    public CheckSettingsBuilderFactory checkSettings() {
        return checkSettings;
    }

    @Override
    public ClientInformationsFactory clientInformations() {
        return clientInformationsFactory;
    }

    @Override
    public CheckInformationsFactory checkInformations() {
        return checkInformationsFactory;
    }

    @Override
    public AdditionalDatasFactory additionalDatas() {
        return additionalDatas;
    }

    @Override
    public ProxySettingsFactory proxySettings() {
        return proxySettings;
    }

    @Override
    public ConnectionSettingsFactory connectionSettings() {
        return connectionSettings;
    }

    @Override
    public ServerEndpointConfigurationsFactory serverEndpointConfigurations() {
        return serverEndpointConfigurations;
    }

    @Override
    public DictionaryEntriesFactory dictionaryEntries() {
        return dictionaryEntries;
    }

    @Override
    public ContextInformationsFactory contextInformations() {
        return contextInformations;
    }

    @Override
    public MetaInfosFactory metaInfos() {
        return metaInfos;
    }

    @Override
    public DocumentCheckSettingsFactory documentCheckSettings() {
        return documentCheckSettings;
    }

    @Override
    public TerminologyQueryBuilderFactory terminologyQueries() {
        return terminologyQueryBuilderFactory;
    }

    @Override
    public SingleSignOnConfigurations singleSignOnConfigurations() {
        return singleSignOnConfigurationFactory;
    }
}
