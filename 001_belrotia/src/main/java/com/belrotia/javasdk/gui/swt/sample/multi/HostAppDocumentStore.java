/*
 * Creates HostAppDocument widgets inside the tab folder and moves their text to and from disk
 * using the shared encoding. Documents come from three sources: an empty new one, a file on disk,
 * or a fixed built-in sample text; only file-backed ones get a File. Saving writes the document's
 * current text to its File, and save-as first points the document at a new file. The store does
 * not touch tabs; adding them and refreshing their labels is left to HostAppDocumentController.
 */
package com.belrotia.javasdk.gui.swt.sample.multi;

import belrotia.Encodings;
import belrotia.TextFiles;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.io.File;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.TabFolder;

public class HostAppDocumentStore {

    /**
     * Parent for every document created here; it must be the folder the controller manages.
     */
    private final TabFolder tabFolder;

    public HostAppDocumentStore(TabFolder tabFolder) {
        Preconditions.checkNotNull(tabFolder, "tabFolder should not be null");
        this.tabFolder = tabFolder;
    }

    /**
     * Starts empty, with a placeholder name and no file, so it must go through onSaveAs before
     * onSave has a file to write to.
     */
    public HostAppDocument onNew() {
        HostAppDocument open = open("");
        open.setDisplayName("[new]");
        return open;
    }


    private HostAppDocument open(String initialText) {
        // Parented to the tab folder so HostAppDocumentController.addTab can set it as a tab's
        // control.
        HostAppDocument panel = new HostAppDocument(tabFolder, SWT.NONE);
        panel.getStyledText().setText(initialText);
        return panel;
    }

    public HostAppDocument onOpen(File file) throws IOException {
        // The file is read before any widget is created, so a failed read throws IOException and
        // leaves no stray document in the folder.
        HostAppDocument open = open(TextFiles.read(file, Encodings.CHARSET));

        setFileAndDisplayName(file, open);

        return open;
    }

    private static void setFileAndDisplayName(File file, HostAppDocument panel) {
        // Uses only the last path element, so a file at docs/notes.txt is shown as notes.txt.
        panel.setDisplayName(file.getName());
        panel.setFile(file);
    }


