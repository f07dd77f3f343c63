/*
 * Builds the help entry of a command menu. The base localized command gets its text, tooltip and
 * image from the identifiers and image returned here. A click goes to a new
 * HelpCommandClickHandler that holds the callback and web page presenter given at construction.
 * Both collaborators are null-checked up front, so a handler is never built around a missing one.
 */
package com.belrotia.javasdk.gui.commands.impl;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandCallback;
import com.belrotia.javasdk.gui.commands.handler.HelpCommandClickHandler;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.CommandType;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.menu.AbstractNotifingLocalizedCommand;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class HelpCommand extends AbstractNotifingLocalizedCommand {

    private final HelpCommandCallback helpCommandCallback;
    private final WebPagePresenter webPagePresenter;

    public HelpCommand(Localizer localizer, ImageResourceLoader imageResourceLoader, boolean isShowText,
                       Listener afterClickListener, HelpCommandCallback helpCommandCallback, WebPagePresenter webPagePresenter) {
        // Java requires the base constructor to run first, so the localizer, loader, text flag and
        // after-click listener are passed on before the checks below.
        super(localizer, imageResourceLoader, isShowText, afterClickListener);
        Preconditions.checkNotNull(helpCommandCallback, "helpCommandCallback should not be null");
        Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
        this.helpCommandCallback = helpCommandCallback;
        this.webPagePresenter = webPagePresenter;
    }

    @Override
    public CommandType getType() {
        return CommandType.Help;
    }

    @Override
    protected ClickHandler getClickHandlerInternal() {
        // A new handler is made on every call rather than cached, and each one shares the same
        // callback and presenter references.
        return new HelpCommandClickHandler(helpCommandCallback, webPagePresenter);
    }

    @Override
    protected Identifier getTextIdentifier() {
        return Identifier.Commands_Help;
    }

    @Override
    protected Identifier getToolTipIdentifier() {
        return Identifier.Commands_Help_ToolTip;
    }

    @Override
    protected Images getImage() {
        return Images.Help;
    }

    @Override
    public boolean canBeChecked() {
        // The command never reports a checked state.
        return false;
    }
}
