/*
 * Opens the context-menu positioning dialog and, when the user picks a position, stores it on the
 * current document session for step mode. Both outcomes, cancel and a chosen position, end by
 * notifying the after-click listener.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionController;
import com.belrotia.javasdk.gui.sessions.controller.DocumentSessionControllerProvider;

public class SetMenuPositionCommandClickHandler implements ClickHandler {

  public SetMenuPositionCommandClickHandler(final SetContextMenuPresenter presenter,
                                            final DocumentSessionControllerProvider documentSessionControllerProvider,
                                            final Listener afterClickListener) {

    Preconditions.checkNotNull(presenter, "presenter should not be null");
    Preconditions.checkNotNull(documentSessionControllerProvider, "documentSessionControllerProvider should not be null");
    Preconditions.checkNotNull(afterClickListener, "afterClickListener should not be null");

    this.presenter = presenter;
    this.documentSessionControllerProvider = documentSessionControllerProvider;
    this.afterClickListener = afterClickListener;
  }

  private final SetContextMenuPresenter presenter;
  private final DocumentSessionControllerProvider documentSessionControllerProvider;
  private final Listener afterClickListener;

  @Override
  public void onClick() {

    // onClick only opens the dialog; all follow-up work happens in this callback.
    presenter.presentSetContextMenuDialog(new ContextMenuPositionCallback() {
      @Override
      public void onCancel() {
        // Cancelling still fires the listener, so the caller learns that the command has ended.
        afterClickListener.onEvent();
      }

      @Override
      public void onMenuPositionSet(final Area position) {

        // The controller is looked up only once a position arrives, so it belongs to whichever
        // session is current at that moment.
        final DocumentSessionController documentSessionController = documentSessionControllerProvider.getDocumentSessionController();
        Preconditions.checkNotNull(documentSessionController, "documentSessionControllerProvider.provide() should not be null");
        documentSessionController.setContextMenuPositionForStepMode(position);
        // The listener runs after setContextMenuPositionForStepMode returns.
        afterClickListener.onEvent();
      }
    });

  }
}
