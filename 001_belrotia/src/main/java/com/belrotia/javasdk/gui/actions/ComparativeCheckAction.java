/*
 * Runs a comparative check for a document when the session history marks it as due. It takes the
 * file name from the callback and looks up the stored history entry for its client settings and
 * document settings. It then checks through the server connection whether autocheck on file close
 * is enabled. Only then does it wrap the work between beforeComparativeCheck and
 * afterComparativeCheck: it removes markings, extracts the whole document and sends a COMPARATIVE
 * check whose result is not used here. Exceptions inside the two try blocks are logged at debug
 * level and not rethrown.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.ServerEndpoint;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.LanguageCapabilities;
import com.belrotia.javasdk.api.server.capabilities.RuleSetCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.ServerConnectionProvider;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.checking.CheckHistoryEntry;
import com.belrotia.javasdk.gui.checking.SessionHistory;
import com.belrotia.javasdk.gui.checking.comparative.ComparativeCheckCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import org.apache.commons.logging.Log;

public class ComparativeCheckAction implements Runnable {

    private final Log log = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ComparativeCheckAction.class);

    private final ComparativeCheckCallback comparativeCheckCallback;

    private final SessionHistory sessionHistoryImpl;

    private final ServerConnectionProvider serverConnectionProvider;

    public ComparativeCheckAction(final ComparativeCheckCallback comparativeCheckCallback,
                                  final SessionHistory sessionHistoryImpl,
                                  final ServerConnectionProvider serverConnectionProvider) {
        Preconditions.checkNotNull(comparativeCheckCallback, "comparativeCheckCallback should not be null");
        Preconditions.checkNotNull(sessionHistoryImpl, "sessionHistoryImpl should not be null");
        Preconditions.checkNotNull(serverConnectionProvider, "serverConnectionProvider should not be null");

        this.comparativeCheckCallback = comparativeCheckCallback;
        this.sessionHistoryImpl = sessionHistoryImpl;
        this.serverConnectionProvider = serverConnectionProvider;
    }

    @Override
    public void run() {
        final FileName fileName = comparativeCheckCallback.getFilename();
        // Returning here skips every later step, including the history lookup, so nothing is sent
        // to the server for documents not marked for a comparative check.
        if (!sessionHistoryImpl.isShouldBeComparativeChecked(fileName)) {
            return;
        }

        final CheckHistoryEntry checkHistoryEntry = sessionHistoryImpl.getCheckHistoryEntry(fileName);

        final ClientSettings clientSettings = checkHistoryEntry.getClientSettings();

        // The settings saved with the history entry, not the current ones, choose the connection
        // and later drive language, rule set and check settings.
        final ServerConnection serverConnection = serverConnectionProvider.getServerConnectionIfExists(clientSettings
                .getConnectionSettings());

        // Any exception while reading the endpoint or its client properties ends the run before
        // beforeComparativeCheck, so the session history is left untouched.
        try {
            final ServerEndpoint serverEndpoint = serverConnection.getServerEndpoint();
            Preconditions.checkNotNull(serverEndpoint, "serverEndpoint should not be null");
            if (!serverEndpoint.getClientProperties().isAutocheckOnFileClose()) {
                log.debug("autocheck on file close disabled: no comparative check");
                return;
            }
        } catch (final Exception e) {
            log.debug("exception while getClientProperties for comparative checking", e);
            return;
        }

        sessionHistoryImpl.beforeComparativeCheck();
        try {

            comparativeCheckCallback.removeMarkings();

            final LanguageCapabilities languageCapability = serverConnection.getCheckAdapter().getCapabilities()
                    .getLanguageCapability(clientSettings.getCheckSettings().getLanguage());
            final RuleSetCapabilities ruleSetCapability = languageCapability.getRuleSetCapability(clientSettings.getCheckSettings()
                    .getRuleSet());
            // Hard exclusion comes from the rule set that matches the stored language and rule
            // set. For example, a rule set reporting useHardExclusion true yields capabilities
            // with that flag set for the extraction below.
            final CheckCapabilities checkCapabilities = new CheckCapabilitiesImpl(ruleSetCapability.isUseHardExclusion());

            final CheckInformation checkInformation = comparativeCheckCallback.extractWholeDocumentCheckInformation(
                serverConnectionProvider.getClient().getBelrotiaFactory(), clientSettings, checkCapabilities);

            serverConnection.getCheckAdapter().check(CheckType.COMPARATIVE, clientSettings.getCheckSettings(), checkInformation,
                    checkHistoryEntry.getDocumentCheckSettings());
        } catch (final Exception e) {
            log.debug("exception while checkWithoutResult for comparative checking", e);
        }
        // This line is reached after success and after any caught exception, so each
        // beforeComparativeCheck call above is matched by this call.
        sessionHistoryImpl.afterComparativeCheck();
    }
}
