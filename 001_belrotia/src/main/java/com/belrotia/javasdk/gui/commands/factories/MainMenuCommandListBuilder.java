/*
 * A command list builder for the main menu: it reports isShowText as true, so every command it
 * builds is created with its text shown.
 */
package com.belrotia.javasdk.gui.commands.factories;

import com.belrotia.javasdk.gui.sessions.SessionProvider;

public class MainMenuCommandListBuilder extends MainCommandListBuilder {

    public MainMenuCommandListBuilder(final MainCommandFactory commandFactory, final SessionProvider sessionProvider) {
        super(commandFactory, sessionProvider);
    }

    @Override
    protected boolean isShowText() {
        return true;
    };

}
