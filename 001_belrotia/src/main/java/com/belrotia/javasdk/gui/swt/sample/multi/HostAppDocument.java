/*
 * A single editable text document: a Composite whose FillLayout makes its StyledText fill the
 * whole area, plus a display name and the backing file.
 */
package com.belrotia.javasdk.gui.swt.sample.multi;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class HostAppDocument extends Composite {

    private final StyledText styledText;

    private String displayName = "";
    /**
     * Null for a document never opened from or saved to a file.
     */
    private File file;

    public HostAppDocument(Composite parent, int style) {
        super(parent, style);
        setLayout(new FillLayout(SWT.HORIZONTAL));


        styledText = new StyledText(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    }

    /**
     * Empty override so SWT accepts this class as a Composite subclass.
     */
    @Override
    protected void checkSubclass() {
        // disable check
    }

    public StyledText getStyledText() {
        return styledText;
    }

    public String getDisplayName() {
        return displayName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
