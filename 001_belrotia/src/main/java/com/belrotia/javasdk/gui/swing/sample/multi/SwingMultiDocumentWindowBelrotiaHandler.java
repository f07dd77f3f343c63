/*
 * Connects a Swing menu and toolbar to the Belrotia GUI layer for a host application that holds
 * several documents. initGui builds a document session provider from the host's document
 * controller. It then builds a check controller from loaded plugin settings, a localizer, a
 * thread-sync wrapper, the options extensions and a dialogs presenter. Last, it builds a GUI
 * controller with all commands, presents it into the menu and toolbar, and returns its main-menu
 * commands. The static helpers keep no state of their own, and each takes what it needs from the
 * step before it.
 */
package com.belrotia.javasdk.gui.swing.sample.multi;

import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.GuiController;
import com.belrotia.javasdk.gui.GuiControllerBuilder;
import com.belrotia.javasdk.gui.GuiFactory;
import com.belrotia.javasdk.gui.PresenterFactory;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProvider;
import com.belrotia.javasdk.gui.extensions.ClientExtensionProviderBuilder;
import com.belrotia.javasdk.gui.extensions.ExtensionFilter;
import com.belrotia.javasdk.gui.sessions.DocumentSession;
import com.belrotia.javasdk.gui.sessions.DocumentSessionProvider;
import com.belrotia.javasdk.gui.settings.plugin.PluginSettings;
import com.belrotia.javasdk.gui.swing.GuiSwingFactory;
import com.belrotia.javasdk.gui.swing.sample.SampleClient;
import com.belrotia.javasdk.gui.swing.sample.SampleHelpCommandCallback;
import com.belrotia.javasdk.gui.swing.sample.multi.extensions.SampleExtension;
import com.belrotia.javasdk.gui.swing.sample.multi.session.DocumentSessionProviderFactory;
import com.belrotia.javasdk.gui.swing.sample.multi.session.extractor.JavaFileTextPaneExtractor;
import com.belrotia.javasdk.gui.swing.sample.multi.session.extractor.SampleFileTextPaneExtractor;
import com.belrotia.javasdk.gui.swing.sample.util.FontUtil;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Localizer;

import java.io.IOException;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JToolBar;

public class SwingMultiDocumentWindowBelrotiaHandler {

	private final SampleClient sampleClient;
	private final DocumentSessionProviderFactory documentSessionProviderFactory;

	public SwingMultiDocumentWindowBelrotiaHandler(final SampleClient sampleClient,
	                                               final DocumentSessionProviderFactory documentSessionProviderFactory) {
		Preconditions.checkNotNull(sampleClient, "sampleClient should not be null");
		Preconditions.checkNotNull(documentSessionProviderFactory, "documentSessionProviderFactory should not be null");

		this.sampleClient = sampleClient;
		this.documentSessionProviderFactory = documentSessionProviderFactory;
	}

	/**
	 * Each call builds a new session provider and new controllers, so calling it twice wires a
	 * second, independent set into the same menu and toolbar.
	 */
	public List<Command> initGui(JMenu menu, JToolBar toolBar, HostAppDocumentController fileController) {
		Preconditions.checkNotNull(menu, "menu should not be null");
		Preconditions.checkNotNull(toolBar, "toolBar should not be null");
		Preconditions.checkNotNull(fileController, "fileController should not be null");

		final GuiSwingFactory swingFactory = sampleClient.getSwingFactory();
		// The view factory gets the font from FontUtil.getEastAsianLanguageSupportingFont, so all
		// dialogs it creates use that font.
		final ViewFactory viewFactory = swingFactory.createViewFactory(FontUtil.getEastAsianLanguageSupportingFont());
		final GuiFactory guiFactory = sampleClient.getGuiFactory();

		final BelrotiaClient client = sampleClient.getClient();
		// One provider instance goes to both the extension filters and the GUI controller, so both
		// work from the same document sessions of fileController.
		final DocumentSessionProvider documentSessionProvider = documentSessionProviderFactory.create(fileController,
				sampleClient);

		// The check controller must exist before the GUI controller, which is built around it; the
		// menu and toolbar can only be presented once the GUI controller exists.
		final GuiCheckController guiCheckController = createGuiCheckController(swingFactory, viewFactory, guiFactory, client, documentSessionProvider);

		final GuiController guiController = createGuiController(guiFactory, documentSessionProvider, guiCheckController);

		presentMenuAndToolbar(menu, toolBar, swingFactory, guiController);

		return guiController.createMainMenuCommandList();
	}

