/*
 * Plugs a one-checkbox settings page into the client's extension mechanism. It builds the SWT view
 * only when given a Composite and creates a new presenter on each request. It also converts
 * SampleExtensionSettings to and from the generic ExtensionSettings through a properties map under
 * the key "sampleValue".
 */
package com.belrotia.javasdk.gui.swt.sample.multi.extension;

import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;
import com.belrotia.javasdk.gui.GuiFactoryInstantiator;
import com.belrotia.javasdk.gui.extensions.ClientExtension;
import com.belrotia.javasdk.gui.extensions.ExtensionPresenter;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettings;
import com.belrotia.javasdk.gui.settings.extension.ExtensionSettingsBuilder;

import org.eclipse.swt.widgets.Composite;

public class SampleExtension implements ClientExtension<SampleExtensionView, SampleExtensionSettings> {

  /**
   * The shared instance; the private constructor below keeps callers from making others.
   */
  public static final SampleExtension INSTANCE = new SampleExtension();

  private SampleExtension() {
    // NO-OP
  }

  @Override
  public SampleExtensionView createAndAddView(Object parent) {

    // Composite.class.isInstance(null) is false, so a null or non-Composite parent yields null
    // rather than an exception.
    if (!Composite.class.isInstance(parent)) {
      return null;
    }

    @SuppressWarnings("resource") Composite composite = (Composite) parent;

    SampleExtensionView sampleExtensionView = new SampleExtensionView(composite);

    return sampleExtensionView;
  }

  @Override
  public ExtensionPresenter<SampleExtensionView, SampleExtensionSettings> createPresenter() {
    return new SampleExtensionPresenter();
  }

  @Override
  public ExtensionSettings toExtensionSettings(SampleExtensionSettings settings) {
    ExtensionSettingsBuilder extensionSettingsBuilder =
        GuiFactoryInstantiator.get().extensionSettings().create();

    Properties settingProperties = new PropertiesImpl();
    // This key must match the one read in fromExtensionSettings, or saved values would not come
    // back.
    settingProperties.setBooleanProperty("sampleValue", settings.isSampleValue());

    extensionSettingsBuilder.withSettings(settingProperties.asMap());

    return extensionSettingsBuilder.build();
  }

  @Override
  public SampleExtensionSettings fromExtensionSettings(ExtensionSettings settings) {
    SampleExtensionSettings extensionSettings = new SampleExtensionSettings();

    Properties settingProperties = new PropertiesImpl(settings.getSettings());
    // If the key is missing, the value reads as false, which matches the field's default in
    // SampleExtensionSettings.
    extensionSettings.setSampleValue(settingProperties.getBooleanProperty("sampleValue", false));

    return extensionSettings;
  }

  @Override
  public String getName() {
    return "SwtSampleExtension";
  }
}
