/*
 * Assembles GuiControllerBuilder instances for a check controller. It wires up command factories,
 * a shared session provider and a menu presenter factory, using the controller's own localizer and
 * thread-sync wrapper. The three createGuiControllerBuilder overloads form a chain: a single
 * document session is wrapped into a provider, and a provider without a settings store gets one
 * derived from the application store. The last overload does the actual assembly. One callback
 * factory is reused by every builder this factory creates.
 */
package com.belrotia.javasdk.gui;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.gui.commands.factories.MainCommandFactory;
import com.belrotia.javasdk.gui.commands.factories.MainMenuCommandListBuilder;
import com.belrotia.javasdk.gui.commands.factories.ToolbarCommandListBuilder;
import com.belrotia.javasdk.gui.commands.handler.GuiControllerCallbackFactory;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.sessions.SessionProvider;
import com.belrotia.javasdk.gui.sessions.SingleDocumentSessionProvider;
import com.belrotia.javasdk.gui.storage.DocumentCheckSettingsStoreProvider;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;

public class GuiControllersFactory {

    /**
     * Created once per factory and handed to every builder, which uses it to make default about
     * callbacks.
     */
    private final GuiControllerCallbackFactory callbackFactory = new GuiControllerCallbackFactory();
    private final ImageResourceLoader images;
    private final GuiFactory guiFactory;

    protected GuiControllersFactory(ImageResourceLoader images, GuiFactory guiFactory) {
        checkNotNull(images, "images should not be null");
        checkNotNull(guiFactory, "guiFactory should not be null");
        this.images = images;
        this.guiFactory = guiFactory;
    }

    public GuiControllerBuilder createGuiControllerBuilder(GuiCheckController checkController, DocumentSession documentSession) {
        checkNotNull(documentSession, "documentSession should not be null");
        checkNotNull(checkController, "checkController should not be null");
        return createGuiControllerBuilder(
                checkController, new SingleDocumentSessionProvider(documentSession) {

                });
    }

    public GuiControllerBuilder createGuiControllerBuilder(GuiCheckController guiCheckController, DocumentSessionProvider documentSessionProvider) {
        checkNotNull(documentSessionProvider, "documentSessionProvider should not be null");
        checkNotNull(guiCheckController, "guiCheckController should not be null");
        // The settings store provider is built on the store of the client behind the check
        // controller's server connection.
        return createGuiControllerBuilder(
                guiCheckController, documentSessionProvider, guiFactory.documentCheckSettingsStoreProviders()
                        .createApplicationStoreBased(guiCheckController.getServerConnectionProvider().getClient().getStore()));
    }

    public GuiControllerBuilder createGuiControllerBuilder(
            GuiCheckController guiCheckController, DocumentSessionProvider documentSessionProvider, DocumentCheckSettingsStoreProvider documentCheckSettingsStore) {
        checkNotNull(guiCheckController, "guiCheckControllers should not be null");
        checkNotNull(documentSessionProvider, "controllerProvider should not be null");
        checkNotNull(documentCheckSettingsStore, "documentCheckSettingsStore should not be null");
        // The menu gets this factory while the toolbar gets a second one built from the same
        // arguments. The two lists therefore do not share a command factory instance, but they do
        // share one SessionProvider.
        final MainCommandFactory commandFactory = new MainCommandFactory(
                guiCheckController.getLocalizer(), guiCheckController, images);
        SessionProvider sessionProvider = new SessionProvider(documentSessionProvider, documentCheckSettingsStore);
        final MainMenuCommandListBuilder manMenuCommandListBuilder = new MainMenuCommandListBuilder(
                commandFactory, sessionProvider);
        final ToolbarCommandListBuilder toolbarCommandListBuilder = new ToolbarCommandListBuilder(
                new MainCommandFactory(guiCheckController.getLocalizer(), guiCheckController, images),
                sessionProvider);

        final MenuPresenterFactoryImpl presenterFactory = new MenuPresenterFactoryImpl(guiCheckController.getLocalizer());
        final ThreadSyncWrapperAndLocalizationSetter threadSyncWrapperAndLocalizationSetter = guiCheckController
                .getThreadSyncWrapperAndLocalizationSetter();
        // The session provider is passed where the builder expects its event handler. The same
        // object thus supplies sessions and receives the listeners that build registers.
        return new GuiControllerBuilder(
                manMenuCommandListBuilder, toolbarCommandListBuilder, presenterFactory, threadSyncWrapperAndLocalizationSetter,
                documentSessionProvider, guiCheckController, callbackFactory);
    }

    /**
     * Returns the GuiUpdateListener.NULL constant itself, not a new listener.
     */
    @SuppressWarnings("WeakerAccess")
    public GuiUpdateListener NULL() {
        return GuiUpdateListener.NULL;
    }

}
