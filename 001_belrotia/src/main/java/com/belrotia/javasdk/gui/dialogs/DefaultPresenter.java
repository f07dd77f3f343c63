/*
 * Shows a dialog whose OK, Cancel and close (X) buttons are wired to a DefaultDialogCallback. OK
 * is made the default button and Cancel the escape button. On each button press the callback's
 * onBefore hook is asked first. Only if it returns true is the view dismissed and onOk or onCancel
 * called.
 */
package com.belrotia.javasdk.gui.dialogs;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.DefaultDialogCallback;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.dialogs.views.DefaultButtonView;

public class DefaultPresenter {

  private DefaultButtonView defaultView;

  public void present(DefaultButtonView defaultView,
      final DefaultDialogCallback callback) {
    Preconditions.checkNotNull(callback, "callback should not be null");
    Preconditions.checkNotNull(defaultView, "defaultView should not be null");
    // bind must run first because internalPresent reads the defaultView field that bind assigns.
    bind(defaultView, callback);
    internalPresent();
    defaultView.show();
  }

  private void internalPresent() {
    defaultView.getOkButtonHandler().setDefault();
    defaultView.getCancelButtonHandler().setEscape();
  }

  private void bind(final DefaultButtonView defaultView,
      final DefaultDialogCallback callback) {
    this.defaultView = defaultView;
    defaultView.getOkButtonHandler().addClickHandler(new ClickHandler() {
      @Override
      public void onClick() {
        if (!callback.onBeforeOk()) {
          return;
        }
        // The view is dismissed before onOk runs, so the callback executes with the dialog already
        // closed.
        defaultView.dismiss();
        callback.onOk();
      }
    });
    ClickHandler cancelClickHandler = new ClickHandler() {
      @Override
      public void onClick() {
        if (!callback.onBeforeCancel()) {
          return;
        }
        defaultView.dismiss();
        callback.onCancel();
      }
    };
    defaultView.getCancelButtonHandler().addClickHandler(cancelClickHandler);
    // The X button reuses the cancel handler, so closing the window goes through onBeforeCancel
    // and onCancel exactly like Cancel.
    defaultView.getXButtonHandler().addClickHandler(cancelClickHandler);
  }

}
