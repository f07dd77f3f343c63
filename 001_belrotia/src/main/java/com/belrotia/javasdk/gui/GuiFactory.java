/*
 * Builds one instance of each GUI-side factory, exposes them through accessors, and forwards each
 * overridden BelrotiaFactory method to a wrapped core factory, some after null checks. The
 * constructor wires the factories into a chain. A single ServerConnectionProviders feeds
 * RawStoresFactory, which feeds the check, plugin, extension and connection settings store
 * factories. Those, with the dialog presenters, localizers and thread sync factory, are handed to
 * GuiCheckControllersFactory. Several factories receive this GuiFactory itself, so they can reach
 * the others through it. Each GUI-side accessor returns its field, so repeated calls give the same
 * object, and shutdown() closes only the shared server connection providers.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.ClientInformation;
import com.belrotia.javasdk.api.extraction.DocumentsFactory;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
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
import com.belrotia.javasdk.api.factory.ServerEndpointConfigurationsFactory;
import com.belrotia.javasdk.api.factory.SingleSignOnConfigurations;
import com.belrotia.javasdk.api.factory.TerminologyQueryBuilderFactory;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.checking.inline.markings.offset.OffsetCalculatorFactories;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProviderFactory;
import com.belrotia.javasdk.gui.extensions.ExtensionsFactory;
import com.belrotia.javasdk.gui.extensions.TagListProviderFactory;
import com.belrotia.javasdk.gui.sessions.ComponentFactories;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvidersFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSessionsFactory;
import com.belrotia.javasdk.gui.sessions.MarkingNavigatorsFactory;
import com.belrotia.javasdk.gui.sessions.MarkingStoreFactory;
import com.belrotia.javasdk.gui.sessions.MarkingsFactory;
import com.belrotia.javasdk.gui.sessions.OffsetCalculators;
import com.belrotia.javasdk.gui.sessions.TagsFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettingsFactory;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsFactory;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettingsFactory;
import com.belrotia.javasdk.gui.storage.DocumentCheckSettingsStoreProviderFactory;
import com.belrotia.javasdk.gui.storage.check.CheckSettingsStoresFactory;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStoreFactory;
import com.belrotia.javasdk.gui.storage.connection.ConnectionSettingsStoresFactory;
import com.belrotia.javasdk.gui.storage.extensions.ExtensionSettingsStoresFactory;
import com.belrotia.javasdk.gui.storage.plugin.PluginSettingsStoresFactory;

/**
 * Use this Factory to instantiate objects and the Belrotia Java-API.
 */
public class GuiFactory implements BelrotiaFactory {

