/*
 * Builds SWT menu or toolbar items from a tree of Command objects and refreshes each item from its
 * command on request. addCommand creates one item per command and recurses into sub commands under
 * the sub widget that a subclass supplies. It records command-to-item in a map that update uses
 * later. Subclasses supply the widget-specific creation and styling steps. Images are loaded once
 * per URL and then reused.
 */
package com.belrotia.javasdk.gui.swt.adapter;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Widget;

/**
 * Shows commands as items of a SWT menu or toolbar and keeps them up to date.
 *
 * @param <I>
 *            the item type (menu item, tool item)
 * @param <W>
 *            the widget that holds the items (menu, toolbar)
 */
public abstract class AbstractSWTMainMenuView<I extends Item, W extends Widget> {

    /**
     * Maps each added command to its item; a command equal to an earlier one replaces that entry,
     * so update then reaches only the newest item.
     */
    private final Map<Command, I> items = new HashMap<Command, I>();

    /**
     * Keyed by the URL string, so equal URLs share one SWT Image across items.
     */
    private final Map<String, Image> images = new HashMap<String, Image>();

    public abstract W getWidget();

    protected abstract I addItem(boolean hasSubCommands, boolean isCheckItem, W parent);

    /**
     * @return the widget the sub commands of the item are added to, or null when the view shows them by itself
     */
    protected abstract W addSubWidget(I item);

    protected abstract void setEnabled(boolean isEnabled, I item);

    protected abstract void setOnClickHandler(SelectionListener listener, I item);

    protected abstract void setToolTip(String toolTip, I item);

    protected abstract void setBold(Command command, I item);

    protected abstract void setChecked(boolean isChecked, I item);

    public void addCommand(Command command) {
        addCommand(command, getWidget());
    }

    private void addCommand(Command command, W parent) {
        checkNotNull(command, "command should not be null");

        final boolean hasSubCommands = !command.getCommands().isEmpty();
        final I item = addItem(hasSubCommands, command.canBeChecked(), parent);
        // The command is stored as item data, so code that holds only the item can find its
        // command.
        item.setData(command);
        items.put(command, item);
        // Text, image, state and click handler are applied at once through the same path used for
        // later refreshes.
        update(command);

        if (hasSubCommands) {
            final W subWidget = addSubWidget(item);
            // A null sub widget means the subclass shows the sub commands itself, so no child
            // items are created.
            if (subWidget == null) {
                return;
            }
            for (Command subCommand : command.getCommands()) {
                addCommand(subCommand, subWidget);
            }
        }
    }

    public void update(Command command) {
        checkNotNull(command, "command should not be null");
        final I item = items.get(command);
        // Commands that were never added, or whose item is disposed, are skipped without error.
        if (item == null || item.isDisposed()) {
            return;
        }
        if (command.isShowText()) {
            item.setText(command.getText());
        }
        if (command.getImageUrl() != null) {
            item.setImage(getImage(command.getImageUrl(), item));
        }
        setToolTip(command.getToolTip(), item);
        setEnabled(command.isEnabled(), item);
        if (command.canBeChecked()) {
            setChecked(command.isChecked(), item);
        }
        setBold(command, item);
        // Each update passes a new selection adapter; whether it replaces the earlier one depends
        // on the subclass's setOnClickHandler.
        setOnClickHandler(new SelectionListenerClickHandlerAdapter(command.getClickHandler()), item);
    }

    private Image getImage(URL imageUrl, I item) {
        Image image = images.get(imageUrl.toString());
        if (image == null) {
            try (InputStream stream = imageUrl.openStream()) {
                image = new Image(item.getDisplay(), stream);
            } catch (IOException e) {
                // A read error becomes an unchecked SdkRuntimeException and nothing is cached, so
                // a later update tries again.
                throw new SdkRuntimeException(e);
            }
            images.put(imageUrl.toString(), image);
        }
        return image;
    }
}
