/*
 * Runs work on a new thread or on the control thread; SINGLE_THREAD_TASKMANAGER runs both inline.
 */
package com.belrotia.javasdk.gui.threading;

public interface TaskManager {

    public static final TaskManager SINGLE_THREAD_TASKMANAGER = new SingleThreadTaskManager();

    public void runInNewThread(Runnable runnable);

    public void runInControlThread(Runnable runnable);
}
