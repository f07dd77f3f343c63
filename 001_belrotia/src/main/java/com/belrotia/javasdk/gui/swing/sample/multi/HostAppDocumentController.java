/*
 * Keeps open documents as tabs of a JTabbedPane and tells registered listeners about added,
 * activated, changed and removed documents. A change listener on the tab pane reports the user's
 * tab switches as activations. addTab and removeActive detach that listener while they change
 * tabs, so the pane's own selection events don't fire early. Listeners instead get a fixed
 * sequence, e.g. added before activated. Listeners are called in the order they were registered.
 */
package com.belrotia.javasdk.gui.swing.sample.multi;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps the documents as tabs and tells the listeners about changes.
 */
public class HostAppDocumentController {

    private final JTabbedPane tabbedPane;
    /**
     * LinkedHashSet keeps registration order and ignores a second registration of the same
     * listener.
     */
    private final Set<HostAppDocumentsChangedListener> listeners = new LinkedHashSet<HostAppDocumentsChangedListener>();
    private final ChangeListener tabChangeListener = new ChangeListener() {
        @Override
        public void stateChanged(ChangeEvent e) {
            // Null when no tab is selected or the selected tab is not a HostAppDocument, and
            // listeners receive that null.
            HostAppDocument file = getSelectedFile();
            for (HostAppDocumentsChangedListener listener : listeners) {
                listener.onFileActivated(file);
            }
        }
    };

    public HostAppDocumentController(JTabbedPane tabbedPane) {
        Preconditions.checkNotNull(tabbedPane, "tabbedPane should not be null");
        this.tabbedPane = tabbedPane;
        tabbedPane.addChangeListener(tabChangeListener);
    }

    public void addTab(HostAppDocument file) {
        Preconditions.checkNotNull(file, "file should not be null");
        // the listeners are told below, in the order added, activated
        tabbedPane.removeChangeListener(tabChangeListener);
        // finally attaches the tab listener again even if adding throws, so later tab switches by
        // the user are still reported.
        try {
            tabbedPane.addTab(file.getDisplayName(), file);
            tabbedPane.setSelectedComponent(file);
        } finally {
            tabbedPane.addChangeListener(tabChangeListener);
        }

        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileAdded(file);
        }

        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileActivated(file);
        }
    }

    public HostAppDocument getSelectedFile() {
        // getSelectedComponent is null when there are no tabs, and instanceof is false for null,
        // so an empty pane yields null.
        if (tabbedPane.getSelectedComponent() instanceof HostAppDocument) {
            return (HostAppDocument) tabbedPane.getSelectedComponent();
        }
        return null;
    }

    public void removeActive() {
        HostAppDocument selectedFile = getSelectedFile();
        if (selectedFile == null) {
            return;
        }
        // Listeners see the document while it is still in the pane and still selected.
        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onBeforeFileRemoved(selectedFile);
        }

        tabbedPane.removeChangeListener(tabChangeListener);
        try {
            tabbedPane.remove(selectedFile);
        } finally {
            tabbedPane.addChangeListener(tabChangeListener);
        }

        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileRemoved(selectedFile);
        }
        // After the removal the pane has already selected a neighbouring tab or none, and that
        // result, possibly null, is announced as the activation.
        HostAppDocument activeFile = getSelectedFile();
        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileActivated(activeFile);
        }
    }

    public void update(HostAppDocument file) {
        Preconditions.checkNotNull(file, "file should not be null");
        int index = tabbedPane.indexOfComponent(file);
        // A document that is not shown as a tab is ignored, and no listener is told.
        if (index == -1) {
            return;
        }
        // Refreshes the tab title from the display name, e.g. after Save as gave the document a
        // new name.
        tabbedPane.setTitleAt(index, file.getDisplayName());
        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileChanged(file);
        }
    }

    public void registerListener(HostAppDocumentsChangedListener listener) {
        Preconditions.checkNotNull(listener, "listener should not be null");
        listeners.add(listener);
    }
}
