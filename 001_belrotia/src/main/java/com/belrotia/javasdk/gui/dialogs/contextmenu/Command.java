/*
 * Describes one menu entry as a set of read-only display properties (text, tooltip, image, colour,
 * bold, indent, checked and enabled state), together with a click handler, a type and nested child
 * commands. The NULL constant is an inert entry. ContextMenuPresenter recognises separators by
 * comparing entries with SeparatorCommand.INSTANCE.
 */
package com.belrotia.javasdk.gui.dialogs.contextmenu;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;

import java.net.URL;
import java.util.Collections;
import java.util.List;

public interface Command {

    String getText();

    String getToolTip();

    ClickHandler getClickHandler();

    boolean isBold();

    boolean isIndented();

    URL getImageUrl();

    MarkingColor getTextColor();

    boolean isShowText();

    /**
     * Child entries; the NULL and separator implementations return an empty list rather than null.
     */
    List<Command> getCommands();

    CommandType getType();

    boolean isChecked();

    boolean canBeChecked();

    boolean isEnabled();

    /**
     * Inert entry: empty text and tooltip, handler ClickHandler.NULL, no image or colour, type
     * CommandType.NULL, and never checkable.
     */
    static Command NULL = new Command() {
        @Override
        public String getText() {
            return "";
        }

        @Override
        public ClickHandler getClickHandler() {
            return ClickHandler.NULL;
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
            // No image is supplied here, so callers must accept a null URL.
            return null;
        }

        @Override
        public MarkingColor getTextColor() {
            return null;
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
        public boolean isEnabled() {
            // Disabled, whereas SeparatorCommand reports itself enabled.
            return false;
        }

        @Override
        public String getToolTip() {
            return "";
        }

        @Override
        public CommandType getType() {
            return  CommandType.NULL;
        }

        @Override
        public boolean isChecked() {
            return false;
        }

        @Override
        public boolean canBeChecked() {
            return false;
        }
    };
}
