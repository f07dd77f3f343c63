/*
 * Builds a resizable SWT window that hosts several documents as tabs under a File menu, a Belrotia
 * menu and a toolbar. The constructor first creates all widgets, then builds a document store and
 * a document controller over the same tab folder. It then hands the Belrotia menu, the toolbar and
 * the controller to the handler, and finally registers a listener. File menu actions call the
 * store to create, load or save a document, and the controller to add, update or remove its tab.
 * The listener re-enables the Close, Save and Save as items whenever the controller reports a
 * document event.
 */
package com.belrotia.javasdk.gui.swt.sample.multi;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.swt.GuiSwtFactoryInstantiator;

import java.io.File;
import java.io.IOException;

import org.apache.commons.logging.Log;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.ToolBar;

/**
 * Creates the multi tab sample window.
 */
public class SwtMultiDocumentWindow extends Dialog {

    protected Object result;
    protected Shell shlSwtMultiDocument;
    private final HostAppDocumentStore documentStore;
    private TabFolder tabFolder;
    private final HostAppDocumentController fileController;
    private MenuItem mntmClose;
    private MenuItem mntmSave;
    private MenuItem mntmSaveAs;
    private ToolBar toolBar;
    private Menu menuBelrotia;

    /**
     * Listens to the document events of the file controller to update the GUI elements like
     * menu.
     */
    final class HostAppFileTabChangedListenerImpl extends HostAppDocumentsChangedListener {
        /**
         * Private, so only this window creates the listener, once, in its constructor.
         */
        private HostAppFileTabChangedListenerImpl() {
        }

        @Override
        public void onFileRemoved(final HostAppDocument file) {
            updateGui();
        }

        @Override
        public void onFileChanged(final HostAppDocument file) {
            updateGui();
        }

        @Override
        public void onFileAdded(final HostAppDocument file) {
            updateGui();
        }

        @Override
        public void onFileActivated(final HostAppDocument file) {
            updateGui();
        }

        /**
         * Reads the controller's current selection instead of the event's argument, so the menu
         * always matches whichever tab is active after the change. Save needs a document that
         * already has a backing file, so it stays disabled for a new, unsaved document. Save as
         * and Close only need a selected document. With no tabs open, all three items are
         * disabled.
         */
        private void updateGui() {
            final HostAppDocument file = fileController.getSelectedFile();
            final boolean hasDocument = file != null;
            final boolean hasFile = file != null && file.getFile() != null;
            mntmClose.setEnabled(hasDocument);
            mntmSave.setEnabled(hasFile);
            mntmSaveAs.setEnabled(hasDocument);
        }
    }

    /**
     * @wbp.parser.constructor
     */
    public SwtMultiDocumentWindow(final Shell parent,
            final int style,
            final SwtMultiDocumentWindowBelrotiaHandler belrotiaHandler) {
        // The null checks run after super, so a null parent reaches the Dialog constructor before
        // the explicit check here.
        super(parent, style);
        Preconditions.checkNotNull(
                belrotiaHandler,
                "belrotiaHandler should not be null");
        Preconditions.checkNotNull(
                parent,
                "parent should not be null");
        setText("SWT Dialog");
        // This must run before the store, controller and handler are built, because they take
        // tabFolder, menuBelrotia and toolBar, which only exist after createContents.
        createContents();
        documentStore = new HostAppDocumentStore(tabFolder);
        fileController = new HostAppDocumentController(tabFolder);
        // The handler fills the Belrotia menu and toolbar and uses the controller to reach the
        // open documents.
        belrotiaHandler.initGui(menuBelrotia, toolBar, fileController);
        // The listener is registered last, so it only sees document events that happen after
        // setup.
        fileController.registerListener(new HostAppFileTabChangedListenerImpl());
    }

