/*
 * Presenter that binds SampleExtensionSettings to a SampleExtensionView. display must run first,
 * because it stores the view that present and getSettings both read and write.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.extensions;

import com.belrotia.javasdk.api.server.Privileges;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;

public class SampleExtensionPresenter implements ExtensionPresenter
		<SampleExtensionView, SampleExtensionSettings> {
	private SampleExtensionView extensionView;

	@Override
	public void display(SampleExtensionView extensionView) {
		Preconditions.checkNotNull(extensionView, "extensionView should not be null");

		this.extensionView = extensionView;

		// The fixed texts replace the placeholder texts set in the view's constructor.
		extensionView.getLblHalloWorld().setText("This is a \"Hallo World\" option dialog extension example!");
		extensionView.getChckbxNewCheckBox().setText("Select to store the value as sample value.");
	}

	@Override
	public void present(final SampleExtensionSettings extensionSettings, Privileges privileges) {
		extensionView.getChckbxNewCheckBox().setSelected(extensionSettings.isSampleValue());
	}

	@Override
	public SampleExtensionSettings getSettings() {
		final SampleExtensionSettings sampleExtensionSettings = new SampleExtensionSettings();
		sampleExtensionSettings.setSampleValue(extensionView.getChckbxNewCheckBox().isSelected());
		return sampleExtensionSettings;
	}
}
