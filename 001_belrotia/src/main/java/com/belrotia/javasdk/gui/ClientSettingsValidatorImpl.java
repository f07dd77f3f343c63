/*
 * Validates client settings in two stages: the connection settings are tested through the
 * ServerConnectionProvider first, and the check settings are examined locally only if that test
 * succeeds. Each stage returns a ValidationResult, and the caller gets the first failure back.
 * Failure results are localized with the monitor's localizer.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.server.ConnectionSettings;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.ClientSettingsValidator;
import com.belrotia.javasdk.gui.dialogs.progress.LocalizedCancelableProgressMonitor;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

class ClientSettingsValidatorImpl implements ClientSettingsValidator {
    private final ServerConnectionProvider serverConnectionProvider;

    ClientSettingsValidatorImpl(ServerConnectionProvider serverConnectionProvider) {
        Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");
        this.serverConnectionProvider = serverConnectionProvider;
    }

    @Override
    public ValidationResult validate(ClientSettings settings, LocalizedCancelableProgressMonitor monitor) {
        Preconditions.checkNotNull(settings, "settings should not be null");
        Preconditions.checkNotNull(monitor, "monitor should not be null");
        Preconditions.checkNotNull(monitor.getLocalizer(), "monitor.getLocalizer() should not be null");

        // The connection is tested first, and a failed test returns at once, so the check settings
        // are not looked at when the connection fails.
        ValidationResult testConnectionResult = validate(settings.getConnectionSettings(), monitor);
        if (!testConnectionResult.wasSuccessful()) {
            return testConnectionResult;
        } else {
            return validate(settings.getCheckSettings(), monitor);

        }
    }

    @Override
    public ValidationResult validate(CheckSettings checkSettings, LocalizedCancelableProgressMonitor monitor) {
        Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
        // Term statuses without any term set fail first, even when other checks are active: for
        // example, two statuses and zero term sets give noTermSetsSelected.
        if ((checkSettings.getTermStatus().size() > 0) && (checkSettings.getTermSets().size() == 0)) {
            return ValidationResultFactory.noTermSetsSelected(monitor.getLocalizer());
        }
        // At least one kind of check must be on, and a non-empty term status set counts as one of
        // them.
        if (!(checkSettings.isSEOCheckActive() ||
                checkSettings.isSpellingCheckActive() ||
                checkSettings.isGrammarCheckActive() ||
                checkSettings.isStyleCheckActive() ||
                checkSettings.getTermStatus().size() > 0 ||
                checkSettings.isReuseCheckActive() ||
                checkSettings.isTermHarvestActive())) {
            return ValidationResultFactory.noCheckSettingsSpecified(monitor.getLocalizer());

        }
        // RuleSet.NULL marks that no rule set is chosen. It is tested last, so settings that fail
        // an earlier rule report that rule instead.
        if (RuleSet.NULL.equals(checkSettings.getRuleSet())) {
            return ValidationResultFactory.noRuleSetSelected(monitor.getLocalizer());
        }
        return ValidationResultFactory.checkSettingsValid();
    }

    @Override
    public ValidationResult validate(ConnectionSettings connectionSettings,
            LocalizedCancelableProgressMonitor monitor) {
        Preconditions.checkNotNull(connectionSettings, "connectionSettings should not be null");
        // The monitor is passed to the provider's connection test unchanged.
        return serverConnectionProvider.testConnection(connectionSettings, monitor);
    }
}