	/**
	 * The steps build on each other: settings feed the localizer, and the localizer and the view
	 * factory's task manager feed the wrapper. The wrapper and the extensions feed the dialogs
	 * presenter, which the check controller wraps.
	 */
	private static GuiCheckController createGuiCheckController(GuiSwingFactory swingFactory, ViewFactory viewFactory,
	                                                           GuiFactory guiFactory, BelrotiaClient client,
	                                                           DocumentSessionProvider documentSessionProvider) {
		PluginSettings pluginSettings;
		try {
			pluginSettings = guiFactory.pluginSettingsStores().createApplicationPluginSettingsStore(client.getStore()).load();
		} catch (IOException e) {
			// An IOException while loading the stored plugin settings falls back to
			// PluginSettings.NULL, so the localizer and the dialogs are still built; other
			// exceptions are not caught here.
			pluginSettings = PluginSettings.NULL;
		}

		Localizer localizer = guiFactory.localizers().create(pluginSettings);

		// The same wrapper is passed to every extension view factory and to the dialogs presenter,
		// tying their work to one localizer and task manager.
		ThreadSyncWrapperAndLocalizationSetter wrapper = guiFactory.threadSyncAndLocalizers().create(localizer,
				viewFactory.getTaskManager());

		ClientExtensionProvider clientExtensionProvider = createExtensionProvider(swingFactory, guiFactory, wrapper, documentSessionProvider);
		PresenterFactory presenterFactory = guiFactory.dialogsPresenters().createPresenterFactory(localizer);


		DialogsPresenter dialogsPresenter =
				guiFactory.dialogsPresenters().createDialogsPresenter(viewFactory, presenterFactory, wrapper, clientExtensionProvider);

		GuiCheckController guiCheckController = guiFactory.guiCheckControllers().createGuiCheckControllerWithDialogsPresenter
				(dialogsPresenter, client, localizer);
		return guiCheckController;
	}

	/**
	 * Registers four extensions, each paired with a filter that decides, per document session,
	 * whether that extension is shown.
	 */
	private static ClientExtensionProvider createExtensionProvider(GuiSwingFactory swingFactory,
	                                                               GuiFactory guiFactory,
	                                                               ThreadSyncWrapperAndLocalizationSetter wrapper,
	                                                               DocumentSessionProvider documentSessionProvider) {
		ClientExtensionProviderBuilder extensionProviderBuilder = guiFactory.clientExtensionProviders().create(documentSessionProvider);

		// Calling equals on the constant means a session whose document type is null is treated as
		// not Java and hides the extension.
		ExtensionFilter javaFileFilter = new ExtensionFilter() {
			@Override
			public boolean isShowExtension(DocumentSession documentSession) {
				return JavaFileTextPaneExtractor.JAVA_DOCUMENT_TYPE_IDENTIFIER.equals(documentSession.getDocumentType());
			}
		};

		// The filter and segmentation extensions share javaFileFilter, so they appear together and
		// only for Java documents.
		extensionProviderBuilder.withFilterExtension(swingFactory.createFilterOptionViewExtensionFactory(),
				javaFileFilter,
				wrapper);
		extensionProviderBuilder.withSegmentationExtension(swingFactory.createSegmentationOptionViewExtensionFactory(),
				javaFileFilter,
				wrapper);
		// The advanced options extension has a filter that returns true, so it shows for every
		// document type.
		extensionProviderBuilder.withExtension(guiFactory.extensions().createAdvancedOptionsExtension(
				swingFactory.createAdvancedOptionExtensionViewFactory(), wrapper), new ExtensionFilter() {
			@Override
			public boolean isShowExtension(DocumentSession documentSession) {
				return true;
			}
		});


		// The sample extension shows only for sessions whose type matches the text document
		// identifier, never for Java documents unless the two identifiers are equal.
		extensionProviderBuilder.withExtension(SampleExtension.INSTANCE, new ExtensionFilter() {
			@Override
			public boolean isShowExtension(DocumentSession documentSession) {
				return SampleFileTextPaneExtractor.TEXT_DOCUMENT_TYPE_IDENTIFIER.equals(documentSession.getDocumentType());
			}
		});
		return extensionProviderBuilder.build();
	}

	private static void presentMenuAndToolbar(JMenu menu, JToolBar toolBar,
	                                          GuiSwingFactory swingFactory, GuiController guiController) {
		// The menu is adapted and presented before the toolbar; each adapter turns the Swing
		// component into the MenuView the controller fills.
		MenuPresenter.MenuView mainMenuView = swingFactory.createMenuAdapter(menu);
		guiController.presentMainMenu(mainMenuView);

		MenuPresenter.MenuView toolbarView = swingFactory.createToolbarAdapter(toolBar);
		guiController.presentToolbar(toolbarView);
	}

	private static GuiController createGuiController(GuiFactory guiFactory,
			DocumentSessionProvider documentSessionProvider, GuiCheckController guiCheckController) {
		GuiControllerBuilder guiControllerBuilder =
				guiFactory.guiControllers().createGuiControllerBuilder(guiCheckController,
						documentSessionProvider);
		// Registers all commands, using the builder's default About callback and the sample's own
		// help callback.
		guiControllerBuilder.withAllCommands(guiControllerBuilder.createAboutDefaultCallback(), new SampleHelpCommandCallback());
		GuiController guiController = guiControllerBuilder.build();
		return guiController;
	}
}
