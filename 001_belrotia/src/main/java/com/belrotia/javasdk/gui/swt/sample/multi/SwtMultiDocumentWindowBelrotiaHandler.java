/*
 * Connects the Belrotia GUI to a host window's menu, toolbar and open documents. initGui derives a
 * view factory from the toolbar's shell and a document session provider from the host's document
 * controller. It then builds a fixed chain: plugin settings, a localizer, a thread-sync wrapper,
 * document-type-filtered extensions, a dialogs presenter, a check controller and a GUI controller.
 * The GUI controller finally fills the given menu and toolbar. The same session provider feeds
 * both the extension provider and the GUI controller.
 */
package com.belrotia.javasdk.gui.swt.sample.multi;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiController;
import com.belrotia.javasdk.gui.GuiControllerBuilder;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.PresenterFactory;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProviderBuilder;
import com.belrotia.javasdk.gui.extensions.ExtensionFilter;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.swt.GuiSwtFactory;
import com.belrotia.javasdk.gui.swt.sample.SampleClient;
import com.belrotia.javasdk.gui.swt.sample.SampleHelpCommandCallback;
import com.belrotia.javasdk.gui.swt.sample.multi.extension.SampleExtension;
import com.belrotia.javasdk.gui.swt.sample.multi.session.DocumentSessionProviderFactory;
import com.belrotia.javasdk.gui.swt.sample.multi.session.extraction.JavaFileStyledTextExtractor;
import com.belrotia.javasdk.gui.swt.sample.multi.session.extraction.SampleFileStyledTextExtractor;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;

import java.io.IOException;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;

public class SwtMultiDocumentWindowBelrotiaHandler {

    private final SampleClient sampleClient;
    private final DocumentSessionProviderFactory documentSessionProviderFactory;

    /**
     * Both collaborators are checked for null here and kept, so initGui can be called later once
     * the window's widgets exist.
     */
    public SwtMultiDocumentWindowBelrotiaHandler(
            final SampleClient sampleClient,
            final DocumentSessionProviderFactory documentSessionProviderFactory) {
        Preconditions.checkNotNull(
                sampleClient, "sampleClient should not be null");
        Preconditions.checkNotNull(
                documentSessionProviderFactory, "documentSessionProviderFactory should not be null");
        this.sampleClient = sampleClient;
        this.documentSessionProviderFactory = documentSessionProviderFactory;
    }

    public void initGui(
            final Menu menu,
            final ToolBar toolBar,
            final HostAppDocumentController fileController) {
        Preconditions.checkNotNull(
                menu, "menu should not be null");
        Preconditions.checkNotNull(
                toolBar, "toolBar should not be null");
        Preconditions.checkNotNull(
                fileController, "fileController should not be null");
        final GuiSwtFactory swtFactory = sampleClient.getSwtFactory();
        // Uses the shell that holds the toolbar's parent, so Belrotia's views belong to the host
        // window.
        final ViewFactory viewFactory = swtFactory.createViewFactory(toolBar.getParent().getShell());
        final GuiFactory guiFactory = sampleClient.getGuiFactory();
        final BelrotiaClient client = sampleClient.getClient();
        // Wraps the host's document controller so Belrotia can see the host's documents as
        // sessions.
        final DocumentSessionProvider documentSessionProvider = documentSessionProviderFactory.create(
                fileController, sampleClient);
        
        final GuiCheckController guiCheckController = createGuiCheckController(
                swtFactory,
                viewFactory,
                guiFactory,
                client,
                documentSessionProvider);
        final GuiController guiController = createGuiController(
                guiFactory,
                documentSessionProvider,
                guiCheckController);
        // Menu and toolbar are filled last, after the controllers that back their commands are
        // fully built.
        presentMenuAndToolbar(menu, toolBar, swtFactory, guiController);
    }


