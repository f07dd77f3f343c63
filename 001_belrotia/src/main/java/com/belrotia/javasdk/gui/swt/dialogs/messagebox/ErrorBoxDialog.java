/*
 * Builds and drives an SWT error dialog. The dialog shows an error message, an optional detail
 * message and a stack trace, with buttons to toggle details, copy the text and close. The
 * constructor creates the widgets, then wraps them in text, button and caption handlers that the
 * presenter reaches through the view getters to fill in text and react to clicks. Sizes are worked
 * out only when showDialog runs, from the message and detail text the handlers hold at that
 * moment, so the text must be set before the dialog is shown. showDetails and hideDetails then
 * switch the shell between the two sizes that step computed, and dismiss records the shell's
 * position before closing.
 */
package com.belrotia.javasdk.gui.swt.dialogs.messagebox;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swt.ImageUtil;
import com.belrotia.javasdk.gui.swt.adapter.ButtonHandlerSWTButtonAdapter;
import com.belrotia.javasdk.gui.swt.adapter.SwtAdapterFactory;
import com.belrotia.javasdk.gui.util.TextUtil;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ErrorBoxDialog extends Dialog implements ErrorBoxPresenter.ErrorBoxView, AcceptsPositioningStrategy {
  protected Object result;
  protected Shell shell;
  protected Shell parentShell;
  private Text errorMessageText;
  private Text stackTrace;
  private Text errorDetailText;
  private org.eclipse.swt.widgets.Label panelGap3;
  private Composite errorMessagePanel;
  private Composite errorDetailPanel;
  private Composite buttonRow;
  /**
   * Tells whether the shell is at its expanded size; the copy action reads it to decide whether
   * the stack trace goes on the clipboard.
   */
  private boolean showingDetails = false;
  private Button okButton;

  private Button showDetailsButton;
  private Button copyToClipboard;
  private Label showDetailText;
  private ImageUtil iconUtil;
  /**
   * Starts as the NULL strategy, so dismiss can call putPosition even if setPositioningStrategy is
   * never called.
   */
  private DialogPositioningStrategy positioningStrategy = DialogPositioningStrategy.NULL;

  private final SwtAdapterFactory adapterFactory = SwtAdapterFactory.INSTANCE;
  private CaptionHandler okButtonCaptionHandler;
  private CaptionHandler detailButtonCaptionHandler;
  private CaptionHandler copyToClipboardButtonCaptionHandler;

  private TextHandler messageTextHandler;
  private TextHandler detailedMessageTextHandler;
  private TextHandler stackTraceTextHandler;
  private TextHandler titleHandler;
  private ButtonHandler detailButtonHandler;
  private ButtonHandlerSWTButtonAdapter okButtonHandler;
  private ButtonHandler copyToClipboardButtonHandler;
  /**
   * Memory-backed rather than wrapped around a widget, because no widget for it is built in
   * createContents.
   */
  private ButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();


  /**
   * Static and overwritten by settingSizes, so both sizes are shared by every ErrorBoxDialog and
   * hold the values from the latest showDialog; the widths become width + 60, that is 600.
   */
  private static Dimension MESSAGE_DIALOG_SIZE = new Dimension(630, 135);
  private static Dimension DETAILED_MESSAGE_DIALOG_SIZE = new Dimension(630, 405);
  /**
   * Base content width in pixels for the gap labels, text bounds and button row; the shell width
   * is derived from it.
   */
  private static int width = 540;

  /**
   * createContents must run before the handlers are created, because each handler wraps a widget
   * built there; it takes iconUtil as an argument because the field is not yet assigned.
   */
  public ErrorBoxDialog(Shell parent, ImageUtil iconUtil) {
    super(parent);
    Preconditions.checkNotNull(parent, "parent should not be null");
    this.createContents(iconUtil);
    this.parentShell = parent;
    this.iconUtil = iconUtil;

    this.titleHandler = adapterFactory.createTextHandler(shell);
    // The title starts empty until the presenter sets it through getTitleHandler.
    this.titleHandler.setText("");
    this.messageTextHandler = SwtAdapterFactory.INSTANCE.createTextHandler(errorMessageText);
    this.detailedMessageTextHandler = SwtAdapterFactory.INSTANCE.createTextHandler(errorDetailText);
    this.stackTraceTextHandler = SwtAdapterFactory.INSTANCE.createTextHandler(stackTrace);
    this.okButtonHandler = new ButtonHandlerSWTButtonAdapter(this.okButton);
    this.detailButtonHandler = SwtAdapterFactory.INSTANCE.createButtonHandler(showDetailsButton);
    this.copyToClipboardButtonHandler = SwtAdapterFactory.INSTANCE.createButtonHandler(copyToClipboard);

    this.okButtonCaptionHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(okButton);
    this.detailButtonCaptionHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(showDetailText);
    this.copyToClipboardButtonCaptionHandler = SwtAdapterFactory.INSTANCE.createCaptionHandler(copyToClipboard);
  }

  private static int getHeight(Dimension d) {
    return d.height;
  }

  private static int getWidth(Dimension d) {
    return d.width;
  }

  /**
   * Adds widgets to the shell's one-column grid from top to bottom: top gap, icon and message
   * panel, gap, detail panel, gap, button row, gap, stack trace panel and a last gap. settingSizes
   * sets the bounds of the message, detail, button row and stack trace again when the dialog is
   * shown.
   */
  private void createContents(ImageUtil iconUtil) {
    this.shell = new Shell(getParent(), 65728);
    this.shell.setLayout(new GridLayout(1, false));
    final GridData gridData_2 = new GridData(64);
    this.shell.setLayoutData(gridData_2);
    this.shell.setImage(iconUtil.getImage(Images.BelrotiaIcon32, shell.getDisplay()));

    final Label panelTop = new Label(this.shell, SWT.NONE);
    panelTop.setSize(width, 5);

    this.errorMessagePanel = new Composite(this.shell, 16777216);
    final GridData gridData_12 = new GridData(64);
    this.errorMessagePanel.setLayoutData(gridData_12);


    Label label = new Label(errorMessagePanel, SWT.NONE);
    label.setBounds(13, 3, 33, 33);
    label.setImage(iconUtil.getImage(Images.ErrorMessageIcon, shell.getDisplay()));

    this.errorMessageText = new Text(this.errorMessagePanel, SWT.WRAP);
    this.errorMessageText.setEditable(false);

    final Label panelGap1 = new Label(this.shell, SWT.NONE);
    panelGap1.setSize(width, 5);

    this.errorDetailPanel = new Composite(this.shell, 16777216);
    this.errorDetailText = new Text(this.errorDetailPanel, SWT.WRAP);
    this.errorDetailText.setEditable(false);


    // Kept as a field, unlike the other gaps, so settingSizes can dispose of it together with the
    // detail panel when there is no detail text.
    this.panelGap3 = new Label(this.shell, SWT.NONE);
    this.panelGap3.setSize(width, 5);

    this.buttonRow = new Composite(this.shell, 0);
    this.buttonRow.setLayout(new GridLayout(4, false));
    final GridData gridData_3 = new GridData(SWT.FILL, 16777216, true, false, 1, 1);
    this.buttonRow.setLayoutData(gridData_3);
    buttonRow.setSize(width, 30);

    final Label panelGap2 = new Label(this.shell, SWT.CENTER);
    panelGap2.setSize(width, 20);

    final Composite panelstackTrace = new Composite(this.shell, 0);
    // Scrolls both ways inside a fixed height of 150, so a long trace does not change the layout.
    stackTrace = new Text(panelstackTrace, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
    stackTrace.setEditable(false);
    stackTrace.setSize(width, 150);
    stackTrace.setBackground(Display.getCurrent().
        getSystemColor(SWT.COLOR_WHITE));

    final Label panelGap4 = new Label(this.shell, SWT.CENTER);
    panelGap4.setSize(width, 10);

    final GridData gridData = new GridData();
    gridData.horizontalAlignment = GridData.FILL;
    gridData.horizontalSpan = 4;

    // The button row's four grid columns fill in this order: details button, its caption label,
    // copy button and OK button. The copy button takes the spare width and aligns right, which
    // pushes it and OK to the right edge.
    showDetailsButton = new Button(buttonRow, SWT.PUSH);
    showDetailsButton.setImage(iconUtil.getImage(Images.ShowDetailIcon, shell.getDisplay()));
    // The details caption is a separate label, and this label is what detailButtonCaptionHandler
    // wraps.
    showDetailText = new Label(buttonRow, SWT.NONE);

    copyToClipboard = new Button(buttonRow, SWT.PUSH);
    copyToClipboard.setLayoutData(new GridData(SWT.RIGHT, 16777216, true, false, 1, 1));

    okButton = new Button(buttonRow, SWT.PUSH);
    okButton.setLayoutData(new GridData(SWT.RIGHT, 16777216, false, false, 1, 1));
  }

  @Override
  public ButtonHandler getOkButtonHandler() {
    return okButtonHandler;
  }

  @Override
  public ButtonHandler getDetailButtonHandler() {
    return detailButtonHandler;
  }

  @Override
  public CaptionHandler getOkButtonCaptionHandler() {
    return okButtonCaptionHandler;
  }

  @Override
  public void dismiss() {
    // Saves the top-left corner under this class's name through the positioning strategy, then
    // closes the shell.
    Point shellLocation = shell.getLocation();
    positioningStrategy.putPosition(ErrorBoxDialog.class.getName(), new Area(shellLocation.x, shellLocation.y));
    shell.close();
  }

  @Override
  public void setPositioningStrategy(DialogPositioningStrategy positioningStrategy) {
    this.positioningStrategy = positioningStrategy;
  }

  @Override
  public TextHandler getTitleHandler() {
    return titleHandler;
  }

  /**
   * open and show both only delegate to showDialog.
   */
  public void open() {
    showDialog();
  }

  @Override
  public void showDialog() {
    // Sizes are computed before open, so the shell appears at the collapsed size fitted to the
    // current text.
    settingSizes();
    shell.setActive();
    shell.setFocus();
    shell.open();
  }

  /**
   * Lays widgets out by hand from text-length estimates. Example with a 50-character message and
   * no detail: messageHeight is 25, the button row goes to y 125, the collapsed height is 25 + 0 +
   * 155 = 180 and the expanded height is 25 + 135 + 220 = 380.
   */
  private void settingSizes() {
    int messageHeight = 0;
    messageHeight = generateHeightOfComponent(messageTextHandler.getText(), this.width);
    errorMessageText.setBounds(50, 8, this.width - 40, messageHeight);

    int detailMessageHeight = 0;
    if (detailedMessageTextHandler.getText().isEmpty()) {
      // Empty detail text: the detail panel and its gap are removed and neither size reserves room
      // for detail.
      errorDetailPanel.dispose();
      panelGap3.dispose();
      DETAILED_MESSAGE_DIALOG_SIZE.height = messageHeight + 135 + 220;
      buttonRow.setBounds(18, messageHeight + 100, this.width, 30);
      MESSAGE_DIALOG_SIZE.height = messageHeight + detailMessageHeight + 155;
    } else {
      // Example with a 200-character detail and a 25-pixel message: detailMessageHeight is (200 /
      // 110 + 1) * 25 = 50, the button row goes to y 175, the collapsed height is 260 and the
      // expanded height is 450.
      detailMessageHeight = generateHeightOfComponent(detailedMessageTextHandler.getText(), this.width);
      errorDetailText.setBounds(55, 0, this.width - 40, detailMessageHeight);
      DETAILED_MESSAGE_DIALOG_SIZE.height = messageHeight + 135 + detailMessageHeight + 240;
      buttonRow.setBounds(18, messageHeight + detailMessageHeight + 100, this.width, 30);
      MESSAGE_DIALOG_SIZE.height = messageHeight + detailMessageHeight + 185;
    }
    stackTrace.setBounds(18, 20, this.width, 150);
    MESSAGE_DIALOG_SIZE.width = DETAILED_MESSAGE_DIALOG_SIZE.width = this.width + 60;

    // The dialog opens collapsed; showDetails switches it to the expanded size.
    shell.setSize(getWidth(MESSAGE_DIALOG_SIZE), getHeight(MESSAGE_DIALOG_SIZE));
  }

  // Rough estimate: 110 characters per line, 25 pixels per line.
  @Override
  public int generateHeightOfComponent(String text, int width) {
    int height = 0;
    // Text under 110 characters gets one line of 25, and empty text gets 25 as well. Longer text
    // uses integer division plus one line: 110 characters gives (1 + 1) * 25 = 50 and 250 gives (2
    // + 1) * 25 = 75. Null text throws on length().
    if (text.length() < 110) {
      height = 25;
    } else {
      height = (text.length() / 110 + 1) * 25;
    }
    return height;
  }

  @Override
  public void show() {
    showDialog();
  }

  @Override
  public ButtonHandler getCopyToClipboardButtonHandler() {
    return copyToClipboardButtonHandler;
  }

  @Override
  public CaptionHandler getDetailsButtonCaptionHandler() {
    return detailButtonCaptionHandler;
  }

  @Override
  public CaptionHandler getCopyToClipboardButtonCaptionHandler() {
    return copyToClipboardButtonCaptionHandler;
  }

  @Override
  public void onClickCopyToClipboard() {
    // Uses the AWT system clipboard. The parts are joined with TextUtil.NEWLINE, and the stack
    // trace is added only while details are shown.
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    StringSelection selection;
    if (showingDetails) {
      selection = new StringSelection(
          messageTextHandler.getText() + TextUtil.NEWLINE + detailedMessageTextHandler.getText()
              + TextUtil.NEWLINE + stackTraceTextHandler.getText());
    } else {
      selection = new StringSelection(messageTextHandler.getText() + TextUtil.NEWLINE + detailedMessageTextHandler.getText());
    }
    // The owner callback does nothing when ownership is lost.
    clipboard.setContents(selection, new ClipboardOwner() {
      @Override
      public void lostOwnership(Clipboard clipboard, Transferable contents) {
      }
    });
  }

  @Override
  public boolean isShowingDetails() {
    return showingDetails;
  }

  @Override
  public TextHandler getErrorMessageHandler() {
    return messageTextHandler;
  }

  @Override
  public TextHandler getErrorDetailHandler() {
    return detailedMessageTextHandler;
  }

  @Override
  public TextHandler getErrorExceptionStackTraceHandler() {
    return stackTraceTextHandler;
  }

  @Override
  public void showDetails() {
    // Uses the iconUtil field and the expanded size last computed by settingSizes; setting the
    // flag also makes the copy action include the stack trace.
    showDetailsButton.setImage(iconUtil.getImage(Images.HideDetailIcon, shell.getDisplay()));
    showingDetails = true;
    shell.setSize(getWidth(DETAILED_MESSAGE_DIALOG_SIZE), getHeight(DETAILED_MESSAGE_DIALOG_SIZE));
  }

  @Override
  public void hideDetails() {
    // Switches back to the collapsed size and the show icon, so later copies leave out the stack
    // trace.
    showDetailsButton.setImage(iconUtil.getImage(Images.ShowDetailIcon, shell.getDisplay()));
    showingDetails = false;
    shell.setSize(getWidth(MESSAGE_DIALOG_SIZE), getHeight(MESSAGE_DIALOG_SIZE));
  }

  @Override
  public ButtonHandler getXButtonHandler() {
    return xButtonHandler;
  }
}