    /**
     * Builds a document preloaded with a fixed multi-section text using CRLF line ends and
     * tab-indented steps; it has no file, so saving it needs onSaveAs first.
     */
    public HostAppDocument onOpenTopspin() {
        HostAppDocument open = open("Topspin 360 Quick Start\r\n" +
          "\r\n" +
          "This document will describe the basic steps required to install and configure the Topspin 360 system.\r\n" +
          "Requirements\r\n" +
          "To install the Topspin 360 into a rack, you require the following:\r\n" +
          "\r\n" +
          " - one #1 and one #2 Phillips-head screwdriver for fitting\r\n" +
          " - one managment workstation, such as a PC running terminal-emulation software\r\n" +
          " - the chasis cable kit (included)\r\n" +
          " - two people to safely lift the unit into the rack\r\n" +
          "\r\n" +
          "Topspin 360 Package Contents\r\n" +
          "\r\n" +
          "You will find the following items in your Topspin package:\r\n" +
          "\r\n" +
          " - 1 Topspin 360 Server Switch\r\n" +
          " - 1 or 2 12-port InfiniBand switch blades\r\n" +
          " - 1 or 2 power supplies\r\n" +
          " - 1 or 2 fan trays \r\n" +
          " - 1 or 2 system controllers \r\n" +
          " - 2 rack-mount brackets and mounting screws\r\n" +
          " - 1 power-supply blanking panel\r\n" +
          " - 1 expansion card blanking panel\r\n" +
          " - 1 console-cable kit, which includes a DB-9 M/F serial cable\r\n" +
          " - 1 or 2 6-foot (1.8-meter) AC power cables\r\n" +
          " - 1 CD-ROM containing software and user documentation\r\n" +
          " - 1 Quick Start Guide\r\n" +
          " - 1 warranty card\r\n" +
          "\r\n" +
          "Preparing the Site\r\n" +
          "\r\n" +
          "To prepare the site for the Topspin 360, perform the following steps:\r\n" +
          "\r\n" +
          "1.\tRead the cautionary statements in \"Safety Information\" on page 5.\r\n" +
          "2.\tFill the Topspin registration form out online. Go to http://www.topspin.com/support/prodreg.cfm.\r\n" +
          "3.\tVerify that the rack environment provides sufficient ventilation. \r\n" +
          "4.\tUnpack the Topspin 360 package.\r\n" +
          "5.\tVerify that you have all of the items on the Requirements list. Refer to \"Requirements\" on page 1.\r\n" +
          "\r\n" +
          "Install Topspin 360 FRUs\r\n" +
          "\r\n" +
          "Install gateways and switch cards to increase the port count of your switch.\r\n" +
          "Note: whenever possible install all FRUs before you rack your Topspin 360. You can continue to add or replace FRUs after you rack your device.\r\n" +
          "\r\n" +
          "To install field replaceable units (FRUs), perform the following steps:\r\n" +
          "\r\n" +
          "1.\tInstall any expansion modules (Fibre Channel gateways or Ethernet gateways):\r\n" +
          "a.\tRemove any filler panels from slots that will have a card installed. Begin by filling the first gateway slot (slot 2).\r\n" +
          "b.\tInstall Ethernet and/or Fibre Channel gateways, as appropriate to your Topspin system. For more information, see \"Install an Ethernet or Fibre Channel Gateway\" in the Topspin 360 Hardware Guide.\r\n" +
          "2.\tInstall a additional InfiniBand switch card:\r\n" +
          "\ta.\tRemove the blanking panel from the slot.\r\n" +
          "\tb.\tSlide the IB switch card firmly into place. \r\n" +
          "\tc.\tTighten the screws to the on the left and right-hand sides of the IB switch card.\r\n" +
          "\r\n" +
          "Rack the Topspin 360\r\n" +
          "\r\n" +
          "To mount the Topspin 360 in a rack, perform the following steps:\r\n" +
          "\r\n" +
          "1.\tOpen the Topspin box.\r\n" +
          "2.\tRemove the chassis, rack brackets, CD-ROM, parts bag, and documentation.\r\n" +
          "\r\n" +
          "CAUTION: Don't lift the 360 chassis by the front (bezel end) and back (service end). Lift the unit by the sides to prevent damage.\r\n" +
          "\r\n" +
          "1.\tPlace the chassis on a secure, clean surface.\r\n" +
          "2.\tOpen the plastic bag that contains the mounting hardware.\r\n" +
          "3.\tVerify that the rack will provide sufficient clearance for the Topspin 360.\r\n" +
          "4.\tLoosen the nuts on the sides of the rack brackets, then adjust the length of your brackets to fit your rack. Tighten the bracket screws when the brackets fit the rack. Extend the brackets to 29 inches or contract them to 24 inches.\r\n" +
          "5.\tAttach the side flanges to the sides of the chassis with the screws provided, as shown in Figure 1-1 and Figure 1-2.\r\n");

        // A bracketed name, like the one onNew uses, shown for a document that has no file behind
        // it.
        open.setDisplayName("[Topspin]");
        return open;
    }

    public void onSave(HostAppDocument panel) throws IOException {
        Preconditions.checkNotNull(panel, "panel should not be null");
        // Writes the widget's full current text to the document's stored file; any IOException is
        // left to the caller.
        TextFiles.write(panel.getStyledText().getText(), panel.getFile(), Encodings.CHARSET);
    }

    public void onSaveAs(HostAppDocument panel, File selectedFile) throws IOException {
        Preconditions.checkNotNull(panel, "panel should not be null");
        Preconditions.checkNotNull(selectedFile, "selectedFile should not be null");
        // The file and name are updated before writing, so if the write fails the document already
        // points at the new file. The tab label changes only when the controller's update is
        // called for this document.
        setFileAndDisplayName(selectedFile, panel);
        onSave(panel);
    }
}
