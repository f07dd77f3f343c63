/*
 * Provides the menu entry that opens the check report for the current document session. Its
 * enabled state depends on whether the provider currently supplies a real session controller and
 * whether that controller has a report. Clicks go to a ShowReportHandler that receives the
 * provider, not a controller, so it can reach whichever session is current. The listener is passed
 * to the notifying base class.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.commands.handler.ShowReportHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class ShowReportCommand extends AbstractNotifingLocalizedCommand {

    /**
     * The provider is stored instead of a controller, so every isEnabled call can ask for the
     * controller that is current at that moment.
     */
    private final DocumentSessionControllerProvider documentSessionControllerProvider;

    public ShowReportCommand(final Localizer localizer,
            final ImageResourceLoader imageResourceLoader,
            final boolean isShowText,
            final DocumentSessionControllerProvider documentSessionControllerProvider,
            final Listener commandFinishedListener) {
        super(localizer, imageResourceLoader, isShowText, commandFinishedListener);

        Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");

        this.documentSessionControllerProvider = documentSessionControllerProvider;
    }

    @Override
    public boolean isEnabled() {
        // The controller is fetched on each call, so the enabled state changes when the active
        // document session changes.
        final DocumentSessionController controller = documentSessionControllerProvider.getDocumentSessionController();
        // The NULL sentinel is checked first, and && short-circuits, so hasReport is never called
        // on it. With no active session the result is false; with a session and no report it is
        // also false.
        return !DocumentSessionController.NULL.equals(controller) && controller.hasReport();
    }

    @Override
    public ClickHandler getClickHandlerInternal() {
        // A new handler is built on each call and gets the provider, so it looks up the controller
        // when it runs.
        return new ShowReportHandler(documentSessionControllerProvider);
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.MenuCommands_OpenReport;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        return Identifier.MenuCommands_OpenReport_ToolTip;
    }

    @Override
    protected Images getImage() {
        return Images.ShowReport;
    }

    @Override
    public CommandType getType() {
        return CommandType.Report;
    }

    @Override
    public boolean canBeChecked() {
        return false;
    }

}
