/*
 * Extends ProgressMonitor with a status message, a switch for offering cancel, and cancel
 * listeners. NULL is a shared instance that ignores every call.
 */
package com.belrotia.javasdk.gui.dialogs.progress;

import com.belrotia.javasdk.api.server.adapter.ProgressMonitor;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;

public interface CancelableProgressMonitor extends ProgressMonitor {
    /**
     * Use this where no progress display is needed. Its isCanceled always returns false, so work
     * given this monitor is never told to stop.
     */
    public static CancelableProgressMonitor NULL = new CancelableProgressMonitor() {

        @Override
        public void tick(int percentage) {
        }

        @Override
        public void setMessage(String message) {
        }

        @Override
        public void setCancelable(boolean value) {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void addCancelListener(Listener listener) {
        }
    };

    void setMessage(String message);


    public void setCancelable(boolean value);

    public void addCancelListener(Listener listener);
}
