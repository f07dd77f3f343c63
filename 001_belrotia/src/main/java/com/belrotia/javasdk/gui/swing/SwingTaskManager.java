/*
 * Task manager whose control-thread hook runs the task immediately on the calling thread.
 */
package com.belrotia.javasdk.gui.swing;

import com.belrotia.javasdk.gui.threading.AbstractTaskManager;

final class SwingTaskManager extends AbstractTaskManager {

  @Override
  public void runInControlThread(Runnable runnable) {
    runnable.run();
  }
}
