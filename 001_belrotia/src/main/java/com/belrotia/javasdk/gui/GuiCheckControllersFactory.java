/*
 * Builds GuiCheckController instances by assembling their settings stores, localizer, dialogs
 * presenter, server connection provider and document check settings store from factories held in
 * fields. Two chains of public methods exist: one starts from a ViewFactory and ends in
 * createGuiCheckControllerWithDifferentStores, the other starts from a ready DialogsPresenter and
 * ends in createGuiCheckControllerWithDialogsPresenterAndDifferentStores. Each earlier method in a
 * chain fills in the stores it was not given and then delegates to the next one. Both final
 * methods construct the controller, call startLogging on it and return it.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.storage.ApplicationStore;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.actions.GuiCheckControllerActionFactoryFactory;
import com.belrotia.javasdk.gui.dialogs.options.Log4JHandler;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.storage.check.CheckSettingsStoresFactory;
import com.belrotia.javasdk.gui.storage.check.DocumentCheckSettingsStore;
import com.belrotia.javasdk.gui.storage.connection.ConnectionSettingsStoresFactory;
import com.belrotia.javasdk.gui.storage.extensions.ExtensionSettingsStoresFactory;
import com.belrotia.javasdk.gui.storage.plugin.PluginSettingsStoresFactory;
import com.belrotia.javasdk.localization.Localizer;
import com.belrotia.javasdk.storage.CheckSettingsStore;
import com.belrotia.javasdk.storage.ConnectionSettingsStore;
import com.belrotia.javasdk.storage.ExtensionSettingsStore;
import com.belrotia.javasdk.storage.PluginSettingsStore;

import java.io.IOException;

import org.apache.commons.logging.Log;

public class GuiCheckControllersFactory {

  private final ConnectionSettingsStoresFactory connectionSettingsStores;
  private final PluginSettingsStoresFactory pluginSettingsStores;
  private final ExtensionSettingsStoresFactory extensionSettingsStores;
  private final ThreadSyncAndLocalizersFactory tasksAndLocalization;
  private final LocalizersFactory localizations;
  private final CheckSettingsStoresFactory checkSettingsStores;
  private final ServerConnectionProviders serverConnectionProviders;
  private final ImageResourceLoader images;
  private final DialogsPresentersFactory dialogsPresenters;
  private final GuiFactory belrotiaFactory;

  /**
   * Protected, so instances come from a subclass or from this package. Every one of the eleven
   * arguments is null-checked before any field is assigned, so a bad argument fails with a named
   * message and no half-initialised factory exists.
   */
  protected GuiCheckControllersFactory(
      final PluginSettingsStoresFactory pluginSettingsStores,
      final ConnectionSettingsStoresFactory connectionSettingsStores,
      final ExtensionSettingsStoresFactory extensionSettingsStores,
      final ThreadSyncAndLocalizersFactory tasksAndLocalization,
      final CheckSettingsStoresFactory checkSettingsStores,
      final ServerConnectionProviders serverConnectionProviders,
      final ImageResourceLoader images,
      final DialogsPresentersFactory dialogsPresenters,
      final GuiFactory belrotiaFactory,
      final ThreadSyncAndLocalizersFactory threadSyncAndLocalizersFactory,
      final LocalizersFactory localizations) {
    Preconditions.checkNotNull(pluginSettingsStores, "pluginSettingsStores should not be null");
    Preconditions.checkNotNull(connectionSettingsStores, "connectionSettingsStores should not be null");
    Preconditions.checkNotNull(extensionSettingsStores, "extensionSettingsStores should not be null"); 
    Preconditions.checkNotNull(tasksAndLocalization, "tasksAndLocalization should not be null"); 
    Preconditions.checkNotNull(checkSettingsStores, "checkSettingsStores should not be null"); 
    Preconditions.checkNotNull(serverConnectionProviders, "serverConnectionProviders should not be null");
    Preconditions.checkNotNull(images, "images should not be null");
    Preconditions.checkNotNull(dialogsPresenters, "dialogsPresenters should not be null");
    Preconditions.checkNotNull(belrotiaFactory, "belrotiaFactory should not be null");
    Preconditions.checkNotNull(threadSyncAndLocalizersFactory, "tasksAndLocalizerFactory should not be null");
    Preconditions.checkNotNull(localizations, "localizations should not be null");
  
    this.pluginSettingsStores = pluginSettingsStores;
    this.connectionSettingsStores = connectionSettingsStores;
    this.extensionSettingsStores = extensionSettingsStores;
    this.tasksAndLocalization = tasksAndLocalization;
    this.checkSettingsStores = checkSettingsStores;
    this.serverConnectionProviders = serverConnectionProviders;
    this.images = images;
    this.dialogsPresenters = dialogsPresenters;
    this.belrotiaFactory = belrotiaFactory;
    this.localizations = localizations;
  }

  /**
   * Lets a caller supply only a view factory and a client. The plugin, connection and extension
   * stores are all derived from the client's application store, and the check settings store is
   * then built server-side further down the chain.
   */
  public GuiCheckController createGuiCheckController(final ViewFactory viewFactory,
      final BelrotiaClient client) {
    Preconditions.checkNotNull(client, "client should not be null");
    Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
    
    final ApplicationStore applicationStore = client.getStore();
    // Checked once here because all three store factories below are given this same store.
    Preconditions.checkNotNull(applicationStore, "client.getStore() should not be null");

    final PluginSettingsStore pluginSettingsStore = pluginSettingsStores.createApplicationPluginSettingsStore(applicationStore);
    Preconditions.checkNotNull(pluginSettingsStore, "pluginSettingsStore should not be null");
    
    final ConnectionSettingsStore connectionSettingsStore = connectionSettingsStores.createApplicationConnectionSettingsStore(applicationStore);
    Preconditions.checkNotNull(connectionSettingsStore, "connectionSettingsStore should not be null");

    final ExtensionSettingsStore extensionSettinsStore = extensionSettingsStores.createApplicationExtensionSettingsStore(applicationStore);
    Preconditions.checkNotNull(extensionSettinsStore, "extensionSettinsStore should not be null");
    
    // The extension store passed on here is the application-level one; the dialogs-presenter chain
    // passes a server-side one instead.
    return createGuiCheckControllerWithDefaultServerSideStore(viewFactory, connectionSettingsStore, pluginSettingsStore, client, extensionSettinsStore);
  }
  
  /**
   * Runs in a fixed order: load the plugin settings, create a localizer from them, then create the
   * server check settings store, which needs that localizer. The localizer is then passed to every
   * later step.
   */
  public GuiCheckController createGuiCheckControllerWithDefaultServerSideStore(final ViewFactory viewFactory, 
      final ConnectionSettingsStore connectionSettingsStore,
      final PluginSettingsStore pluginSettingsStore,
      final BelrotiaClient client,
      final ExtensionSettingsStore extensionSettinsStore) {
    Preconditions.checkNotNull(connectionSettingsStore, "connectionSettingsStore should not be null");
    Preconditions.checkNotNull(pluginSettingsStore, "pluginSettingsStore should not be null");
    Preconditions.checkNotNull(client, "client should not be null");
    Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
    Preconditions.checkNotNull(extensionSettinsStore, "extensionSettinsStore should not be null");
       
    final PluginSettings pluginSettings = loadPluginSettings(pluginSettingsStore);
    final Localizer localizer = localizations.create(pluginSettings);
    final CheckSettingsStore checkSettingsStore = checkSettingsStores.createServerCheckSettingsStore(client, localizer);
    return createGuiCheckControllerWithDifferentStores(viewFactory, connectionSettingsStore, checkSettingsStore, pluginSettingsStore, client, localizer, extensionSettinsStore);
  }

  /**
   * Turns the checked IOException from load into an unchecked SdkRuntimeException that keeps the
   * cause, so the public builder methods declare no checked exceptions.
   */
  private static PluginSettings loadPluginSettings(
      final PluginSettingsStore pluginSettingsStore) {
    try {
      final PluginSettings pluginSettings = pluginSettingsStore.load();
      return pluginSettings;
    } catch (final IOException e) {
      throw new SdkRuntimeException("Failed to load plugin settings", e);
    }
  }

  /**
   * Unlike the view-factory chain, this builds both the check settings store and the extension
   * settings store server-side from the client and the given localizer. It then hands everything
   * to the final dialogs-presenter builder.
   */
  public GuiCheckController createGuiCheckControllerWithDialogsPresenterAndDefaultServerSideStore(final DialogsPresenter dialogsPresenter,
      final ConnectionSettingsStore connectionSettingsStore,
      final PluginSettingsStore pluginSettingsStore,
      final BelrotiaClient client, 
      final Localizer localizer) {
    Preconditions.checkNotNull(dialogsPresenter, "dialogsPresenter should not be null");
    Preconditions.checkNotNull(connectionSettingsStore, "connectionSettingsStore should not be null");
    Preconditions.checkNotNull(pluginSettingsStore, "pluginSettingsStore should not be null");
    Preconditions.checkNotNull(client, "client should not be null");
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    
    final CheckSettingsStore checkSettingsStore = checkSettingsStores.createServerCheckSettingsStore(client, localizer);
    final ExtensionSettingsStore extensionSettingsStore = extensionSettingsStores.createServerExtensionSettingsStore(client, localizer);
    return createGuiCheckControllerWithDialogsPresenterAndDifferentStores(dialogsPresenter, connectionSettingsStore, checkSettingsStore, pluginSettingsStore, client, localizer, extensionSettingsStore);
  }
  
  /**
   * Shortest entry point for callers that already hold a dialogs presenter and a localizer. The
   * connection and plugin stores come from the client's application store.
   */
  public GuiCheckController createGuiCheckControllerWithDialogsPresenter(final DialogsPresenter dialogsPresenter,
      final BelrotiaClient client, 
      final Localizer localizer) {
    Preconditions.checkNotNull(dialogsPresenter, "dialogsPresenter should not be null");
    Preconditions.checkNotNull(client, "client should not be null");
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    
    final ApplicationStore applicationStore = client.getStore();
    Preconditions.checkNotNull(applicationStore, "client.getStore() should not be null");
    
    // These two results are not null-checked here. The next method checks both, so a null store
    // fails there with its message.
    final ConnectionSettingsStore connectionSettingsStore = connectionSettingsStores.createApplicationConnectionSettingsStore(applicationStore);
   final PluginSettingsStore pluginSettingsStore = pluginSettingsStores.createApplicationPluginSettingsStore(applicationStore);
    return createGuiCheckControllerWithDialogsPresenterAndDefaultServerSideStore(dialogsPresenter, connectionSettingsStore, pluginSettingsStore, client, localizer);
  }

  /**
   * Final step of the dialogs-presenter chain. The presenter is used as given, and only the server
   * connection provider and the document check settings store are created here.
   */
  public GuiCheckController createGuiCheckControllerWithDialogsPresenterAndDifferentStores(final DialogsPresenter dialogsPresenter,
      final ConnectionSettingsStore connectionSettingsStore,
      final CheckSettingsStore checkSettingsStore,
      final PluginSettingsStore pluginSettingsStore,
      final BelrotiaClient client, 
      final Localizer localizer,
      final ExtensionSettingsStore extensionSettingsStore) {
    Preconditions.checkNotNull(dialogsPresenter, "dialogsPresenter should not be null");
    Preconditions.checkNotNull(connectionSettingsStore, "connectionSettingsStore should not be null");
    Preconditions.checkNotNull(checkSettingsStore, "checkSettingsStore should not be null");
    Preconditions.checkNotNull(pluginSettingsStore, "pluginSettingsStore should not be null");
    Preconditions.checkNotNull(client, "client should not be null");
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(extensionSettingsStore, "extensionSettingsStore should not be null");
    
    // The same provider goes to the controller and to the ClientSettingsValidatorImpl below, so
    // both talk through one connection provider.
    final ServerConnectionProvider serverConnectionProvider = serverConnectionProviders.getServerConnectionProvider(client, localizer);
    
    // Built before the constructor call because the controller receives it as its last argument.
    // If the properties store cannot be made, this still returns an in-memory store.
    final DocumentCheckSettingsStore documentCheckSettingsStore = createFallbackDocumentSettingsStore(client);
    final GuiCheckController guiCheckController = new GuiCheckController(dialogsPresenter, 
          connectionSettingsStore,
          checkSettingsStore,
          pluginSettingsStore,
          serverConnectionProvider,
          images,
          localizer,
          new ClientSettingsValidatorImpl(serverConnectionProvider),
          createMarkingColorProvider(),
          createLog4JHandler(localizer),
          GuiCheckControllerActionFactoryFactory.INSTANCE,
          extensionSettingsStore,
          belrotiaFactory, 
          tasksAndLocalization,
          documentCheckSettingsStore);
    // Started before the controller is returned, so callers of either chain receive a controller
    // that already logs.
    guiCheckController.startLogging();
    return guiCheckController;
  }

  /**
   * Creates a properties-backed document check settings store under the name "_fallback_", on top
   * of the client's application properties store. Any RuntimeException during creation is logged
   * and an in-memory store is returned instead, so controller construction does not fail here.
   */
  private DocumentCheckSettingsStore createFallbackDocumentSettingsStore(final BelrotiaClient client) {
    try {
      final DocumentCheckSettingsStore documentCheckSettingsStore = belrotiaFactory
          .documentCheckSettingsStores().createPropertiesBasedStore("_fallback_", belrotiaFactory.rawStores()
                  .createApplicationPropertiesStore(client.getStore()));
      return documentCheckSettingsStore;
    } catch (final RuntimeException e) {
      // Only the exception message is logged, not the stack trace.
      getLog().error("Failed to create document check settings store. Fallback to memory store. Details: " + e.getMessage());
      return belrotiaFactory.documentCheckSettingsStores().createMemoryStore();
    }
  }
  
  /**
   * The logger is looked up through the factory instantiator on every call rather than held in a
   * static field.
   */
  private static Log getLog() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiCheckControllersFactory.class);
  }

  /**
   * Final step of the view-factory chain. It requires the view factory to expose a non-null task
   * manager, and it creates the dialogs presenter itself from the view factory and the localizer.
   */
  public GuiCheckController createGuiCheckControllerWithDifferentStores(final ViewFactory viewFactory, 
      final ConnectionSettingsStore connectionSettingsStore,
      final CheckSettingsStore checkSettingsStore,
      final PluginSettingsStore pluginSettingsStore,
      final BelrotiaClient client,
      final Localizer localizer,
      final ExtensionSettingsStore extensionSettinsStore) {    
    Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
    Preconditions.checkNotNull(viewFactory.getTaskManager(), "viewFactory.getTaskManager() should not be null");
    Preconditions.checkNotNull(connectionSettingsStore, "connectionSettingsStore should not be null");
    Preconditions.checkNotNull(checkSettingsStore, "checkSettingsStore should not be null");
    Preconditions.checkNotNull(pluginSettingsStore, "pluginSettingsStore should not be null");
    Preconditions.checkNotNull(client, "client should not be null");
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    Preconditions.checkNotNull(extensionSettinsStore, "extensionSettinsStore should not be null");
    
    final MarkingColorProvider flagColorProvider = createMarkingColorProvider();
    
    // The presenter uses the same localizer as the controller, so dialog texts and controller
    // texts share one language setting.
    final DialogsPresenter dialogsPresenter = dialogsPresenters.createDialogsPresenter(viewFactory, localizer);

    final ServerConnectionProvider serverConnectionProvider = serverConnectionProviders.getServerConnectionProvider(client, localizer);
    
    // Receives the same collaborators as the dialogs-presenter builder, except that the document
    // store is created inline here.
    final GuiCheckController guiCheckController = new GuiCheckController(dialogsPresenter, 
        connectionSettingsStore,
        checkSettingsStore,
        pluginSettingsStore,
        serverConnectionProvider,
        images,
        localizer,
        new ClientSettingsValidatorImpl(serverConnectionProvider),
        flagColorProvider,
        createLog4JHandler(localizer),
        GuiCheckControllerActionFactoryFactory.INSTANCE,
        extensionSettinsStore,
        belrotiaFactory, 
        tasksAndLocalization,
        createFallbackDocumentSettingsStore(client));
    guiCheckController.startLogging();
    return guiCheckController;
  }

  /**
   * Returns a new PluginSettingsMarkingColorProvider on each call, so controllers share no colour
   * provider instance.
   */
  private static MarkingColorProvider createMarkingColorProvider() {
    return new PluginSettingsMarkingColorProvider();
  }

  /**
   * Fails fast on a null localizer before Log4JHandler.create is reached.
   */
  private static Log4JHandler createLog4JHandler(final Localizer localizer) {
    Preconditions.checkNotNull(localizer, "localizer should not be null");
    return Log4JHandler.create(localizer);
  }
}
