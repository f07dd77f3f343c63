/*
 * Checks client settings, connection settings or check settings, reporting progress through a
 * localized, cancelable monitor. Each overload returns a ValidationResult describing the outcome
 * for that one kind of settings.
 */
package com.belrotia.javasdk.gui.dialogs;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public interface ClientSettingsValidator {

  ValidationResult validate(ClientSettings clientSettings,
      LocalizedCancelableProgressMonitor progressMonitor);

  ValidationResult validate(ConnectionSettings connectionSettings,
      LocalizedCancelableProgressMonitor progressMonitor);

  ValidationResult validate(CheckSettings checkSettings,
      LocalizedCancelableProgressMonitor progressMonitor);
}
