/*
 * Drives a dialog that lists server broadcast messages and shows one at a time, with previous,
 * next and close controls. present wires a selection listener and the button handlers, then fills
 * the list through a GenericListController that renders each message as a StringWithImage. It also
 * sets the message count in the title and, when messages exist, syncs the detail panel to the
 * current selection before opening the dialog. The view, list handler, list controller and
 * renderer fields are shared state that present sets before any handler can run.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.api.server.BroadcastMessage;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.HasDialogCloseButton;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.GenericSingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.handler.controller.GenericListController;
import com.belrotia.javasdk.gui.dialogs.views.DefaultView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;
import com.belrotia.javasdk.localization.Localizer;

import java.util.List;

public class NotificationsPresenter {

    public interface NotificationsView extends HasDialogCloseButton, DefaultView {
        Location PROPOSED_SIZE = new Location(500, 400);

        GenericSingleSelectionListHandler<StringWithImage> getListSelectionHandler();

        @WrapWithSyncProxy
        @CacheResult
        CaptionHandler getTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerNotificationView_NotificationListTitle)
        CaptionHandler getNotificationListTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        CaptionHandler getMessageTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getMessageBodyHandler();

        @WrapWithSyncProxy
        @CacheResult
        ImageHandler getMessageIconHander();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getPreviousButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getNextButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        ButtonHandler getCloseButtonHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerNotificationView_PreviousNotificationButton)
        CaptionHandler getPrevButtonCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerNotificationView_NextNotificationButton)
        CaptionHandler getNextButtonCaptionHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ServerNotificationView_CloseNotificationButton)
        CaptionHandler getCloseButtonCaptionHandler();

        void showDialog();

    }

    /**
     * Holds the messages in display order; getIndexOf searches this list, so navigation indices
     * refer to it.
     */
    private final List<BroadcastMessage> broadcaseMessages;
    private GenericListController<BroadcastMessage, StringWithImage> listController;
    private NotificationsView view;
    private GenericSingleSelectionListHandler<StringWithImage> listHandler;
    /**
     * Renders a BroadcastMessage into its list entry. selectItem reuses it to build the entry to
     * select, and showMessage reuses it to read the icon.
     */
    private GenericListController.GenericItemRenderer<BroadcastMessage, StringWithImage> itemAdapter;
    private final ImageResourceLoader resourceLoader;
    private final Localizer localizer;

    public NotificationsPresenter(final List<BroadcastMessage> broadcaseMessages,
            final ImageResourceLoader resourceLoader, final Localizer localizer) {

        Preconditions.checkNotNull(broadcaseMessages, "broadcaseMessages should not be null");
        Preconditions.checkNotNull(resourceLoader, "resourceLoader should not be null");
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.broadcaseMessages = broadcaseMessages;
        this.resourceLoader = resourceLoader;
        this.localizer = localizer;

    }

    public void present(NotificationsView view) {
        this.view = view;
        itemAdapter = new BroadcastMessageRenderer();
        listHandler = view.getListSelectionHandler();

        // Re-applies the current selection without moving it (step 0), so picking an entry in the
        // list refreshes the buttons and the message panel.
        final ClickHandler selectionChangedHandler = new ClickHandler() {

            @Override
            public void onClick() {
                selectItem(0);
            }
        };

        listHandler.addSelectionChangedHandler(selectionChangedHandler);
        listController = new GenericListController<BroadcastMessage, StringWithImage>(itemAdapter,
                listHandler, false, null);
        bind();
        display();
        // With no messages the handler is not called, so the message panel is never filled.
        if (broadcaseMessages.size() > 0) {
            selectionChangedHandler.onClick();
        }

        // Opens the dialog last, after the handlers and content are in place.
        view.showDialog();
    }

    private void display() {
        listController.setValues(broadcaseMessages);

        // The message count is passed as a string argument to the localized title; for example,
        // three messages supply "3".
        view.getTitleHandler().setCaption(
                Identifier.Title_ServerNotificationView_NotificationDialogTitle.toString(
                        localizer, String.valueOf(broadcaseMessages.size())));

    }

    private void bind() {
        // The Close button and the window's X button both dismiss the dialog. Next and Previous
        // move the selection one step forward or back.
        view.getCloseButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                view.dismiss();
            }

        });

        view.getXButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                view.dismiss();
            }
        });

        view.getNextButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                selectItem(1);
            }
        });
        view.getPreviousButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                selectItem(-1);
            }
        });

    }

    /**
     * Example: with three messages and the current index at 1, step 1 gives index 2. Previous is
     * enabled because 2 is not 0, and Next is disabled because 2 equals the last index. With a
     * single message and step 0, both buttons are disabled.
     */
    protected void selectItem(int step) {
        BroadcastMessage current = getCurrentlySelectedItem();
        final int index = getIndexOf(current);
        // A selection not found in the list leaves the view unchanged.
        if (index == -1) {
            return;
        }
        final int selectionIndex = index + step;
        listHandler.setSelectedValue(itemAdapter.render(broadcaseMessages.get(selectionIndex)));
        view.getPreviousButtonHandler().setEnabled(selectionIndex != 0);
        view.getNextButtonHandler().setEnabled(selectionIndex != broadcaseMessages.size() - 1);
        showMessage(view);
    }

    /**
     * Searches linearly using equals and returns the first matching index, or -1. A null argument
     * is rejected by the precondition.
     */
    private int getIndexOf(BroadcastMessage current) {
        Preconditions.checkNotNull(current, "current should not be null");
        for (int i = 0; i < broadcaseMessages.size(); i++) {
            if (current.equals(broadcaseMessages.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps the selected list entry back to its BroadcastMessage through the list controller.
     */
    private BroadcastMessage getCurrentlySelectedItem() {
        final StringWithImage selectedValue = listHandler.getSelectedValue();
        return listController.getValue(selectedValue);
    }

    /**
     * Reads the selection again instead of taking an index, then fills the title, body and icon.
     * The icon comes from rendering the message and resolving that image through the resource
     * loader.
     */
    private void showMessage(NotificationsView view) {
        final BroadcastMessage broadcastMessage = listController.getValue(listHandler
                .getSelectedValue());
        final Images image = itemAdapter.render(broadcastMessage).getImage();
        view.getMessageTitleHandler().setCaption(broadcastMessage.getTitle());
        view.getMessageBodyHandler().setText(broadcastMessage.getBody());

        view.getMessageIconHander().setImage(resourceLoader.getImageUrl(image));
    }

}
