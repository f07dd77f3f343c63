/*
 * Declares the server operations for running a check. A document is submitted to get a numeric
 * check id, and that id is then used with the session to poll status, fetch the result or cancel.
 * It also exposes the server's capabilities and per-language display strings. Every method except
 * getCapabilities takes a session id.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.CheckStatus;
import com.belrotia.javasdk.api.server.CheckingServiceCommon;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;

import java.util.Map;

public interface CheckingService extends CheckingServiceCommon {

    ServerCapabilities getCapabilities();

    /**
     * Returns the check id that getCheckDocumentResult, cancelCheck and getCheckStatus expect. It
     * throws when the user's metadata is incomplete, authorisation fails or the check
     * configuration is invalid.
     */
    int submitCheckDocumentRequest(String sessionId, CheckSettings checkSettings, CheckInformation checkInformation, String content,
            CheckType checkType, DocumentCheckSettings transactionCheckSettings) throws UserMetaDataIncompleteException, AuthorizationFailedException,
            InvalidCheckConfigurationException;

    /**
     * Takes the id returned by submitCheckDocumentRequest and throws CheckFailedException when the
     * check did not succeed.
     */
    CheckResult getCheckDocumentResult(String sessionId, int checkId, Document document, CheckSettings checkSettings, CheckResultTransferMethod reportTransferMethod)
            throws AuthorizationFailedException, CheckFailedException;

    void cancelCheck(String sessionId, int checkId) throws AuthorizationFailedException;

    CheckStatus getCheckStatus(String sessionId, int checkId);

    Map<Language, String> getLanguageLocalizations(String sessionId);

}
