/*
 * Builds inline-check session controllers by combining dependencies that live as long as the
 * factory with ones supplied for each check. The constructor fixes the presenters, localizer and
 * image loader. create() validates the per-check arguments, builds a ContextMenuCommandFactory and
 * wraps it in a ContextMenuCommandListFactoryImpl, which the new
 * InlineCheckDocumentSessionControllerImpl then holds for building its context menus. The
 * localizer reaches all three built objects, while the webPagePresenter reaches only the list
 * factory and the controller.
 */
package com.belrotia.javasdk.gui.sessions.controller.inline;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.ContextMenuPresenter;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckCallback;
import com.belrotia.javasdk.gui.checking.inline.MarkingController;
import com.belrotia.javasdk.gui.commands.factories.ContextMenuCommandFactory;
import com.belrotia.javasdk.gui.commands.factories.ContextMenuCommandListFactoryImpl;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;
import com.belrotia.javasdk.localization.Localizer;

public class InlineCheckDocumentSessionControllerFactory {

    private final WebPagePresenter webPagePresenter;
    private final ContextMenuPresenter contextMenuPresenter;
    private final Localizer localizer;
    private final ImageResourceLoader imageResourceLoader;


    /**
     * Every argument is checked for null here, so create() passes these fields on without checking
     * them again.
     */
    public InlineCheckDocumentSessionControllerFactory(ContextMenuPresenter contextMenuPresenter, WebPagePresenter webPagePresenter, Localizer localizer, ImageResourceLoader imageResourceLoader) {
        Preconditions.checkNotNull(contextMenuPresenter, "contextMenuPresenter should not be null");
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        Preconditions.checkNotNull(imageResourceLoader, "imageResourceLoader should not be null");
        this.contextMenuPresenter = contextMenuPresenter;
        this.webPagePresenter = webPagePresenter;
        this.localizer = localizer;
        this.imageResourceLoader = imageResourceLoader;
    }

    /**
     * Each call builds a new controller with its own command factories, and all eleven arguments
     * are checked before anything is built.
     */
    public InlineCheckDocumentSessionController create(MarkingController markingController,
                                                       InlineCheckCallback callback,
                                                       MarkingColorProvider colorProvider,
                                                       CheckResult checkResult,
                                                       GuiCheckController guiCheckController,
                                                       MessageBoxDialogPresenter messageBoxPresenter,
                                                       SetContextMenuPresenter setContextMenuPresenter,
                                                       CachedPrivileges checkTimePrivileges,
                                                       ClientSettings clientSettings,
                                                       ClientProperties checkTimeClientProperties,
                                                       ServerConnection serverConnection) {
        Preconditions.checkNotNull(markingController, "markingController should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");
        Preconditions.checkNotNull(colorProvider, "colorProvider should not be null");
        Preconditions.checkNotNull(checkResult, "checkResult should not be null");
        Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
        Preconditions.checkNotNull(messageBoxPresenter, "messageBoxPresenter should not be null");
        Preconditions.checkNotNull(setContextMenuPresenter, "setContextMenuPresenter should not be null");
        Preconditions.checkNotNull(checkTimePrivileges, "checkTimePrivileges should not be null");
        Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
        Preconditions.checkNotNull(checkTimeClientProperties, "checkTimeClientProperties should not be null");
        Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");


        // Only the check settings are read from clientSettings; nothing else in it is passed on.
        CheckSettings checkSettings = clientSettings.getCheckSettings();
        // Built first because the list factory on the next line takes it as a constructor
        // argument.
        ContextMenuCommandFactory commandFactory = new ContextMenuCommandFactory(colorProvider, localizer, imageResourceLoader, serverConnection, checkSettings, messageBoxPresenter, checkTimeClientProperties);
        // The controller keeps only this list factory, and it alone receives the check-time
        // privileges and the setContextMenuPresenter.
        ContextMenuCommandListFactoryImpl commandListFactory = new ContextMenuCommandListFactoryImpl(commandFactory, webPagePresenter, localizer, imageResourceLoader, setContextMenuPresenter, checkTimePrivileges);
        // The settings store comes from guiCheckController rather than from the clientSettings
        // argument, so the controller later reads and writes settings through that store instead
        // of the value passed here.
        InlineCheckDocumentSessionControllerImpl inlineCheckDocumentSessionControllerImpl = new InlineCheckDocumentSessionControllerImpl(markingController, commandListFactory, contextMenuPresenter, callback, colorProvider, webPagePresenter, checkResult, guiCheckController, messageBoxPresenter, localizer, guiCheckController.getClientSettingsStore());
        return inlineCheckDocumentSessionControllerImpl;
    }
}
