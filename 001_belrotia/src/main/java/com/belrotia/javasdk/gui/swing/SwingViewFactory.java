/*
 * Builds the Swing dialog views that the presenters drive, creating a new object on every create
 * call. Most dialogs receive this factory's positioning strategy, if one is set, right after
 * construction. The message box, context menu, context-menu position, color and keyword views do
 * not receive it. Every view shares one SwingTaskManager, and the optional font is used only for
 * context menus.
 */
package com.belrotia.javasdk.gui.swing;

import com.belrotia.javasdk.gui.NotificationsPresenter;
import com.belrotia.javasdk.gui.ViewFactory;
import com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter;
import com.belrotia.javasdk.gui.dialogs.contextmenu.position.ContextMenuPositionPresenter;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ColorPresenter;
import com.belrotia.javasdk.gui.dialogs.options.OptionPresenter;
import com.belrotia.javasdk.gui.dialogs.options.ServerPresenter;
import com.belrotia.javasdk.gui.dialogs.progress.ProgressPresenter;
import com.belrotia.javasdk.gui.dialogs.result.ResultPresenter;
import com.belrotia.javasdk.gui.dialogs.seo.keywords.KeyWordsPresenter;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.dialogs.contextmenu.ContextMenuDialog;
import com.belrotia.javasdk.gui.swing.dialogs.contextmenu.position.ContextMenuPositionDialog;
import com.belrotia.javasdk.gui.swing.dialogs.correction.CorrectionDialog;
import com.belrotia.javasdk.gui.swing.dialogs.messagebox.ErrorBoxDialog;
import com.belrotia.javasdk.gui.swing.dialogs.messagebox.JOptionPanePresenter;
import com.belrotia.javasdk.gui.swing.dialogs.messagebox.MessageBoxDialog;
import com.belrotia.javasdk.gui.swing.dialogs.messagebox.NotificationsDialogBox;
import com.belrotia.javasdk.gui.swing.dialogs.option.ColorChooserFacade;
import com.belrotia.javasdk.gui.swing.dialogs.option.ColorDialog;
import com.belrotia.javasdk.gui.swing.dialogs.option.OptionDialog;
import com.belrotia.javasdk.gui.swing.dialogs.option.ServerDialog;
import com.belrotia.javasdk.gui.swing.dialogs.progress.ProgressDialog;
import com.belrotia.javasdk.gui.swing.dialogs.result.ResultDialog;
import com.belrotia.javasdk.gui.swing.dialogs.seo.keywords.KeyWordsDialog;
import com.belrotia.javasdk.gui.threading.TaskManager;

import java.awt.Font;

import javax.swing.JPopupMenu;

class SwingViewFactory implements ViewFactory {

  /**
   * Created once per factory; getTaskManager always returns this same instance.
   */
  private final TaskManager taskManager = new SwingTaskManager();

  /**
   * Null when the one-argument constructor was used; context menus then keep JPopupMenu's default
   * font.
   */
  private final Font contextMenuFont;

  /**
   * Null until setDialogPositioningStrategy is called; while it is null, views are created without
   * a strategy.
   */
  private DialogPositioningStrategy dialogPositioningStrategy;

  private IconUtil iconUtil;

  SwingViewFactory(IconUtil iconUtil) {
    this.contextMenuFont = null;
    this.iconUtil = iconUtil;
    this.dialogPositioningStrategy = null;
  }

  SwingViewFactory(Font contextMenuFont, IconUtil iconUtil) {
    this.contextMenuFont = contextMenuFont;
    this.iconUtil = iconUtil;
    this.dialogPositioningStrategy = null;
  }

  /**
   * Affects only views created after this call, because the strategy is installed at creation;
   * views already handed out keep what they got. Passing null stops installation for later views.
   */
  @Override
  public void setDialogPositioningStrategy(DialogPositioningStrategy dialogPositioningStrategy) {
    this.dialogPositioningStrategy = dialogPositioningStrategy;
  }

  /**
   * Returns early when no strategy is set, so setPositioningStrategy is never called with null
   * from here.
   */
  private <V extends AcceptsPositioningStrategy> void installPositioningStrategy(V view) {
    if (dialogPositioningStrategy == null) {
      return;
    }
    view.setPositioningStrategy(dialogPositioningStrategy);
  }

  @Override
  public TaskManager getTaskManager() {
    return taskManager;
  }

  @Override
  public OptionPresenter.OptionView createOptionView() {
    // Pattern for positionable dialogs: construct, install the strategy, return. A new dialog that
    // implements AcceptsPositioningStrategy needs the same install call to be positioned.
    final OptionDialog optionDialog = new OptionDialog();
    installPositioningStrategy(optionDialog);
    return optionDialog;
  }

  @Override
  public ResultPresenter.ResultView createResultView() {
    final ResultDialog resultDialog = new ResultDialog();
    installPositioningStrategy(resultDialog);
    return resultDialog;
  }

  @Override
  public ServerPresenter.ServerView createServerView() {
    final ServerDialog serverDialog = new ServerDialog();
    installPositioningStrategy(serverDialog);
    return serverDialog;
  }

  @Override
  public ProgressPresenter.ProgressView createProgressView() {
    final ProgressDialog progressDialog = new ProgressDialog();
    installPositioningStrategy(progressDialog);
    return progressDialog;
  }

  @Override
  public MessageBoxPresenter.MessageBoxView createMessageBoxView() {
    // Wraps a fresh JOptionPanePresenter and gets no positioning strategy.
    return new MessageBoxDialog(new JOptionPanePresenter());
  }

  @Override
  public CorrectionPresenter.CorrectionView createCorrectionView() {
    final CorrectionDialog correctionDialog = new CorrectionDialog();
    installPositioningStrategy(correctionDialog);
    return correctionDialog;
  }

  @Override
  public ContextMenuPresenter.ContextMenuView createContextMenuView() {
    // A new popup on each call, so the font setting applies only to this menu.
    final JPopupMenu menu = new JPopupMenu();
    if (contextMenuFont != null) {
      menu.setFont(contextMenuFont);
    }

    return new ContextMenuDialog(menu);
  }

  @Override
  public ContextMenuPositionPresenter.ContextMenuPositionView createContextMenuPositionView() {
    return new ContextMenuPositionDialog();
  }

  @Override
  public NotificationsPresenter.NotificationsView createNotificationsView() {
    // Receives the IconUtil that this factory was constructed with.
    final NotificationsDialogBox notificationsDialogBox = new NotificationsDialogBox(iconUtil);
    installPositioningStrategy(notificationsDialogBox);
    return notificationsDialogBox;
  }

  @Override
  public ColorPresenter.ColorView createColorView() {
    // Uses the shared ColorChooserFacade instance and, like the keyword dialog below, gets no
    // positioning strategy.
    return new ColorDialog(ColorChooserFacade.INSTANCE);
  }

  @Override
  public KeyWordsPresenter.KeyWordsView createKeyWordsDialogView() {
    return new KeyWordsDialog();
  }

  @Override
  public ErrorBoxPresenter.ErrorBoxView createErrorBoxView() {
    // Gets the same IconUtil as the notifications dialog, then the positioning strategy if one is
    // set.
    final ErrorBoxDialog errorBoxDialog = new ErrorBoxDialog(iconUtil);

    installPositioningStrategy(errorBoxDialog);
    return errorBoxDialog;
  }
}
