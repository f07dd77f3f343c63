/*
 * Provides the menu entry that opens the options, with its own text, tooltip and Options image.
 * Each call to getClickHandler builds a new ShowOptionsClickHandler from the GUI check controller,
 * the inline check session provider and the command-finished listener stored here. Like
 * SetMenuPositonCommand, it extends AbstractLocalizedCommand and keeps the listener itself. The
 * entry cannot be checked.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckSessionProvider;
import com.belrotia.javasdk.gui.commands.handler.ShowOptionsClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractLocalizedCommand;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class ShowOptionsCommand extends AbstractLocalizedCommand {

    private final GuiCheckController guiCheckController;
    private final InlineCheckSessionProvider inlineCheckSessionProvider;
    /**
     * commandFinishedListener is not null-checked; it reaches the handler as given.
     */
    private final Listener commandFinishedListener;

    public ShowOptionsCommand(final Localizer localizer,
            final ImageResourceLoader imageResourceLoader, final boolean isShowText,
            final GuiCheckController guiCheckController, final Listener commandFinishedListener,
            final InlineCheckSessionProvider inlineCheckSessionProvider) {
        // isShowText is forwarded from the caller, so the owner decides whether the label is
        // shown.
        super(localizer, imageResourceLoader, isShowText);

        Preconditions.checkNotNull(guiCheckController, "guiCheckController should not be null");
        Preconditions
                .checkNotNull(inlineCheckSessionProvider, "inlineCheckSessionProvider should not be null");
        Preconditions
                .checkNotNull(inlineCheckSessionProvider, "inlineCheckSessionProvider should not be null");

        this.guiCheckController = guiCheckController;
        this.inlineCheckSessionProvider = inlineCheckSessionProvider;
        this.commandFinishedListener = commandFinishedListener;
    }

    @Override
    public ClickHandler getClickHandler() {
        // A new handler is created on every call, with the same three collaborators each time.
        return new ShowOptionsClickHandler(guiCheckController, inlineCheckSessionProvider,
                commandFinishedListener);
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.MenuCommands_ShowOptions;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        // Unlike most commands in this package, this one supplies a real tooltip identifier.
        return Identifier.MenuCommands_ShowOptions_ToolTip;
    }

    @Override
    protected Images getImage() {
        return Images.Options;
    }

    @Override
    public CommandType getType() {
        return CommandType.Options;
    }

    @Override
    public boolean canBeChecked() {
        return false;
    }

}
