/*
 * Runs checks on the server of one connection. check sends the settings, document information and
 * document settings and returns a Check to poll; the adapter also reports the server's
 * capabilities, takes dictionary entries, gives language names for a locale and starts report
 * aggregations.
 */
package com.belrotia.javasdk.api.server.adapter;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.NoSuchCheckResultException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.DictionaryEntry;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * Checks documents on the server of a connection.
 */
public interface CheckAdapter {
    ServerConnection getServerConnection();

    /**
     * Takes no CheckType; the overload below lets the caller choose one, which sets the priority
     * and the result types asked for.
     */
    Check check(CheckSettings checkSettings, CheckInformation checkInformation, DocumentCheckSettings documentCheckSettings)
            throws UserMetaDataIncompleteException, AuthorizationFailedException, InvalidCheckConfigurationException, CheckFailedException;

    Check check(CheckType checkType, CheckSettings checkSettings, CheckInformation checkInformation, DocumentCheckSettings documentCheckSettings)
            throws UserMetaDataIncompleteException, AuthorizationFailedException, InvalidCheckConfigurationException, CheckFailedException;

    ServerCapabilities getCapabilities();

    void submitDictionaryEntry(DictionaryEntry dictionaryEntry) throws AuthorizationFailedException;

    /**
     * Maps each language to its name in the given locale.
     */
    Map<Language, String> getLanguageLocalizations(Locale locale);

    /**
     * Takes CheckResults and returns an Aggregation to poll, whereas CheckingServiceCommon works
     * with check ids and a session id.
     */
    Aggregation aggregateCheckReports(Collection<CheckResult> checks) throws AuthorizationFailedException, NoSuchCheckResultException;
}