	private final BelrotiaFactory belrotiaFactory;
	/**
	 * One provider object shared by rawStoresFactory and guiCheckControllers; it is the only thing
	 * shutdown() acts on.
	 */
	private final ServerConnectionProviders serverConnectionProviders;
	/**
	 * Base for the check, plugin, extension and connection settings store factories, which all
	 * receive this same instance.
	 */
	private final RawStoresFactory rawStoresFactory;
	private final CheckSettingsStoresFactory checkSettingsStores;
	private final PluginSettingsStoresFactory pluginSettingsStores;
	private final ExtensionSettingsStoresFactory extensionSettingsStores;
	private final ConnectionSettingsStoresFactory connectionSettingsStores;
	private final DialogsPresentersFactory dialogsPresenters;
	private final GuiControllersFactory guiControllers;
	private final GuiCheckControllersFactory guiCheckControllers;
	/**
	 * One instance shared by dialogsPresenters and guiCheckControllers, which receives it in two
	 * argument positions.
	 */
	private final ThreadSyncAndLocalizersFactory threadSyncAndLocalizers;
	private final LocalizersFactory localizers;
	private final ExtensionsFactory extensions;
	private final PluginSettingsFactory pluginSettingsFactory;
	private final ExtensionSettingsFactory extensionSettings;
	/**
	 * Shared INSTANCE singletons are used here and for extensionSettings and
	 * pluginSettingsFactory, rather than objects built per GuiFactory.
	 */
	private final ClientSettingsFactory clientSettings = ClientSettingsFactory.INSTANCE;
	private final DocumentSessionProvidersFactory documentSessionProviders;
	private final DocumentSessionsFactory documentSessions;
	/**
	 * Set by a field initializer, which runs before the constructor body, so
	 * getImageResourceLoader() already returns it when the constructor passes it to
	 * dialogsPresenters, guiControllers and guiCheckControllers.
	 */
	private final ImageResourceLoader imageResourceLoader = new ImageResourceLoaderImpl();
	/**
	 * Each new X() with an empty body creates an instance of an anonymous subclass of X, not of X
	 * itself; the same pattern recurs throughout the constructor.
	 */
	private final MarkingNavigatorsFactory markingNavigators = new MarkingNavigatorsFactory() {
	};
	private final MarkingsFactory markings = new MarkingsFactory() {
	};
	private final TagsFactory tags = new TagsFactory() {
	};
	private final ComponentFactories componentFactories;
	private final OffsetCalculatorFactories offsetCalculatorFactories;
	/**
	 * A single factory per GuiFactory; each create() call on it still yields a new, separate
	 * GuiUpdateListenerContext.
	 */
	private final GuiUpdateListenerContextFactory guiManagers = new GuiUpdateListenerContextFactory();
	private final OffsetCalculators offsetCalculators;
	private final MarkingStoreFactory markingStoreFactory = new MarkingStoreFactory() {
	};
	private final TagListProviderFactory tagListProviderFactory = new TagListProviderFactory() {
	};
	private final ClientExtensionProviderFactory extensionsProviders;
	private final DocumentCheckSettingsStoreFactory documentCheckSettingsStoreFactory;
	private final DocumentCheckSettingsStoreProviderFactory documentCheckSettingsStoreProviderFactory;

	/**
	 * Package-private; GuiFactoryInstantiator.get() builds it around
	 * BelrotiaFactoryInstantiator.get().
	 */
	GuiFactory(final BelrotiaFactory belrotiaFactory) {
		// Created first, before the null check and before any other field in the body is assigned,
		// while already being handed this; at that moment only fields set by initializers hold
		// values.
		extensionsProviders = new ClientExtensionProviderFactory(this) {
		};
		// A null belrotiaFactory throws here, after extensionsProviders has already been created.
		Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
		this.belrotiaFactory = belrotiaFactory;

		serverConnectionProviders = new ServerConnectionProviders();
		// Must follow serverConnectionProviders, which it takes; the four settings store factories
		// below in turn take rawStoresFactory, so each line depends on those above it.
		rawStoresFactory = new RawStoresFactory(serverConnectionProviders);
		checkSettingsStores = new CheckSettingsStoresFactory(rawStoresFactory) {
		};
		pluginSettingsStores = new PluginSettingsStoresFactory(rawStoresFactory) {
		};
		// Assigned before extensionSettingsStores and extensions, since both take it as an
		// argument.
		extensionSettings = ExtensionSettingsFactory.INSTANCE;
		extensionSettingsStores = new ExtensionSettingsStoresFactory(rawStoresFactory, extensionSettings) {
		};
		// Receives the core belrotiaFactory from the parameter, not this wrapper.
		connectionSettingsStores = new ConnectionSettingsStoresFactory(rawStoresFactory, belrotiaFactory) {
		};
		// Must precede dialogsPresenters and guiCheckControllers, which both take it.
		threadSyncAndLocalizers = new ThreadSyncAndLocalizersFactory();
		dialogsPresenters = new DialogsPresentersFactory(threadSyncAndLocalizers, getImageResourceLoader()) {
		};
		guiControllers = new GuiControllersFactory(getImageResourceLoader(), this);

		extensions = new ExtensionsFactory(extensionSettings) {
		};
		localizers = new LocalizersFactory();
		// Placed after every factory it receives; it also gets this wrapper, so it can reach any
		// other factory through the accessors.
		guiCheckControllers = new GuiCheckControllersFactory(
				pluginSettingsStores,
				connectionSettingsStores,
				extensionSettingsStores,
				threadSyncAndLocalizers,
				checkSettingsStores,
				serverConnectionProviders,
				getImageResourceLoader(),
				dialogsPresenters,
				this,
				threadSyncAndLocalizers,
				localizers
		);
		pluginSettingsFactory = PluginSettingsFactory.INSTANCE;
		documentSessionProviders = new DocumentSessionProvidersFactory() {
		};
		documentSessions = new DocumentSessionsFactory() {
		};
		// These receive this wrapper, whereas documentCheckSettingsStoreFactory below receives the
		// core belrotiaFactory instead.
		componentFactories = new ComponentFactories(this) {
		};
		offsetCalculatorFactories = new OffsetCalculatorFactories(this) {
		};
		offsetCalculators = new OffsetCalculators() {
		};
		documentCheckSettingsStoreFactory = new DocumentCheckSettingsStoreFactory(belrotiaFactory) {
		};
		documentCheckSettingsStoreProviderFactory = new DocumentCheckSettingsStoreProviderFactory(this) {
		};
	}

