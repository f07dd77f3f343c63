/*
 * Abstracts how the GUI obtains its dialog views: one creator per dialog, plus access to a task
 * manager and a setter for the dialog positioning strategy. Every member except getTaskManager
 * carries the WrapWithSyncProxy annotation. getTaskManager carries DoNotSyncWrap instead.
 * Implementations supply the concrete views, each typed as a view interface nested in its
 * presenter.
 */
package com.belrotia.javasdk.gui;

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
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.gui.threading.proxy.DoNotSyncWrap;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;

public interface ViewFactory {

  /**
   * The only member marked DoNotSyncWrap; each other member is marked WrapWithSyncProxy.
   */
  @DoNotSyncWrap
  TaskManager getTaskManager();

  @WrapWithSyncProxy
  OptionPresenter.OptionView createOptionView();

  @WrapWithSyncProxy
  ServerPresenter.ServerView createServerView();

  @WrapWithSyncProxy
  ResultPresenter.ResultView createResultView();

  @WrapWithSyncProxy
  ProgressPresenter.ProgressView createProgressView();

  @WrapWithSyncProxy
  MessageBoxPresenter.MessageBoxView createMessageBoxView();

  @WrapWithSyncProxy
  CorrectionPresenter.CorrectionView createCorrectionView();

  @WrapWithSyncProxy
  com.belrotia.javasdk.gui.dialogs.contextmenu.ContextMenuPresenter.ContextMenuView createContextMenuView();

  @WrapWithSyncProxy
  ContextMenuPositionPresenter.ContextMenuPositionView createContextMenuPositionView();

  /**
   * Not a creator but still marked WrapWithSyncProxy, like the view creators.
   */
  @WrapWithSyncProxy
  void setDialogPositioningStrategy(DialogPositioningStrategy dialogPositioningStrategy);

  @WrapWithSyncProxy
  NotificationsPresenter.NotificationsView createNotificationsView();

  @WrapWithSyncProxy
  ErrorBoxPresenter.ErrorBoxView createErrorBoxView();

  @WrapWithSyncProxy
  ColorPresenter.ColorView createColorView();

  @WrapWithSyncProxy
  KeyWordsPresenter.KeyWordsView createKeyWordsDialogView();
}
