/*
 * Shows a message box built from a model of title, message, icon and button layout, and reports
 * the user's choice to an OkCancelDialogCallback. present validates its three arguments, binds OK
 * and Cancel click handlers, fills the view from the model, localizes the two button captions to
 * suit the layout, and then shows the view. bind is what stores the view field that display and
 * the caption step read, so it has to run before them. A click on either button dismisses the view
 * and then calls the matching callback method.
 */
package com.belrotia.javasdk.gui.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.FutureCallback;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxButtonsHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxIconHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class MessageBoxPresenter {

    private final Localizer localizer;

    /**
     * Assigned in bind; display and setMessageBoxButtonLocalization read it, so they depend on
     * bind having run first.
     */
    private MessageBoxView view;

    /**
     * Title and message must be non-blank; icon and buttons start as Info and Ok and change
     * through chainable with-methods that reject null.
     */
    public static class MessageBoxModel {

        private String title;

        public MessageBoxModel(final String title, final String message) {
            this.setTitle(title);
            this.setMessage(message);
        }

        private String message = "";
        private MessageBoxIcon icon = MessageBoxIcon.Info;
        private MessageBoxButtons buttons = MessageBoxButtons.Ok;

        public String getMessage() {
            return this.message;
        }

        public void setMessage(final String message) {
            Preconditions.checkNotNull(message, "message should not be null");
            Preconditions.checkArgument(message.trim().length() > 0, "message shouldn't be empty");
            this.message = message;
        }

        public MessageBoxIcon getIcon() {
            return this.icon;
        }

        /**
         * Returns this, so calls chain, e.g. new MessageBoxModel(t,
         * m).withIcon(MessageBoxIcon.Question).withButtons(MessageBoxButtons.YesNo).
         */
        public MessageBoxModel withIcon(final MessageBoxIcon icon) {
            Preconditions.checkNotNull(icon, "icon should not be null");
            this.icon = icon;
            return this;
        }

        public MessageBoxButtons getButtons() {
            return this.buttons;
        }

        public MessageBoxModel withButtons(final MessageBoxButtons buttons) {
            Preconditions.checkNotNull(buttons, "buttons should not be null");
            this.buttons = buttons;
            return this;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(final String title) {
            Preconditions.checkNotNull(title, "title should not be null");
            Preconditions.checkArgument(title.trim().length() > 0, "title shouldn't be empty");
            this.title = title;
        }

    }

    public static interface MessageBoxView extends DefaultButtonView {

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getMessageTextHandler();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getMessageTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        MessageBoxIconHandler getMessageBoxIconHandler();

        @WrapWithSyncProxy
        @CacheResult
        MessageBoxButtonsHandler getMessageBoxButtonsHandler();

    }

    public MessageBoxPresenter(final Localizer localizer) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");

        this.localizer = localizer;
    }

    public void present(final MessageBoxView view, final MessageBoxModel model, final OkCancelDialogCallback callback) {

        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(model, "model should not be null");
        Preconditions.checkNotNull(callback, "callback should not be null");

        final FutureCallback futureCallback = new FutureCallback();

        // bind comes before display because bind stores the view that display reads.
        bind(view, callback);
        display(model);

        view.show();

        futureCallback.enableCallback();
    }

    private void display(final MessageBoxModel model) {
        view.getMessageTitleHandler().setText(model.getTitle());
        view.getMessageTextHandler().setText(model.getMessage());
        view.getMessageBoxButtonsHandler().setButtons(model.getButtons());
        view.getMessageBoxIconHandler().setIcon(model.getIcon());
        setMessageBoxButtonLocalization(model);
    }

    /**
     * With YesNo, the OK and Cancel buttons are captioned Yes and No; the only other layout, Ok,
     * gets OK and Cancel captions.
     */
    private void setMessageBoxButtonLocalization(final MessageBoxModel model) {
        if (model.getButtons() == MessageBoxButtons.YesNo) {
            view.getOkButtonLabelHandler().setCaption(Identifier.Button_Yes.toString(this.localizer));
            view.getCancelButtonLabelHandler().setCaption(Identifier.Button_No.toString(this.localizer));
        }
        else {
            view.getOkButtonLabelHandler().setCaption(Identifier.Button_Ok.toString(this.localizer));
            view.getCancelButtonLabelHandler().setCaption(Identifier.Button_Cancel.toString(this.localizer));
        }
    }

    private void bind(final MessageBoxView view, final OkCancelDialogCallback callback) {
        this.view = view;

        view.getCancelButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                // Dismissal comes before the callback, so the box is already closed when onCancel
                // runs.
                view.dismiss();
                callback.onCancel();
            }
        });

        view.getOkButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                // Likewise, the box is dismissed before onOk runs.
                view.dismiss();
                callback.onOk();
            }
        });

    }

}
