/*
 * Fills an error dialog from a model that holds a title, a message, optional detail text and a
 * stack trace as text, then wires the dialog's buttons and shows it. present stores the view,
 * binds click handlers and pushes the model text and localized button captions into the view's
 * handlers. It then makes OK the default and escape button, and calls showDialog last. The view
 * field is shared state that display's caption step and internalPresent read, so they rely on
 * present having assigned it. The details button toggles the detail area and swaps its caption to
 * match.
 */
package com.belrotia.javasdk.gui.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.DetailButtonView;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.gui.util.TextUtil;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

public class ErrorBoxPresenter {
    private final Localizer localizer;
    /**
     * Assigned by present and again by bind; the private helpers read this field rather than a
     * parameter.
     */
    private ErrorBoxView view;

    /**
     * Texts for one error box; title and message must be non-blank, while the detail and stack
     * trace texts may be empty.
     */
    public static class ErrorBoxModel {
        private String title;

        /**
         * Detail text starts empty here, so display leaves the detail handler untouched; a null
         * throwable gives an empty stack trace.
         */
        public ErrorBoxModel(final String title, final String message, final Throwable e) {
            this.setTitle(title);
            this.setMessage(message);
            this.setDetailedMessage("");
            this.setStackTraceMessage(stackTraceToString(e));
        }

        public ErrorBoxModel(final String title, final String message, final String detailedMessage, final Throwable e) {
            this.setTitle(title);
            this.setMessage(message);
            this.setDetailedMessage(detailedMessage);
            this.setStackTraceMessage(stackTraceToString(e));
        }

        /**
         * Field initializers run before either constructor body, so the setters' values replace
         * these defaults.
         */
        private String message = "";
        private String detailedMessage = "";
        private String stackTraceMessage = "";

        public String getMessage() {
            return this.message;
        }

        public void setMessage(final String message) {
            Preconditions.checkNotNull(message, "message should not be null");
            // trim() makes whitespace-only text such as "   " count as empty and fail.
            Preconditions.checkArgument(message.trim().length() > 0, "message shouldn't be empty");
            this.message = message;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(final String title) {
            Preconditions.checkNotNull(title, "title should not be null");
            Preconditions.checkArgument(title.trim().length() > 0, "title shouldn't be empty");
            this.title = title;
        }

        public String getDetailedMessage() {
            return this.detailedMessage;
        }

        public void setDetailedMessage(final String detailedMessage) {
            this.detailedMessage = detailedMessage;
        }

        public String getStackTraceMessage() {
            return this.stackTraceMessage;
        }

        public void setStackTraceMessage(final String stackTraceMessage) {
            this.stackTraceMessage = stackTraceMessage;
        }

        @SuppressWarnings("MethodMayBeStatic")
        private static String stackTraceToString(final Throwable e) {
            String exception = "";
            if (e != null) {
                final StackTraceElement[] stack = e.getStackTrace();
                for (final StackTraceElement s : stack) {
                    exception += s.toString() + TextUtil.NEWLINE;
                }
            }
            return exception;
        }

    }

    public static interface ErrorBoxView extends DetailButtonView {
        public void showDetails();

        public void hideDetails();

        public void onClickCopyToClipboard();

        public boolean isShowingDetails();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getTitleHandler();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getErrorMessageHandler();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getErrorDetailHandler();

        @WrapWithSyncProxy
        @CacheResult
        TextHandler getErrorExceptionStackTraceHandler();

        void showDialog();

        int generateHeightOfComponent(String message, int width);
    }

    public ErrorBoxPresenter(final Localizer localizer) {
        Preconditions.checkNotNull(localizer, "localizer should not be null");
        this.localizer = localizer;
    }

    public void present(final ErrorBoxView view, final ErrorBoxModel model) {
        this.view = view;

        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(model, "model should not be null");

        // bind runs first because it stores the view again, and display's caption step reads the
        // stored field.
        bind(view);
        this.display(view, model);
        internalPresent();

        // Shown last, so the dialog appears with its text, captions and click handlers already in
        // place.
        view.showDialog();
    }

    private void internalPresent() {
        view.getOkButtonHandler().setDefault();
        view.getOkButtonHandler().setEscape();
    }

    private void display(final ErrorBoxView view, final ErrorBoxModel model) {
        view.getTitleHandler().setText(model.getTitle());
        view.getErrorMessageHandler().setText(model.getMessage());
        // Only non-empty detail text is pushed, so the detail handler otherwise keeps whatever
        // text it had.
        if (!model.getDetailedMessage().isEmpty()) {
            view.getErrorDetailHandler().setText(removeClassNameFromErrorDetails(model.getDetailedMessage()));
        }
        view.getErrorExceptionStackTraceHandler().setText(model.getStackTraceMessage());

        setErrorBoxButtonLocalization();
    }

    private void setErrorBoxButtonLocalization() {
        view.getOkButtonCaptionHandler().setCaption(Identifier.Button_Ok.toString(this.localizer));
        view.getDetailsButtonCaptionHandler().setCaption(Identifier.Button_Show_Details.toString(this.localizer));
        view.getCopyToClipboardButtonCaptionHandler().setCaption(Identifier.Button_CopyToClipboard.toString(this.localizer));
    }


    /**
     * Strips a package-qualified prefix ending in ": ", so "com.belrotia.x.DiskException: disk
     * full" becomes "disk full"; since .* is greedy, "com.belrotia.A: b: c" becomes "c".
     */
    private static String removeClassNameFromErrorDetails(final String detail) {
        final String pattern = "(com.belrotia.*)(: )";

        return detail.replaceAll(pattern, "");

    }

    /**
     * Registers four click handlers, each capturing the view parameter rather than reading the
     * field.
     */
    private void bind(final ErrorBoxView view) {
        this.view = view;
        view.getOkButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                view.dismiss();
            }
        });

        view.getDetailButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                // The state is read from the view on every click, so the caption names what the
                // next click will do.
                if (view.isShowingDetails()) {
                    view.hideDetails();
                    view.getDetailsButtonCaptionHandler().setCaption(Identifier.Button_Show_Details.toString(ErrorBoxPresenter.this.localizer));
                }
                else {
                    view.showDetails();
                    view.getDetailsButtonCaptionHandler().setCaption(Identifier.Button_Hide_Details.toString(ErrorBoxPresenter.this.localizer));
                }
            }
        });

        view.getCopyToClipboardButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                view.onClickCopyToClipboard();
            }
        });

        // The title-bar close button only dismisses, like OK; nothing is reported back because
        // this presenter takes no callback.
        view.getXButtonHandler().addClickHandler(new ClickHandler() {

            @Override
            public void onClick() {
                view.dismiss();
            }
        });
    }

}