    private static GuiCheckController createGuiCheckController(
            final GuiSwtFactory swtFactory,
            final ViewFactory viewFactory,
            final GuiFactory guiFactory,
            final BelrotiaClient client,
            final DocumentSessionProvider documentSessionProvider) {
        PluginSettings pluginSettings;
        try {
            // Loads settings from the client's store. If loading fails with an IOException,
            // PluginSettings.NULL is used, so the GUI is still built instead of initGui failing.
            pluginSettings = guiFactory.pluginSettingsStores().createApplicationPluginSettingsStore(client.getStore()).load();
        } catch (IOException e) {
            pluginSettings = PluginSettings.NULL;
        }
        // This one localizer is shared by the wrapper, the presenter factory and the check
        // controller, so all dialogs use the same language settings.
        final Localizer localizer = guiFactory.localizers().create(pluginSettings);
        // Combines the localizer with the view factory's task manager, and every extension and the
        // dialogs presenter receive this same wrapper.
        final ThreadSyncWrapperAndLocalizationSetter wrapper = guiFactory.threadSyncAndLocalizers()
                .create(
                        localizer,
                        viewFactory.getTaskManager());
        final ClientExtensionProvider clientExtensionProvider =
                createExtensionProvider(swtFactory, guiFactory, wrapper, documentSessionProvider);
        final PresenterFactory presenterFactory = guiFactory.dialogsPresenters().createPresenterFactory(localizer);
        final DialogsPresenter dialogsPresenter = guiFactory.dialogsPresenters()
                .createDialogsPresenter(
                        viewFactory,
                        presenterFactory,
                        wrapper,
                        clientExtensionProvider);
        final GuiCheckController guiCheckController = guiFactory
                .guiCheckControllers()
                .createGuiCheckControllerWithDialogsPresenter(
                        dialogsPresenter,
                        client,
                        localizer);
        return guiCheckController;
    }

    private static ClientExtensionProvider createExtensionProvider(
            final GuiSwtFactory swtFactory,
            final GuiFactory guiFactory,
            final ThreadSyncWrapperAndLocalizationSetter wrapper,
            final DocumentSessionProvider documentSessionProvider) {
        final ClientExtensionProviderBuilder extensionProviderBuilder =
                guiFactory.clientExtensionProviders().create(documentSessionProvider);

        // Calling equals on the constant means a session with a null document type is simply not
        // matched, instead of throwing.
        final ExtensionFilter javaFileFilter = new ExtensionFilter() {
            @Override
            public boolean isShowExtension(final DocumentSession documentSession) {
                return
                        JavaFileStyledTextExtractor.JAVA_DOCUMENT_TYPE_IDENTIFIER.equals(
                                documentSession.getDocumentType());
            }
        };
        // The filter and segmentation extensions share the Java filter, so both appear only for
        // Java documents.
        extensionProviderBuilder.withFilterExtension(
                swtFactory.createFilterOptionViewExtensionFactory(),
                javaFileFilter,
                wrapper);
        extensionProviderBuilder.withSegmentationExtension(
                swtFactory.createSegmentationOptionViewExtensionFactory(),
                javaFileFilter,
                wrapper);
        // This filter accepts every session, so the advanced options extension is shown for all
        // document types.
        extensionProviderBuilder.withExtension(guiFactory.extensions().createAdvancedOptionsExtension(
                swtFactory.createAdvancedOptionsViewExtensionsFactory(), wrapper), new ExtensionFilter() {

            @Override
            public boolean isShowExtension(final DocumentSession documentSession) {
                return true;
            }
        });

        // Shown only for sessions of the sample text document type, so no session type gets both
        // this extension and the Java-only ones.
        extensionProviderBuilder.withExtension(SampleExtension.INSTANCE, new ExtensionFilter() {

            @Override
            public boolean isShowExtension(final DocumentSession documentSession) {
                return
                        SampleFileStyledTextExtractor.TEXT_DOCUMENT_TYPE_IDENTIFIER.equals(
                                documentSession.getDocumentType());
            }
        });
        return extensionProviderBuilder.build();
    }

    private static void presentMenuAndToolbar(
            final Menu menu,
            final ToolBar toolBar,
            final GuiSwtFactory swtFactory,
            final GuiController guiController) {
        // Each SWT widget is wrapped in an adapter so the GUI controller can fill it through the
        // common MenuView interface.
        final MenuPresenter.MenuView mainMenuView = swtFactory.createMenuAdapter(menu);
        guiController.presentMainMenu(mainMenuView);
        final MenuPresenter.MenuView toolbarView = swtFactory.createToolbarAdapter(toolBar);
        guiController.presentToolbar(toolbarView);
    }

    private static GuiController createGuiController(
            final GuiFactory guiFactory,
            final DocumentSessionProvider documentSessionProvider,
            final GuiCheckController guiCheckController) {
        final GuiControllerBuilder guiControllerBuilder =
                guiFactory.guiControllers().createGuiControllerBuilder(guiCheckController, documentSessionProvider);
        // Registers every command, with the default About callback and the sample's own Help
        // callback.
        guiControllerBuilder.withAllCommands(
                guiControllerBuilder.createAboutDefaultCallback(),
                new SampleHelpCommandCallback());
        final GuiController guiController = guiControllerBuilder.build();
        return guiController;
    }
}
