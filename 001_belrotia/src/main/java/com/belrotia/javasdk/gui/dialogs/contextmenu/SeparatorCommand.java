/*
 * A singleton Command that stands for a menu separator. The constructor is private and one shared
 * INSTANCE exists, which ContextMenuPresenter detects by identity. It reports text "-" and type
 * Separator, has no children, image or colour, and is enabled but not checkable.
 */
package com.belrotia.javasdk.gui.dialogs.contextmenu;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

import java.net.URL;
import java.util.Collections;
import java.util.List;

public final class SeparatorCommand implements Command {

    /**
     * This is the only instance. Because equals is inherited from Object, comparing with it tests
     * for this exact object.
     */
    public static final Command INSTANCE = new SeparatorCommand();

    private SeparatorCommand() {
    }

    @Override
    public String getText() {
        // Returns "-" even though isShowText is false.
        return "-";
    }

    @Override
    public ClickHandler getClickHandler() {
        return ClickHandler.NULL;
    }

    @Override
    public boolean isShowText() {
        return false;
    }

    @Override
    public List<Command> getCommands() {
        return Collections.emptyList();
    }

    @Override
    public boolean isBold() {
        return false;
    }

    @Override
    public boolean isIndented() {
        return false;
    }

    @Override
    public URL getImageUrl() {
        return null;
    }

    @Override
    public MarkingColor getTextColor() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getToolTip() {
        return "";
    }

    @Override
    public CommandType getType() {
        return CommandType.Separator;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean canBeChecked() {
        return false;
    }
}
