/*
 * Mirrors HostAppDocument widgets as tabs of one TabFolder and tells registered listeners about
 * each add, change, removal and activation. Activation events come both from user tab clicks and
 * from addTab and removeActive, which fire them explicitly.
 */
package com.belrotia.javasdk.gui.swt.sample.multi;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class HostAppDocumentController {


    private final TabFolder tabFolder;
    private final Set<HostAppDocumentsChangedListener> listeners = SetFactory.createSet();

    public HostAppDocumentController(TabFolder tabFolder) {
        Preconditions.checkNotNull(tabFolder, "tabFolder should not be null");
        this.tabFolder = tabFolder;
        // User tab switches fire onFileActivated with the selected document, or with null if the
        // selected tab holds something else.
        tabFolder.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                HostAppDocument file = getSelectedFile();
                for (HostAppDocumentsChangedListener listener : listeners) {
                    listener.onFileActivated(file);
                }
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
    }

    public void addTab(HostAppDocument file) {
        // The document must already be a child of tabFolder, as HostAppDocumentStore creates it;
        // SWT rejects a tab control with another parent.
        TabItem tabItem = new TabItem(tabFolder, SWT.NONE);
        tabItem.setText(file.getDisplayName());
        tabItem.setControl(file);

        tabFolder.setSelection(tabItem);
        tabFolder.getShell().layout(true, true); // GTK gives the folder its page area only then
        file.setBounds(tabFolder.getClientArea());

        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileAdded(file);
        }

        // setSelection raises no selection event, so activation is reported here, after every
        // listener has seen onFileAdded.
        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileActivated(file);
        }
    }

    public HostAppDocument getSelectedFile() {
        // Null when no tab or more than one is selected, or when the selected tab's control is not
        // a HostAppDocument.
        if (tabFolder.getSelection().length == 1 && HostAppDocument.class.isInstance(tabFolder.getSelection()[0].getControl())) {
            return HostAppDocument.class.cast(tabFolder.getSelection()[0].getControl());
        }
        return null;
    }


    public void removeActive() {
        HostAppDocument selectedFile = getSelectedFile();
        if (selectedFile == null) {
            return;
        }
        // Fired while the document is still alive, so listeners can still read its text and file
        // before disposal.
        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onBeforeFileRemoved(selectedFile);
        }

        for (TabItem tabItem : tabFolder.getItems()) {
            if (tabItem.getControl() == selectedFile) {
                tabItem.setControl(null);
                tabItem.dispose();
                break;
            }
        }

        selectedFile.dispose();

        // By now the document is disposed, so listeners get it for identity only; activation is
        // then reported as null.
        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileRemoved(selectedFile);
        }
        for (HostAppDocumentsChangedListener listener : listeners) {
            listener.onFileActivated(null);
        }

    }

    public void update(HostAppDocument file) {
        Preconditions.checkNotNull(file, "file should not be null");
        // Matches by identity; a document not shown in any tab changes nothing and fires no event.
        for (int i = 0; i < tabFolder.getItemCount(); i++) {
            TabItem item = tabFolder.getItem(i);
            if (item.getControl() == file) {
                item.setText(file.getDisplayName());
                for (HostAppDocumentsChangedListener listener : listeners) {
                    listener.onFileChanged(file);
                }
                break;
            }
        }

    }

    public void registerListener(HostAppDocumentsChangedListener listener) {
        Preconditions.checkNotNull(listener, "listener should not be null");
        listeners.add(listener);
    }

}
