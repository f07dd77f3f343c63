/*
 * Adapts a checking session to the check server. It validates arguments, then sends document
 * checks, dictionary entries, capability and localization queries and report aggregations through
 * the ThinWsServerFacade, and wraps the ids that come back in handle objects. Every server call
 * takes its session id from the shared session via getOrCreateId at the moment of the call. A
 * FLAG_EXTRACTION check never reaches the server: it returns a local FlagExtractionCheck, and
 * results of that kind are dropped again before aggregation. Submitted checks come back as
 * CheckImpl handles, which the caller polls for the result.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.google.common.collect.Collections2;
import belrotia.ListFactory;
import com.google.common.base.Predicate;
import com.google.common.base.Function;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.NoSuchCheckResultException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.DictionaryEntry;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.api.server.User;
import com.belrotia.javasdk.api.server.adapter.Aggregation;
import com.belrotia.javasdk.api.server.adapter.Check;
import com.belrotia.javasdk.api.server.adapter.CheckAdapter;
import com.belrotia.javasdk.api.server.adapter.CheckType;
import com.belrotia.javasdk.api.server.capabilities.ServerCapabilities;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.logging.Log;

public class CheckAdapterImpl implements CheckAdapter {
	  
	  /**
	   * Fetches the logger through the factory anew on each call; the static filter and extraction
	   * helpers use it as well as the instance methods.
	   */
	  private static Log getLog() {
		    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckAdapterImpl.class);
	  }

	  /**
	   * Session of the CHECKING area; its id goes with each submit, dictionary and aggregation
	   * request.
	   */
	  private final Session session;
	  private final ThinWsServerFacade serverFacade;
	  private final ServerConnection serverConnection;
	  /**
	   * User whose username is sent with each submitted check request.
	   */
	  private final User user;

	  public CheckAdapterImpl(final Session checkAreaSession,
	                          final ThinWsServerFacade serverFacade,
	                          final User user, 
	                          final ServerConnection serverConnection) {
	    Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
	    Preconditions.checkNotNull(checkAreaSession, "checkAreaSession should not be null");
	    // Rejects sessions of any other area with an argument failure, so every session id this
	    // adapter sends belongs to a checking session.
	    Preconditions.checkArgument(SessionArea.CHECKING.equals(checkAreaSession.getArea()),
	                                "checkAreaSession should be a checking session");
	    Preconditions.checkNotNull(serverConnection, "serverConnection should not be null");
	    Preconditions.checkNotNull(user, "user should not be null");
	    this.session = checkAreaSession;
	    this.serverFacade = serverFacade;
	    this.user = user;
	    this.serverConnection = serverConnection;
	  }
	  
	  @Override
	  public ServerConnection getServerConnection() {
	      return serverConnection;
	  }

	  @Override
	  public Check check(final CheckType checkType, final CheckSettings checkSettings,
	                     final CheckInformation checkInformation,
	                     final DocumentCheckSettings documentCheckSettings) throws
	      UserMetaDataIncompleteException,
	      AuthorizationFailedException,
	      InvalidCheckConfigurationException,
	      CheckFailedException {
	    Preconditions.checkNotNull(checkType, "checkType should not be null");
	    Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
	    final Document document = checkInformation.getDocument();
	    Preconditions.checkNotNull(document, "checkInformation.getDocument() should not be null");
	    Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
	    Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");
	    Preconditions.checkNotNull(document, "checkInformation.getDocument() should not be null");
	    getLog().debug("Checking file " + document.getFilename() + " with settings " + checkSettings + " via "  + this);
	    // Flag extraction is answered locally from the check information alone; no facade call is
	    // made and no session id is fetched.
	    if (CheckType.FLAG_EXTRACTION.equals(checkType)) {
	      return checkExtractionLocally(checkInformation);
	    }
	    return checkWithServer(checkType, checkSettings, checkInformation, documentCheckSettings);
	  }

	  private Check checkWithServer(final CheckType checkType, final CheckSettings checkSettings, final CheckInformation checkInformation,
	                                final DocumentCheckSettings documentCheckSettings) throws AuthorizationFailedException,
	      UserMetaDataIncompleteException, InvalidCheckConfigurationException {
	    Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");
	    // Fetched before submitting so that the same id is both sent with the request and stored
	    // in the returned handle, which needs it for status, cancel and result calls.
	    final String sessionId = session.getOrCreateId();
	    // The server answers with a numeric check id; the pair of session id and check id
	    // identifies this check in all later calls.
	    final int checkId = serverFacade.submitCheckDocumentRequest(sessionId, checkSettings, checkInformation, user.getUsername(), checkType,
	                                    documentCheckSettings);
	    final Check check = new CheckImpl(checkId, sessionId, checkInformation, checkSettings, serverFacade);
	    getLog().debug("Check submitted " + check);
	    return check;
	  }
	  
	  private static Check checkExtractionLocally(final CheckInformation checkInformation) {
		  final Check flagExtractionCheck = new FlagExtractionCheck(checkInformation);
		  getLog().debug("FlagPoJo extraction check created " + flagExtractionCheck);
		  return flagExtractionCheck;
	  }

	  @Override
	  public ServerCapabilities getCapabilities() {
	    getLog().debug("Getting server capabilities for "  + this);
	    final ServerCapabilities capabilities = serverFacade.getCapabilities();
	    // Logs only the number of language capabilities, not their contents.
	    getLog().debug("Got server capabilities: "  + capabilities.getLanguageCapabilities().size());
	    return capabilities;
	  }

	  @Override
	  public void submitDictionaryEntry(final DictionaryEntry dictionaryEntry) throws AuthorizationFailedException {
	    Preconditions.checkNotNull(dictionaryEntry, "dictionaryEntry should not be null");
	    // Unpacks the entry into surface, language, rule set, scope, input description id and meta
	    // info, and sends them with the current session id.
	    serverFacade.submitDictionaryEntry(session.getOrCreateId(), dictionaryEntry.getSurface(), dictionaryEntry.getLanguage(), dictionaryEntry.getRuleSet(), dictionaryEntry.getScope(), dictionaryEntry.getInputDescriptionId(), dictionaryEntry.getMetaInfo());
	  }

	  @Override
	  public String toString() {
	    return "CheckAdapterImpl [session=" + session + ", serverFacade=" + serverFacade + ", serverConnection=" + serverConnection + "]";
	  }
	  
	  @Override
	  public Check check(final CheckSettings checkSettings, final CheckInformation checkInformation, final DocumentCheckSettings documentCheckSettings) throws UserMetaDataIncompleteException, AuthorizationFailedException,
	      InvalidCheckConfigurationException, CheckFailedException {
	    Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
		Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
		Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");
	    // The untyped form defaults to an INTERACTIVE check, then goes through the same validation
	    // and dispatch as the typed form.
	    return check(CheckType.INTERACTIVE, checkSettings, checkInformation, documentCheckSettings);
	  }

	  @Override
	  public Map<Language, String> getLanguageLocalizations(final Locale locale) {
	    Preconditions.checkNotNull(locale, "locale should not be null");
	    // Only the language code of the locale is sent, so country and variant are dropped:
	    // Locale.GERMANY and Locale.GERMAN both send "de".
	    return serverFacade.getLanguageLocalizations(locale.getLanguage());
	  }

	  @Override
	  public Aggregation aggregateCheckReports(final Collection<CheckResult> checks) throws AuthorizationFailedException,
	      NoSuchCheckResultException {
	    Preconditions.checkNotNull(checks, "checks should not be null");
	    // Results without a usable server report are removed first. For example, of three results
	    // where one is null and one is cancelled, only the id of the third is sent.
	    final Collection<CheckResult> filtered = filterInvalidCheckResults(checks);
	    final Collection<Integer> checkIds = getCheckIds(filtered);
	    final String sessionId = session.getOrCreateId();
		// The server combines the listed reports and returns an aggregation id, which the returned
		// AggregationImpl keeps together with the same facade and session id.
		final String aggregationId = serverFacade.aggregateCheckReports(sessionId, checkIds);
		return new AggregationImpl(serverFacade, sessionId, aggregationId);
	  }

	  private static Collection<Integer> getCheckIds(final Collection<CheckResult> filtered) {
		// Guava's transform gives a lazy view that maps each result to its check id;
		// ListFactory.fromCollection turns it into the collection sent to the server. Iterating
		// that view is what runs the filter predicate below and logs its warnings.
		return ListFactory.fromCollection(Collections2.transform(filtered, new Function<CheckResult, Integer>() {
			        @Override
			        public Integer apply(final CheckResult check) {
			          Preconditions.checkNotNull(check, "check should not be null");	  
			          return check.getCheckId();
			        }
			      }));
	  }

	  private static Collection<CheckResult> filterInvalidCheckResults(final Collection<CheckResult> checks) {
		// Collections2.filter returns a live view, so the predicate runs, and logs, each time the
		// view is iterated rather than once here. A result is kept only if it is non-null, has a
		// report, is not cancelled and is not a local FlagExtractionCheckResult. The null test
		// comes first so the later calls never see null.
		return Collections2.filter(checks, new Predicate<CheckResult>() {
			        @Override
			        public boolean apply(final CheckResult check) {
			          if (check == null) {
			            getLog().warn("Ignored report for aggregation: Report was null");
			            return false;
			          }
			          if (!check.hasReport()) {
			            getLog().warn("Ignored report for aggregation. Check: " + check.getCheckId() + " has no report.");
			            return false;
			          }
			          if (check.isCancelled()) {
			            getLog().warn("Ignored report for aggregation. Check: " + check.getCheckId() + " was chanceled.");
			            return false;
			          }
			          if (check instanceof FlagExtractionCheckResult) {
			            getLog().warn("Ignored report for aggregation. Check was local");
			            return false;
			          }
			          return true;
			        }
			      });
	  }
}
