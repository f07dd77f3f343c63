package com.belrotia.javasdk.api.server.adapter;

/**
 * Is told the progress of a long operation and may cancel it.
 */
public interface ProgressMonitor {
    /**
     * Called with progress as a percentage.
     */
    void tick(int percentage);

    boolean isCanceled();

    /** Never cancels. */
    ProgressMonitor NULL = new ProgressMonitor() {
        @Override
        public void tick(int percentage) {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }
    };
}
