/*
 * Adapts the presenter's message-box view onto SWT's native MessageBox. The presenter fills
 * in-memory text, caption, icon and button handlers. show then combines the icon and button style
 * bits and builds the box through MessageBoxFactory with the stored title and message. It blocks
 * on open and turns the returned button code into a click on the matching in-memory button
 * handler. Nothing reaches SWT before show, so every setting must be made before it is called.
 */
package com.belrotia.javasdk.gui.swt.dialogs.messagebox;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxButtonsHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MessageBoxIconHandler;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

public class MessageBoxDialog implements MessageBoxPresenter.MessageBoxView {

  private final Shell parent;
  /**
   * Clicked after the box closes with OK or Yes.
   */
  private final MemoryButtonHandler okButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();
  /**
   * Clicked after the box closes with No.
   */
  private final MemoryButtonHandler cancelButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();
  private final MessageBoxFactory factory;

  public MessageBoxDialog(MessageBoxFactory factory, Shell parent) {
    Preconditions.checkNotNull(parent, "parent should not be null");
    Preconditions.checkNotNull(factory, "factory should not be null");
    this.parent = parent;
    this.factory = factory;
 }

  @Override
  public void show() {
    // Icon and button styles are separate SWT bits, so OR combines them; Error with YesNo, for
    // example, gives ICON_ERROR | YES | NO, and either part is 0 if it was never set.
    int style = messageBoxIconHandlerSwtImpl.getStyle() | messageBoxButtonsHandlerSwtImpl.getStyle();
    MessageBox messageBox = factory.create(parent, style, titleHandler.getText(), messageTextHandler.getText());
    Preconditions.checkNotNull(messageBox, "messageBox should not be null");
    // MessageBox.open blocks until the user closes the box and returns the code of the chosen
    // button.
    int result = messageBox.open();
    getResultHandler(result).click();
  }

  /**
   * OK and YES both map to the accept handler and NO maps to cancel. Every other code gets
   * MemoryButtonHandler.NULL, so show can call click without a null check.
   */
  private MemoryButtonHandler getResultHandler(int result) {
    if (result == SWT.OK || result == SWT.YES) {
      return okButtonHandler;
    }

    if (result == SWT.NO) {
      return cancelButtonHandler;
    }

    return MemoryButtonHandler.NULL;
  }

  @Override
  public ButtonHandler getOkButtonHandler() {
    return okButtonHandler;
  }

  @Override
  public void dismiss() {

  }

  @Override
  public ButtonHandler getCancelButtonHandler() {
    return cancelButtonHandler;
  }

  private final TextHandler messageTextHandler = MemoryHandlerFactory.INSTANCE.createTextHandler();

  @Override
  public TextHandler getMessageTextHandler() {
    return messageTextHandler;
  }

  /**
   * Declared as the SWT classes rather than the interfaces, so show can call their getStyle.
   */
  private final MessageBoxIconHandlerSwtImpl messageBoxIconHandlerSwtImpl = new MessageBoxIconHandlerSwtImpl();

  @Override
  public MessageBoxIconHandler getMessageBoxIconHandler() {
    return messageBoxIconHandlerSwtImpl;
  }

  private final MessageBoxButtonsHandlerSwtImpl messageBoxButtonsHandlerSwtImpl = new MessageBoxButtonsHandlerSwtImpl();

  /**
   * Holds the title in memory until show passes it to the factory as the box's text.
   */
  private final TextHandler titleHandler = MemoryHandlerFactory.INSTANCE.createTextHandler();

  @Override
  public MessageBoxButtonsHandler getMessageBoxButtonsHandler() {
    return messageBoxButtonsHandlerSwtImpl;
  }

  @Override
  public TextHandler getMessageTitleHandler() {
    return titleHandler;
  }

  private final ButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();

  @Override
  public ButtonHandler getXButtonHandler() {
    return xButtonHandler;
  }

  private final CaptionHandler okButtonLabelHandler = MemoryHandlerFactory.INSTANCE.createCaptionHandler();
  private final CaptionHandler cancelButtonLabelHandler = MemoryHandlerFactory.INSTANCE.createCaptionHandler();

  @Override
  public CaptionHandler getOkButtonLabelHandler() {
    return okButtonLabelHandler;
  }

  @Override
  public CaptionHandler getCancelButtonLabelHandler() {
    return cancelButtonLabelHandler;
  }
}
