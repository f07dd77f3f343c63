/*
 * Work to run with a monitor for progress, messages and cancel checks.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

public interface RunnableWithProgress {

    void run(CancelableProgressMonitor monitor);

}
