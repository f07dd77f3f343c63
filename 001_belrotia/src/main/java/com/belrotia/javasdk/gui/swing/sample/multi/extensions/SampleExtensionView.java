/*
 * Swing panel holding a left-aligned label and checkbox. Their placeholder texts stay until
 * SampleExtensionPresenter.display replaces them.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.extensions;

import java.awt.FlowLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/* ********************************************************************************
 * Display during options dialog
 */
public class SampleExtensionView extends JPanel {
	private static final long serialVersionUID = 1L;
	private final JLabel lblHalloWorld;
	private final JCheckBox chckbxNewCheckBox;

	public SampleExtensionView() {
		// The cast relies on JPanel's default FlowLayout; if the layout were another kind it would
		// throw ClassCastException.
		FlowLayout flowLayout = (FlowLayout) getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		// Aligns the label and checkbox on their text baselines rather than centring them
		// vertically.
		flowLayout.setAlignOnBaseline(true);

		lblHalloWorld = new JLabel("<Hallo World>");
		add(getLblHalloWorld());

		chckbxNewCheckBox = new JCheckBox("<value>");
		add(getChckbxNewCheckBox());
	}

	public JLabel getLblHalloWorld() {
		return lblHalloWorld;
	}

	public JCheckBox getChckbxNewCheckBox() {
		return chckbxNewCheckBox;
	}
}
