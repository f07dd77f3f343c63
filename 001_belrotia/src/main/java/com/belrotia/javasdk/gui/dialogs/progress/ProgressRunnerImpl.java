/*
 * Each call creates a fresh progress view and presenter from the two factories. It passes them to
 * ProgressPresenter.present, which shows the dialog and waits until the task has finished.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.PresenterFactory;
import com.belrotia.javasdk.gui.ViewFactory;

public class ProgressRunnerImpl implements ProgressRunner {

    private final ViewFactory viewFactory;
    private final PresenterFactory presenterFactory;

    public ProgressRunnerImpl(ViewFactory viewFactory, PresenterFactory presenterFactory) {
        Preconditions.checkNotNull(viewFactory, "viewFactory should not be null");
        // The task manager is checked once here because every runWithProgress call passes it to
        // the presenter factory.
        Preconditions.checkNotNull(viewFactory.getTaskManager(),
                                   "viewFactory.getTaskManager() should not be null");

        Preconditions.checkNotNull(presenterFactory, "presenterFactory should not be null");
        this.presenterFactory = presenterFactory;
        this.viewFactory = viewFactory;
    }

    @Override
    public void runWithProgress(final RunnableWithProgress runnable) {
        // A new view and presenter are made on every call, so nothing is reused from an earlier
        // run.
        final ProgressPresenter.ProgressView view = viewFactory.createProgressView();
        Preconditions.checkNotNull(view, "view should not be null");
        final ProgressPresenter presenter = presenterFactory
                .createProgressPresenter(viewFactory.getTaskManager());
        Preconditions.checkNotNull(presenter, "presenter should not be null");

        presenter.present(view, runnable);
    }

}