	public CheckSettingsStoresFactory checkSettingsStores() {
		return checkSettingsStores;
	}

	public PluginSettingsStoresFactory pluginSettingsStores() {
		return pluginSettingsStores;
	}

	public ExtensionSettingsStoresFactory extensionSettingsStores() {
		return extensionSettingsStores;
	}

	public DialogsPresentersFactory dialogsPresenters() {
		return dialogsPresenters;
	}

	public GuiControllersFactory guiControllers() {
		return guiControllers;
	}

	public ThreadSyncAndLocalizersFactory threadSyncAndLocalizers() {
		return threadSyncAndLocalizers;
	}

	public ExtensionsFactory extensions() {
		return extensions;
	}

	public BelrotiaFactory getBelrotiaFactory() {
		return belrotiaFactory;
	}

	public GuiCheckControllersFactory guiCheckControllers() {
		return guiCheckControllers;
	}

	/**
	 * Shuts down only the shared server connection providers; the other factories held here are
	 * left untouched.
	 */
	public void shutdown() {
		serverConnectionProviders.shutdown();
	}

	@Override
	public BelrotiaClient createClient(final ClientInformation clientInformation,
									   final ApplicationStore applicationStore) {
		// Null arguments throw here before anything reaches the core factory.
		Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");
		Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
		return belrotiaFactory.createClient(clientInformation, applicationStore);
	}

	@Override
	public String getVersion() {
		return belrotiaFactory.getVersion();
	}

	@Override
	public ServerConnection createServerConnection(final ClientInformation clientInformation, final ApplicationStore applicationStore, final ConnectionSettings connectionSettings) {
		// Checked in reverse parameter order, so when several arguments are null the error names
		// connectionSettings first.
		Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
		Preconditions.checkNotNull(applicationStore, "applicationStore should not be null");
		Preconditions.checkNotNull(clientInformation, "clientInformation should not be null");
		return belrotiaFactory.createServerConnection(clientInformation, applicationStore, connectionSettings);
	}

	@Override
	public DocumentsFactory documents() {
		return belrotiaFactory.documents();
	}

	@Override
	public ApplicationStores applicationStores() {
		return belrotiaFactory.applicationStores();
	}

	/**
	 * The same RawStoresFactory instance that the settings store factories were built on.
	 */
	public RawStoresFactory rawStores() {
		return rawStoresFactory;
	}

	public ConnectionSettingsStoresFactory connectionSettingsStores() {
		return connectionSettingsStores;
	}

	@Override
	public CheckSettingsBuilderFactory checkSettings() {
		return belrotiaFactory.checkSettings();
	}

