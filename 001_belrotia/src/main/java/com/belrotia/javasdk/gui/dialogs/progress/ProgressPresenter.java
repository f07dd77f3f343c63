/*
 * Shows a progress dialog while a task runs on a background thread, and makes the caller wait
 * until that task ends. present first binds the view's handlers into fields, so bind must come
 * before internalPresent. internalPresent does three things: it prepares the cancel button and
 * icon, wires an adapter monitor to the progress bar and both close buttons, and sets a
 * run-on-show callback that starts the task. It then shows the view and waits on a future for the
 * task's result. A throwable from the task is rethrown in the caller as SdkRuntimeException.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

import com.google.common.util.concurrent.SettableFuture;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ImageResourceLoader;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.dialogs.HasDialogCloseButton;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonComposite;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ProgressHandler;
import com.belrotia.javasdk.gui.dialogs.views.CancableView;
import com.belrotia.javasdk.gui.dialogs.views.DefaultView;
import com.belrotia.javasdk.gui.threading.TaskManager;
import com.belrotia.javasdk.gui.threading.proxy.CacheResult;
import com.belrotia.javasdk.gui.threading.proxy.WrapWithSyncProxy;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localize;

import org.apache.commons.logging.Log;

public class ProgressPresenter {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory()
            .getLogger(ProgressPresenter.class);
    private ButtonHandler cancelButtonHandler;
    private ProgressHandler progressHandler;
    private final TaskManager taskManager;
    private ImageHandler belrotiaImageHandler;
    private final ImageResourceLoader images;
    private ButtonHandler xButtonHandler;

    /**
     * The view contract the presenter needs: handlers for progress, icon and title, and a hook
     * that runs when the dialog is shown.
     */
    public interface ProgressView extends HasDialogCloseButton, CancableView, DefaultView {
        @WrapWithSyncProxy
        @CacheResult
        ProgressHandler getProgressHandler();

        /**
         * The runnable set here is what starts the task, so work begins only once the dialog is
         * shown.
         */
        void setRunOnShow(Runnable runnable);


        @WrapWithSyncProxy
        @CacheResult
        ImageHandler getBelrotiaImageHandler();

        @WrapWithSyncProxy
        @CacheResult
        @Localize(identifier = Identifier.ProgressDialog_Title)
        CaptionHandler getTitleHandler();
    }

    public ProgressPresenter(TaskManager taskManager, ImageResourceLoader images) {
        Preconditions.checkNotNull(taskManager, "taskManager should not be null");
        Preconditions.checkNotNull(images, "images should not be null");
        this.taskManager = taskManager;
        this.images = images;
    }

    void present(ProgressView view, RunnableWithProgress runnable) {
        Preconditions.checkNotNull(view, "view should not be null");
        Preconditions.checkNotNull(runnable, "runnable should not be null");

        bind(view);
        internalPresent(view, runnable);
    }

    private void internalPresent(final ProgressView view, final RunnableWithProgress runnable) {

        cancelButtonHandler.setEscape();

        belrotiaImageHandler.setImage(images.getImageUrl(Images.BelrotiaIcon32));

        // The cancel and X buttons are passed together as one ButtonComposite. The adapter's
        // enable calls and click handler go through that composite.
        final CancelableProgressMonitor monitor = new ProgressMonitorProgressHandlerAdapter(progressHandler, new ButtonComposite(
                cancelButtonHandler, xButtonHandler));
        // The future holds null on success or the thrown Throwable on failure. get blocks until
        // one of them is set.
        final SettableFuture<Throwable> exceptionWhileRunFuture = SettableFuture.create();
        view.setRunOnShow(new Runnable() {

            @Override
            public void run() {
                // The task runs off the calling thread. Progress calls on the monitor reach the
                // view through its handlers.
                taskManager.runInNewThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runnable.run(monitor);
                            // The future is set before dismiss, so the waiting caller gets a
                            // result whichever way the task ends.
                            exceptionWhileRunFuture.set(null);
                        } catch (Throwable e) {
                            exceptionWhileRunFuture.set(e);
                            log.error("Error while running runnable.", e);
                        }
                        // This runs after both branches, so the dialog closes on success and on
                        // failure alike.
                        view.dismiss();
                    }
                });

            }
        });
        view.show();
        final Throwable exceptionWhileRun;
        try {
            // If the wait is interrupted or get itself fails, the failure is wrapped here.
            exceptionWhileRun = exceptionWhileRunFuture.get();
        } catch (Exception e) {
            throw new SdkRuntimeException(e);
        }
        if (exceptionWhileRun != null) {
            // Exceptions are wrapped directly. Errors and other Throwables are first put inside a
            // RuntimeException so they can be passed as an Exception.
            if (Exception.class.isInstance(exceptionWhileRun)) {
                throw new SdkRuntimeException((Exception) exceptionWhileRun);
            } else {
                throw new SdkRuntimeException(new RuntimeException(exceptionWhileRun));

            }

        }
    }

    /**
     * Caches the view's handlers in fields for internalPresent. Each present call binds again, so
     * the fields always hold the handlers of the most recent view.
     */
    private void bind(ProgressView view) {

        cancelButtonHandler = view.getCancelButtonHandler();
        progressHandler = view.getProgressHandler();

        belrotiaImageHandler = view.getBelrotiaImageHandler();

        xButtonHandler = view.getXButtonHandler();

    }

}
