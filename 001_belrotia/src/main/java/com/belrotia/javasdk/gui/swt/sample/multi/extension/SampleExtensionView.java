/*
 * Builds the extension's SWT panel: a one-column grid with a label above a checkbox. Both widgets
 * get placeholder texts that the presenter later replaces. The getters expose the two widgets so
 * the presenter can set their texts and read the checkbox selection.
 */
package com.belrotia.javasdk.gui.swt.sample.multi.extension;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SampleExtensionView extends Composite {

  private final
  Label lblHalloWorld;
  private final Button
      chckbxNewCheckBox;

  public SampleExtensionView(Composite shell) {
    super(shell, SWT.NONE);
    setLayout(new GridLayout(1, false));

    lblHalloWorld = new Label(this, SWT.NONE);
    // The label grabs extra horizontal space and is centred in it, so it centres across the
    // panel's full width.
    lblHalloWorld.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, true, false, 1, 1));
    lblHalloWorld.setText("<Hallo World>");

    chckbxNewCheckBox = new Button(this, SWT.CHECK);
    chckbxNewCheckBox.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
    chckbxNewCheckBox.setText("<value>");
  }

  public Label getLblHalloWorld() {
    return lblHalloWorld;
  }

  public Button getChckbxNewCheckBox() {
    return chckbxNewCheckBox;
  }
}