    /**
     * Open the dialog.
     * @return the result
     */
    public Object open() {
        // Runs a modal-style event loop that blocks the caller until the shell is disposed, for
        // example through Exit or the window's close button.
        shlSwtMultiDocument.open();
        shlSwtMultiDocument.layout();
        final Display display = getParent().getDisplay();
        while (!shlSwtMultiDocument.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        return result;
    }

    /**
     * The logger is looked up on every call rather than stored in a field.
     */
    private static Log getLog() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SwtMultiDocumentWindow.class);
    }

    /**
     * Create contents of the dialog.
     */
    private void createContents() {
        // The shell is a child of the dialog's parent and carries the trim, resize, maximize and
        // minimize styles. The one-column grid layout stacks the toolbar above the tab folder.
        shlSwtMultiDocument = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.MAX | SWT.MIN);
        shlSwtMultiDocument.setSize(450, 300);
        shlSwtMultiDocument.setText("SWT Multi Document Sample");
        shlSwtMultiDocument.setLayout(new GridLayout(1, false));

        final Menu menu = new Menu(shlSwtMultiDocument, SWT.BAR);
        shlSwtMultiDocument.setMenuBar(menu);

        final MenuItem mntmFile = new MenuItem(menu, SWT.CASCADE);
        mntmFile.setText("File");

        final Menu menuFile = new Menu(mntmFile);
        mntmFile.setMenu(menuFile);

        final MenuItem mntmNew = new MenuItem(menuFile, SWT.NONE);
        mntmNew.setText("New");
        mntmNew.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent arg0) {
                // The store creates the document and the controller shows it in a new tab.
                fileController.addTab(documentStore.onNew());
            }
        });
        final MenuItem mntmOpen = new MenuItem(menuFile, SWT.NONE);
        mntmOpen.setText("Open");
        mntmOpen.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent arg0) {
                final FileDialog fd = new FileDialog(shlSwtMultiDocument, SWT.OPEN);
                fd.setText("Open");
                final String selected = fd.open();
                // FileDialog.open returns null when the user cancels, and then nothing is opened.
                if (selected == null) {
                    return;
                }
                try {
                    // If the file cannot be read, the error is only logged and no tab is added.
                    fileController.addTab(documentStore.onOpen(new File(selected)));
                } catch (final IOException e1) {
                    getLog().error("actionPerformed failed.", e1);
                }
            }
        });

        final MenuItem mntmOpenTopspin = new MenuItem(menuFile, SWT.NONE);
        mntmOpenTopspin.setText("Open Topspin");
        mntmOpenTopspin.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent arg0) {
                // The store supplies the document, unlike Open, and no file dialog is shown.
                fileController.addTab(documentStore.onOpenTopspin());
            }
        });

        @SuppressWarnings ("unused")
        final MenuItem mntmSeparator = new MenuItem(menuFile, SWT.SEPARATOR);
        mntmSave = new MenuItem(menuFile, SWT.NONE);
        mntmSave.setText("Save");
        // Starts disabled because no document is open yet; updateGui enables it later.
        mntmSave.setEnabled(false);
        mntmSave.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent arg0) {
                final HostAppDocument file = fileController.getSelectedFile();
                try {
                    // Save is only enabled while the selected document has a file, so the store
                    // receives a document that already knows where to write.
                    documentStore.onSave(file);
                } catch (final IOException e1) {
                    getLog().error("actionPerformed failed.", e1);
                }
            }
        });

        mntmSaveAs = new MenuItem(menuFile, SWT.NONE);
        mntmSaveAs.setText("Save as...");
        mntmSaveAs.setEnabled(false);
        mntmSaveAs.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent arg0) {
                final HostAppDocument file = fileController.getSelectedFile();
                final FileDialog fd = new FileDialog(shlSwtMultiDocument, SWT.SAVE);
                fd.setText("Save");
                final String selected = fd.open();
                if (selected == null) {
                    return;
                }
                // The controller is told about the document only if onSaveAs did not throw. On an
                // IOException the error is logged and the tab is not updated.
                try {
                    documentStore.onSaveAs(file, new File(selected));
                    fileController.update(file);
                } catch (final IOException e1) {
                    getLog().error("actionPerformed failed.", e1);
                }
            }
        });

        @SuppressWarnings ("unused")
        final MenuItem mntmSeparator_1 = new MenuItem(menuFile, SWT.SEPARATOR);
        mntmClose = new MenuItem(menuFile, SWT.NONE);
        mntmClose.setText("Close");
        mntmClose.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent arg0) {
                // Removes whichever tab is currently active; the listener then refreshes the menu
                // state.
                fileController.removeActive();
            }
        });

        @SuppressWarnings ("unused")
        final MenuItem mntmSeparator_2 = new MenuItem(menuFile, SWT.SEPARATOR);
        final MenuItem mntmExit = new MenuItem(menuFile, SWT.NONE);
        mntmExit.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent arg0) {
                // Closing the shell ends the loop in open once the shell is disposed.
                shlSwtMultiDocument.close();
            }
        });
        mntmExit.setText("Exit");

        // Belrotia Menu
        final MenuItem mntmBelrotia = new MenuItem(menu, SWT.CASCADE);
        mntmBelrotia.setText("Belrotia");

        menuBelrotia = new Menu(mntmBelrotia);
        mntmBelrotia.setMenu(menuBelrotia);

        toolBar = new ToolBar(shlSwtMultiDocument, SWT.FLAT | SWT.RIGHT);
        // The toolbar fills the width but does not grab extra height, so it keeps its natural
        // height above the tabs.
        toolBar.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        tabFolder = new TabFolder(shlSwtMultiDocument, SWT.NONE);
        // The tab folder fills both directions and takes all remaining space when the window is
        // resized.
        tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        // Both a 16 and a 32 pixel icon are supplied, and SWT picks the size that fits each place
        // where the window icon is shown.
        shlSwtMultiDocument.setImages(new Image[] {
                GuiSwtFactoryInstantiator.get().getImageUtil()
                        .getImage(Images.App_BelrotiaIcon16, shlSwtMultiDocument.getDisplay()),
                GuiSwtFactoryInstantiator.get().getImageUtil()
                        .getImage(Images.App_BelrotiaIcon32, shlSwtMultiDocument.getDisplay())
        });
    }
}
