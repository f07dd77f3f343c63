/*
 * Runs every runnable synchronously on the caller's thread in both methods, so the work is
 * finished, and any exception has reached the caller, when each call returns.
 */
package com.belrotia.javasdk.gui.threading;

import com.belrotia.javasdk.api.validation.Preconditions;

public class SingleThreadTaskManager implements TaskManager {


    @Override
    public void runInNewThread(final Runnable runnable) {
        Preconditions.checkNotNull(runnable, "runnalbe should not be null");
        runnable.run();
    }

    @Override
    public void runInControlThread(final Runnable runnable) {
        Preconditions.checkNotNull(runnable, "runnalbe should not be null");
        runnable.run();
    }

}
