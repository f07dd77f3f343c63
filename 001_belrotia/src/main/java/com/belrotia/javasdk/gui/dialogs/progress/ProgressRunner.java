/*
 * Runs a RunnableWithProgress while showing its progress to the user.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

public interface ProgressRunner {

	void runWithProgress(RunnableWithProgress runnable);

}
