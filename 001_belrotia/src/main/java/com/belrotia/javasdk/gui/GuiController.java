/*
 * Builds the main menu and toolbar command lists, presents them through presenters that are kept
 * in a set, and refreshes every kept presenter when update runs. Each command list is built with
 * afterExecuteEventHandler, which calls update on the current GUI context. By default that context
 * is this controller, and setGuiContext can redirect it. The update method is guarded by an
 * AtomicBoolean, so a refresh that triggers another refresh is dropped instead of recursing.
 */
package com.belrotia.javasdk.gui;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.commands.factories.MainMenuCommandListBuilder;
import com.belrotia.javasdk.gui.commands.factories.ToolbarCommandListBuilder;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;
import com.belrotia.javasdk.gui.dialogs.contextmenu.Command;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter;
import com.belrotia.javasdk.gui.dialogs.menu.MenuPresenter.MenuView;
import com.belrotia.javasdk.gui.threading.proxy.ThreadSyncWrapperAndLocalizationSetter;
import com.belrotia.javasdk.localization.Identifier;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.logging.Log;

public class GuiController implements GuiUpdateListener {

  private final MainMenuCommandListBuilder mainMenuCommandListBuilder;

  private final ToolbarCommandListBuilder toolbarCommandListBuilder;

  private static Log getLog() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(GuiController.class);
  }

  /**
   * Reads guiUpdateListener when an event fires, not when the listener is created, so a later
   * setGuiContext call also affects command lists that were built earlier.
   */
  class UpdateAllPresenterListener implements Listener {

    private UpdateAllPresenterListener() {}

    @Override
    public void onEvent() {
      guiUpdateListener.update();
    }

  }

  private final Listener afterExecuteEventHandler = new UpdateAllPresenterListener();

  /**
   * Each presentMainMenu or presentToolbar call adds a freshly created presenter, so the set grows
   * by one per call and update refreshes all of them.
   */
  private final Set<MenuPresenter> presenterList = SetFactory.create();

  private final MenuPresenterFactory presenterFactory;

  private final ThreadSyncWrapperAndLocalizationSetter threadSyncWrapperAndLocalizationSetter;
  
  GuiController(
      final MainMenuCommandListBuilder mainMenuCommandListBuilder,
      final ToolbarCommandListBuilder toolbarCommandListBuilder, 
      final MenuPresenterFactory presenterFactory,
      final ThreadSyncWrapperAndLocalizationSetter threadSyncWrapperAndLocalizationSetter) {
    Preconditions.checkNotNull(mainMenuCommandListBuilder, "mainMenuCommandListBuilder should not be null");
    Preconditions.checkNotNull(toolbarCommandListBuilder, "toolbarCommandListBuilder should not be null");
    Preconditions.checkNotNull(presenterFactory, "presenterFactory should not be null");
    Preconditions.checkNotNull(threadSyncWrapperAndLocalizationSetter, "threadSyncWrapperAndLocalizationSetter should not be null");
    this.mainMenuCommandListBuilder = mainMenuCommandListBuilder;
    this.toolbarCommandListBuilder = toolbarCommandListBuilder;
    this.presenterFactory = presenterFactory;
    this.threadSyncWrapperAndLocalizationSetter = threadSyncWrapperAndLocalizationSetter;
  }

  public List<Command> createMainMenuCommandList() {
    return mainMenuCommandListBuilder.build(afterExecuteEventHandler);
  }

  public void presentMainMenu(final MenuView view) {
    Preconditions.checkNotNull(view, "view should not be null");
    presentMenu(view, presenterFactory.createMenuPresenter(), createMainMenuCommandList());
  }

  /**
   * Both presentMainMenu and presentToolbar come through here, each passing the same title
   * identifier.
   */
  private void presentMenu(final MenuView view, final MenuPresenter presenter,
      final List<Command> commands) {
    Preconditions.checkNotNull(view, "view should not be null");
    Preconditions.checkNotNull(presenter, "presenter should not be null");
    Preconditions.checkNotNull(commands, "commands should not be null");
    presenterList.add(presenter);
    // The view is wrapped by the thread-sync and localization setter before the presenter receives
    // it, so the presenter works through the MenuView proxy rather than the raw view.
    presenter.present(commands, threadSyncWrapperAndLocalizationSetter.wrapAndLocalize(view, MenuView.class), Identifier.MainMenuTitle);
  }

  public List<Command> createToolbarCommandList() {
    return toolbarCommandListBuilder.build(afterExecuteEventHandler);
  }

  public void presentToolbar(final MenuView view) {
    Preconditions.checkNotNull(view, "view should not be null");
    presentMenu(view, presenterFactory.createToolbarPresenter(), createToolbarCommandList());
  }

  /**
   * Walks every registered presenter and calls update on each one.
   */
  @Override
  public void update() {
    // getAndSet returns the old value. If a refresh is already running, for example because a
    // presenter's update fired the after-execute listener again, the nested call logs and returns
    // instead of recursing.
    if (isUpdating.getAndSet(true)) {
      getLog().debug(
          "Detected update while update. This could happen if an event cycle exists.");
      return;
    }
    try {
      for (final MenuPresenter presenter : presenterList) {
        presenter.update();
      }
    } finally {
      // Reset in finally so that an exception from one presenter does not leave the flag set and
      // block every later refresh.
      isUpdating.set(false);
    }
  }

  private final AtomicBoolean isUpdating = new AtomicBoolean(false);
  /**
   * Starts as this controller, so the after-execute listener refreshes these presenters unless
   * another context is set.
   */
  private GuiUpdateListener guiUpdateListener = this;
 
  GuiUpdateListener getGuiContext() {
    return guiUpdateListener;
  }

  /**
   * Null is rejected, so afterExecuteEventHandler always has a listener to call.
   */
  void setGuiContext(final GuiUpdateListener guiUpdateListener) {
    Preconditions.checkNotNull(guiUpdateListener, "guiUpdateListener should not be null");
    this.guiUpdateListener = guiUpdateListener;
  }
}
