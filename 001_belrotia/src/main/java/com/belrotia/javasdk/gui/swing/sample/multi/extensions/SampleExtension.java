/*
 * Options-dialog extension that creates its Swing view, hands out a new presenter on each request,
 * and converts its settings to and from the generic ExtensionSettings. The whole state is one
 * boolean stored under the key "sampleValue". A single shared INSTANCE is exposed, and the
 * constructor is protected.
 */
package com.belrotia.javasdk.gui.swing.sample.multi.extensions;

import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsBuilder;

import javax.swing.JPanel;

public class SampleExtension implements ClientExtension
		<SampleExtensionView, SampleExtensionSettings> {

	public static final SampleExtension INSTANCE = new SampleExtension();

	protected SampleExtension() {
	}

	@Override
	public SampleExtensionView createAndAddView(Object parent) {
		final SampleExtensionView sampleExtensionView = new SampleExtensionView();
		// The view is attached only when parent is a JPanel; for any other parent it is returned
		// without being added anywhere.
		if (JPanel.class.isInstance(parent)) {
			final JPanel panel = (JPanel) parent;
			panel.add(sampleExtensionView);
		}
		return sampleExtensionView;
	}

	@Override
	public ExtensionPresenter<SampleExtensionView, SampleExtensionSettings> createPresenter() {
		return new SampleExtensionPresenter();
	}

	@Override
	public ExtensionSettings toExtensionSettings(SampleExtensionSettings extensionSettings) {
		// The settings builder comes from the global GuiFactoryInstantiator rather than from a
		// factory passed in.
		final ExtensionSettingsBuilder extensionSettingsBuilder = GuiFactoryInstantiator.get().extensionSettings().create();
		final Properties properties = new PropertiesImpl();
		// This key must match the one read in fromExtensionSettings; otherwise stored values come
		// back as the default.
		properties.setBooleanProperty("sampleValue", extensionSettings.isSampleValue());
		extensionSettingsBuilder.withSettings(properties.asMap());
		return extensionSettingsBuilder.build();
	}

	@Override
	public SampleExtensionSettings fromExtensionSettings(final ExtensionSettings settings) {
		final SampleExtensionSettings sampleExtensionSettings = new SampleExtensionSettings();
		final Properties properties = new PropertiesImpl(settings.getSettings());
		// A map without "sampleValue" yields false, matching the default in
		// SampleExtensionSettings.
		sampleExtensionSettings.setSampleValue(properties.getBooleanProperty("sampleValue", false));
		return sampleExtensionSettings;
	}

	@Override
	public String getName() {
		return "SwingSampleExtension";
	}


}
