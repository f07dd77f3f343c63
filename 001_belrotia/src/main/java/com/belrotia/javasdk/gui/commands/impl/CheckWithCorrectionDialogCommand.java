/*
 * Menu command that starts a check through a correction dialog. The constructor validates the
 * check controller, both strategies and the session provider, then stores them with the finished
 * listener. Each click request builds a new CheckWithCorrectionDialogClickHandler from those same
 * objects. isEnabled asks the provider for the current correction dialog session and reports
 * enabled only when that session is not the CorrectionDialogCheckSession.NULL placeholder.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.ShowOptionsStrategy;
import com.belrotia.javasdk.gui.ShowResultStrategy;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSession;
import com.belrotia.javasdk.gui.checking.dialog.CorrectionDialogCheckSessionProvider;
import com.belrotia.javasdk.gui.commands.handler.CheckWithCorrectionDialogClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractLocalizedCommand;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class CheckWithCorrectionDialogCommand extends AbstractLocalizedCommand {

    private final GuiCheckController guiCheckController;
    /**
     * This class extends AbstractLocalizedCommand rather than the notifying base, so it hands the
     * listener to each click handler itself.
     */
    private final Listener commandFinishedListener;
    private final ShowOptionsStrategy showOptionsStrategy;
    private final ShowResultStrategy showResultStrategy;
    /**
     * Asked for the current session both by isEnabled and by each click handler.
     */
    private final CorrectionDialogCheckSessionProvider correctionDialogCheckSessionProvider;

    public CheckWithCorrectionDialogCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText, GuiCheckController guiCheckController,
	    ShowOptionsStrategy showOptionsStrategy, ShowResultStrategy showResultStrategy, CorrectionDialogCheckSessionProvider correctionDialogCheckSessionProvider,
	    Listener commandFinishedListener) {
	// The base class gets only the localizer, image loader and text flag; every other argument is
	// kept for the click handler.
	super(localizer, imageResourceLoader, isShowText);

	Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
	Preconditions.checkNotNull(showOptionsStrategy, "showOptionsStrategy should not be null");
	Preconditions.checkNotNull(showResultStrategy, "showResultStrategy should not be null");
	Preconditions.checkNotNull(correctionDialogCheckSessionProvider, "correctionDialogCheckSessionProvider should not be null");

	this.guiCheckController = guiCheckController;
	this.showOptionsStrategy = showOptionsStrategy;
	this.showResultStrategy = showResultStrategy;
	this.commandFinishedListener = commandFinishedListener;
	this.correctionDialogCheckSessionProvider = correctionDialogCheckSessionProvider;
    }

    @Override
    public ClickHandler getClickHandler() {
	// A new handler is made on each call, and all of them work on the same controller, strategies,
	// provider and listener.
	return new CheckWithCorrectionDialogClickHandler(guiCheckController, showOptionsStrategy, showResultStrategy, correctionDialogCheckSessionProvider,
		commandFinishedListener);
    }

    @Override
    protected Identifier getTextIdentifier() {
	return Identifier.MenuCommands_CorrectionCheck;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
	return Identifier.MenuCommands_CorrectionCheck_ToolTip;
    }

    @Override
    protected Images getImage() {
	return Images.CorrectionCheck;
    }

    @Override
    public CommandType getType() {
	return CommandType.CorrectionCheck;
    }

    @Override
    public boolean canBeChecked() {
	// Always false: the command is an action, not a toggle.
	return false;
    }

    @Override
    public boolean isEnabled() {
	// This is evaluated each time it is asked, so the enabled state tracks whatever session the
	// provider returns at that moment, and the NULL session disables the command.
	return !CorrectionDialogCheckSession.NULL.equals(correctionDialogCheckSessionProvider.provideCorrectionDialogCheckSession());
    }
}