	public PluginSettingsFactory pluginSettings() {
		return pluginSettingsFactory;
	}

	public ExtensionSettingsFactory extensionSettings() {
		return extensionSettings;
	}

	@Override
	public ClientInformationsFactory clientInformations() {
		return belrotiaFactory.clientInformations();
	}

	@Override
	public CheckInformationsFactory checkInformations() {
		return belrotiaFactory.checkInformations();
	}

	@Override
	public AdditionalDatasFactory additionalDatas() {
		return belrotiaFactory.additionalDatas();
	}

	@Override
	public ProxySettingsFactory proxySettings() {
		return belrotiaFactory.proxySettings();
	}

	@Override
	public ConnectionSettingsFactory connectionSettings() {
		return belrotiaFactory.connectionSettings();
	}

	@Override
	public ServerEndpointConfigurationsFactory serverEndpointConfigurations() {
		return belrotiaFactory.serverEndpointConfigurations();
	}

	public ClientSettingsFactory clientSettings() {
		return clientSettings;
	}

	@Override
	public DictionaryEntriesFactory dictionaryEntries() {
		return belrotiaFactory.dictionaryEntries();
	}

	@Override
	public ContextInformationsFactory contextInformations() {
		return belrotiaFactory.contextInformations();
	}

	@Override
	public MetaInfosFactory metaInfos() {
		return belrotiaFactory.metaInfos();
	}

	public LocalizersFactory localizers() {
		return localizers;
	}

	public DocumentSessionProvidersFactory documentSessionProviders() {
		return documentSessionProviders;
	}

	public DocumentSessionsFactory documentSessions() {
		return documentSessions;
	}

	public MarkingNavigatorsFactory markingNavigators() {
		return markingNavigators;
	}

	public MarkingsFactory markings() {
		return markings;
	}

	public TagsFactory tags() {
		return tags;
	}

	/**
	 * Use this {@link GuiUpdateListenerContext}-Objects to guarantee
	 * that the user interfaces are updated at once.</br>
	 * </br>
	 * Please register {@link GuiUpdateListener}-instances (e.g. swing components)
	 * at the {@link GuiUpdateListenerContext} in order to guarantee that the GUI's are updated in all parts, at the same time.</br>
	 * </br>
	 * This is especially useful when multiple sessions are open, during each user operation.
	 */
	public GuiUpdateListenerContextFactory guiUpdateListenersContexts() {
		return guiManagers;
	}

	public ComponentFactories documentSessionComponentFactories() {
		return componentFactories;
	}

	public OffsetCalculatorFactories offsetCalculatorFactories() {
		return offsetCalculatorFactories;
	}

	public OffsetCalculators offsetCalculators() {
		return offsetCalculators;
	}

	public MarkingStoreFactory markingStoreFactory() {
		return markingStoreFactory;
	}

	public TagListProviderFactory tagListProviders() {
		return tagListProviderFactory;
	}

	public ClientExtensionProviderFactory clientExtensionProviders() {
		return extensionsProviders;
	}

	@Override
	public DocumentCheckSettingsFactory documentCheckSettings() {
		return belrotiaFactory.documentCheckSettings();
	}

	public DocumentCheckSettingsStoreFactory documentCheckSettingsStores() {
		return documentCheckSettingsStoreFactory;
	}

	public DocumentCheckSettingsStoreProviderFactory documentCheckSettingsStoreProviders() {
		return documentCheckSettingsStoreProviderFactory;
	}

	@Override
	public TerminologyQueryBuilderFactory terminologyQueries() {
		return belrotiaFactory.terminologyQueries();
	}

	@Override
	public SingleSignOnConfigurations singleSignOnConfigurations() {
		return belrotiaFactory.singleSignOnConfigurations();
	}

	public ImageResourceLoader getImageResourceLoader() {
		return imageResourceLoader;
	}

}
