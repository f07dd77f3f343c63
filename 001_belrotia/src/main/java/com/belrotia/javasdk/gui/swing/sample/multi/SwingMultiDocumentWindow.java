/*
 * Assembles a sample window in which host documents are tabs. The File menu drives the document
 * store and the tab controller, and a separate handler fills the Belrotia menu and the toolbar.
 * Construction order matters: the Swing widgets are built first, then the controller is attached
 * to the tab pane, then the handler gets the menu, toolbar and controller. Last, an inner listener
 * keeps Close, Save and Save as enabled only where they apply. The menu actions read
 * fileController only when clicked, so they rely on construction having finished.
 */
package com.belrotia.javasdk.gui.swing.sample.multi;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.swing.GuiSwingFactoryInstantiator;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

/**
 * Creates the multi tab sample window.
 */
public class SwingMultiDocumentWindow {

    private static final Logger LOGGER = Logger.getLogger(SwingMultiDocumentWindow.class);

    private final HostAppDocumentStore documentStore;
    private final HostAppDocumentController fileController;
    /**
     * The widget fields are set in createContents, which the constructor runs before anything else
     * reads them.
     */
    private JDialog dialog;
    private JTabbedPane tabbedPane;
    private JMenuItem mntmClose;
    private JMenuItem mntmSave;
    private JMenuItem mntmSaveAs;
    private JToolBar toolBar;
    private JMenu menuBelrotia;

    /**
     * Listens to the document events of the file controller to update the GUI elements like
     * menu.
     */
    final class HostAppFileTabChangedListenerImpl extends HostAppDocumentsChangedListener {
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
         * Works from the controller's current selection, not from the event argument, so every
         * event it handles gives the same result. For example, a new unsaved document enables
         * Close and Save as but not Save, because it has no File yet.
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

    public SwingMultiDocumentWindow(final Frame parent, final HostAppDocumentStore documentStore,
            final SwingMultiDocumentWindowBelrotiaHandler belrotiaHandler) {
        Preconditions.checkNotNull(documentStore, "documentStore should not be null");
        Preconditions.checkNotNull(belrotiaHandler, "belrotiaHandler should not be null");
        this.documentStore = documentStore;
        // createContents must run first, because it creates tabbedPane, which the controller
        // needs.
        createContents(parent);
        fileController = new HostAppDocumentController(tabbedPane);
        // The handler receives the Belrotia menu, the toolbar and the controller so that it can
        // add its own entries.
        belrotiaHandler.initGui(menuBelrotia, toolBar, fileController);
        fileController.registerListener(new HostAppFileTabChangedListenerImpl());
        // Sets the starting enabled state; with no tabs all three items are off. A second instance
        // works because updateGui reads only the outer fields.
        new HostAppFileTabChangedListenerImpl().updateGui();
    }

    public Window getDialog() {
        return dialog;
    }

    private void createContents(final Frame parent) {
        dialog = new JDialog(parent, "Swing Multi Document Sample");
        // DISPOSE_ON_CLOSE frees the window when the user closes it, the same result as the Exit
        // item.
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.setBounds(100, 100, 640, 480);
        dialog.getContentPane().setLayout(new BorderLayout(0, 0));

        final JMenuBar menuBar = new JMenuBar();
        dialog.setJMenuBar(menuBar);

        final JMenu mnFile = new JMenu("File");
        menuBar.add(mnFile);

        // fileController is read only on click, after the constructor has assigned it, so this
        // listener can use it although it is created earlier.
        addMenuItem(mnFile, "New", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                fileController.addTab(documentStore.onNew());
            }
        });
        addMenuItem(mnFile, "Open", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final File selected = chooseFile(false);
                if (selected == null) {
                    // Cancelling the file chooser leaves everything unchanged.
                    return;
                }
                try {
                    fileController.addTab(documentStore.onOpen(selected));
                } catch (final IOException e1) {
                    // Read errors are only logged, and no tab is added.
                    LOGGER.error("actionPerformed failed.", e1);
                }
            }
        });
        addMenuItem(mnFile, "Open Topspin", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                fileController.addTab(documentStore.onOpenTopspin());
            }
        });
        mnFile.addSeparator();
        mntmSave = addMenuItem(mnFile, "Save", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                try {
                    // Save is enabled only while the selected document has a File, as updateGui
                    // decides.
                    documentStore.onSave(fileController.getSelectedFile());
                } catch (final IOException e1) {
                    LOGGER.error("actionPerformed failed.", e1);
                }
            }
        });
        mntmSaveAs = addMenuItem(mnFile, "Save as...", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                final HostAppDocument file = fileController.getSelectedFile();
                final File selected = chooseFile(true);
                if (selected == null) {
                    return;
                }
                try {
                    documentStore.onSaveAs(file, selected);
                    // After a successful write, update retitles the tab with the new file name and
                    // sends onFileChanged, which turns Save on.
                    fileController.update(file);
                } catch (final IOException e1) {
                    LOGGER.error("actionPerformed failed.", e1);
                }
            }
        });
        mnFile.addSeparator();
        mntmClose = addMenuItem(mnFile, "Close", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                fileController.removeActive();
            }
        });
        mnFile.addSeparator();
        addMenuItem(mnFile, "Exit", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                // Exit hides and disposes only this dialog, not the parent frame.
                dialog.setVisible(false);
                dialog.dispose();
            }
        });

        // Belrotia Menu
        menuBelrotia = new JMenu("Belrotia");
        menuBar.add(menuBelrotia);

        toolBar = new JToolBar();
        toolBar.setFloatable(false);
        dialog.getContentPane().add(toolBar, BorderLayout.NORTH);

        tabbedPane = new JTabbedPane(JTabbedPane.TOP);
        dialog.getContentPane().add(tabbedPane, BorderLayout.CENTER);

        // Two icon images are passed so the platform can choose the size it needs.
        dialog.setIconImages(Arrays.<Image> asList(
                GuiSwingFactoryInstantiator.get().getIconUtil().createIcon(Images.App_BelrotiaIcon16).getImage(),
                GuiSwingFactoryInstantiator.get().getIconUtil().createIcon(Images.App_BelrotiaIcon32).getImage()));
    }

    /**
     * Returns the item so that callers can keep it and enable or disable it later.
     */
    private static JMenuItem addMenuItem(final JMenu menu, final String text, final ActionListener listener) {
        final JMenuItem item = new JMenuItem(text);
        item.addActionListener(listener);
        menu.add(item);
        return item;
    }

    /**
     * Returns null when the user cancels or the chooser fails; save picks the save or the open
     * form of the dialog.
     */
    private File chooseFile(final boolean save) {
        final JFileChooser fileChooser = new JFileChooser();
        final int result = save ? fileChooser.showSaveDialog(dialog) : fileChooser.showOpenDialog(dialog);
        if (result != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return fileChooser.getSelectedFile();
    }
}
