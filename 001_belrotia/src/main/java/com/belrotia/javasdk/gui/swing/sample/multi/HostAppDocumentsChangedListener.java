package com.belrotia.javasdk.gui.swing.sample.multi;

/**
 * Gets told when documents are added, removed, activated or changed; override what you need.
 */
public class HostAppDocumentsChangedListener {
    public void onFileAdded(HostAppDocument file) {
    }

    public void onFileRemoved(HostAppDocument file) {
    }

    public void onFileActivated(HostAppDocument file) {
    }

    public void onFileChanged(HostAppDocument file) {
    }

    /**
     * Called while the document is still a tab; onFileRemoved follows once it is gone.
     */
    public void onBeforeFileRemoved(HostAppDocument file) {
    }
}
