/*
 * Supplies runInNewThread by starting a fresh thread for every runnable, leaving
 * runInControlThread to subclasses.
 */
package com.belrotia.javasdk.gui.threading;

import com.belrotia.javasdk.api.validation.Preconditions;

public abstract class AbstractTaskManager implements TaskManager {
    @Override
    public void runInNewThread(Runnable runnable) {
        Preconditions.checkNotNull(runnable, "runnalbe should not be null");

        new Thread(runnable).start();
    }
}
