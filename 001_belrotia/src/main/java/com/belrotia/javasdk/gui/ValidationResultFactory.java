/*
 * Builds the ValidationResult values that the GUI reports after connection tests and
 * check-settings checks. Each public factory method pairs a localized message, taken from an
 * Identifier through the given Localizer, with an AreaOfFailure. Some also attach a detail text,
 * the causing exception, or both. Every result then passes through success or one of the fail
 * overloads, and from there through a createValidationResult overload that constructs the private
 * ValidationResultImpl. Results from success always carry AreaOfFailure.None. canceledByUser is a
 * failure that also reports None, so callers cannot use the area alone to tell success from
 * failure.
 */
package com.belrotia.javasdk.gui;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.IncompatibleBelrotiaServerException;
import com.belrotia.javasdk.api.exceptions.InvalidProxyAuthenticationException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.server.ValidationResult;
import com.belrotia.javasdk.gui.util.TextUtil;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;

public class ValidationResultFactory {

  /**
   * Private so the class is never instantiated; everything is reached through static methods.
   */
  private ValidationResultFactory() {
  }

  /**
   * Value holder behind every result this factory returns. Its three constructors differ only in
   * which of the detail message and exception they set.
   */
  static final class ValidationResultImpl implements ValidationResult {

    private final AreaOfFailure areaOfFailure;
    private final String message;
    /**
     * Stays empty when one of the two shorter constructors is used. In that case
     * getDetailedMessage returns an empty string, not null.
     */
    private String detailMessage = "";
    private final boolean wasSuccessful;
    /**
     * Left null unless a constructor taking a Throwable is used.
     */
    private Throwable exception = null;

    private ValidationResultImpl(AreaOfFailure areaOfFailure, String message, boolean wasSuccessful) {
      this.areaOfFailure = areaOfFailure;
      this.message = message;
      this.wasSuccessful = wasSuccessful;
    }

    private ValidationResultImpl(AreaOfFailure areaOfFailure, String message, String detailMessage,
                                 boolean wasSuccessful, Throwable exception) {
      this.areaOfFailure = areaOfFailure;
      this.message = message;
      this.detailMessage = detailMessage;
      this.wasSuccessful = wasSuccessful;
      this.exception = exception;
    }

    private ValidationResultImpl(AreaOfFailure areaOfFailure, String message, boolean wasSuccessful,
                                 Throwable exception) {
      this.areaOfFailure = areaOfFailure;
      this.message = message;
      this.wasSuccessful = wasSuccessful;
      this.exception = exception;
    }

    @Override
    public boolean wasSuccessful() {
      return wasSuccessful;
    }

    @Override
    public String getMessage() {
      return message;
    }

    @Override
    public AreaOfFailure getAreaOfFailure() {
      return areaOfFailure;
    }

    @Override
    public String toString() {
      // Leaves out the detail message and the exception, so a logged result does not show the
      // underlying cause.
      return "ValidationResult [areaOfFailure=" + areaOfFailure + ", message=" + message + ", wasSuccessful="
             + wasSuccessful + "]";
    }

    @Override
    public Throwable getException() {
      return exception;
    }

    @Override
    public String getDetailedMessage() {
      return detailMessage;
    }

  }

  /**
   * Looks up the logger on every call instead of caching it. Within this class only
   * noRuleSetSelected logs.
   */
  private static Log getLog() {
    return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ValidationResultFactory.class);
  }

  /**
   * Parameter order here is wasSuccessful, message, area. The constructor takes area first, so
   * mixing up these overloads reorders their arguments.
   */
  private static ValidationResult createValidationResult(boolean wasSuccessful, String message,
                                                         ValidationResult.AreaOfFailure areaOfFailure) {
    return new ValidationResultImpl(areaOfFailure, message, wasSuccessful);
  }

  /**
   * Only overload that sets a detail message. Only the four-argument fail, used by
   * connectionFailed with a detail and by wrongUserPassword, reaches it.
   */
  private static ValidationResult createValidationResult(boolean wasSuccessful, String message, String detailMessage,
                                                         ValidationResult.AreaOfFailure areaOfFailure,
                                                         Throwable exception) {
    return new ValidationResultImpl(areaOfFailure, message, detailMessage, wasSuccessful, exception);
  }

  private static ValidationResult createValidationResult(boolean wasSuccessful, String message,
                                                         ValidationResult.AreaOfFailure areaOfFailure,
                                                         Throwable exception) {
    return new ValidationResultImpl(areaOfFailure, message, wasSuccessful, exception);
  }

  public static ValidationResult connectionFailed(Localizer localizer) {
    return
      fail(Identifier.ValidationResult_TestConnection_ConnectionFail.toString(localizer),
           ValidationResult.AreaOfFailure.Connection);
  }

  /**
   * Same headline as the other connectionFailed overloads, but the caller's detailed text becomes
   * the detail message.
   */
  public static ValidationResult connectionFailed(Localizer localizer, String detailedMessage, Exception exception) {
    return
      fail(Identifier.ValidationResult_TestConnection_ConnectionFail.toString(localizer), detailedMessage,
           ValidationResult.AreaOfFailure.Connection, exception);
  }

  public static ValidationResult connectionFailed(Localizer localizer, Exception exception) {
    return fail(Identifier.ValidationResult_TestConnection_ConnectionFail.toString(localizer),
                ValidationResult.AreaOfFailure.Connection,
                exception);
  }

  /**
   * Reported under the Connection area, like the other connection-level failures, with the
   * exception kept for callers.
   */
  public static ValidationResult incompatibleBelrotiaServer(Localizer localizer,
                                                            IncompatibleBelrotiaServerException exception) {
    return
      fail(Identifier.ValidationResult_TestConnection_IncompatibleServer.toString(localizer),
           ValidationResult.AreaOfFailure.Connection, exception);
  }

  /**
   * The message is the localized success line, then one NEWLINE, then each language preceded by
   * its own NEWLINE. For {"fr","de"} this gives success, NEWLINE, NEWLINE, "de", NEWLINE, "fr". An
   * empty set yields the success line followed by a single NEWLINE.
   */
  public static ValidationResult testConnectionSucceeded(Set<String> languages, Localizer localizer) {

    StringBuilder message = new StringBuilder();
    message.append(Identifier.ValidationResult_TestConnection_Successful.toString(localizer));
    message.append(TextUtil.NEWLINE);

    // Copies the set into a list so it can be sorted without touching the caller's set. A null set
    // fails here.
    List<String> sortedLanguages = new ArrayList<>(languages);

    // Uses natural String order, which is case-sensitive. A null element would make the sort
    // throw.
    Collections.sort(sortedLanguages);

    for (String language : sortedLanguages) {
      message.append(TextUtil.NEWLINE);
      message.append(language);
    }

    return success(message.toString());
  }

  public static ValidationResult noLangServerFound(Localizer localizer) {
    return
      fail(Identifier.ValidationResult_TestConnection_NoLanguageServer.toString(localizer),
           ValidationResult.AreaOfFailure.Connection);
  }

  public static ValidationResult noCheckSettingsSpecified(Localizer localizer) {
    return fail(Identifier.ValidationResult_NoCheckSettingsSpecified.toString(localizer),
                ValidationResult.AreaOfFailure.CheckSettings);
  }

  /**
   * Success with an empty message, so there is no text to display.
   */
  public static ValidationResult checkSettingsValid() {
    return success("");
  }

  public static ValidationResult noTermSetsSelected(Localizer localizer) {
    return fail(Identifier.ValidationResult_NoTermSetSelectedForChecking.toString(localizer),
                ValidationResult.AreaOfFailure.CheckSettings);
  }

  public static ValidationResult noUserNameSpecified(Localizer localizer) {
    return fail(Identifier.ValidationResult_TestConnection_NoUserName.toString(localizer),
                ValidationResult.AreaOfFailure.UserCredentials);
  }

  /**
   * A cancel counts as a failure (wasSuccessful false) but names no failing area.
   */
  public static ValidationResult canceledByUser(Localizer localizer) {
    return fail(Identifier.ValidationResult_TestConnection_Canceled.toString(localizer),
                ValidationResult.AreaOfFailure.None);
  }

  public static ValidationResult wrongUserPassword(Localizer localizer, String userName,
                                                   AuthorizationFailedException exception) {
    // The headline is generic. The detail message is formatted with the user name so the specific
    // credentials can be shown separately.
    return
      fail(Identifier.ValidationResult_TestConnection_WrongUserNameOrPassword
                     .toString(localizer),
           Identifier.ValidationResult_TestConnection_WrongUserNameOrPassword_InvalidCredentials
                     .toString(localizer, userName),
           ValidationResult.AreaOfFailure.UserCredentials, exception);
  }

  public static ValidationResult wrongCredentialsUserRegistrationDisabled(Localizer localizer,
                                                                          Exception e) {
    // No detail text is given, so getDetailedMessage returns an empty string while getException
    // returns e.
    return
      fail(Identifier.ValidationResult_TestConnection_WrongCredentials_UserRegistrationDisabled
                     .toString(localizer),
                     ValidationResult.AreaOfFailure.UserCredentials, e);
  }

  public static ValidationResult noServerSpecified(Localizer localizer) {
    // Reuses an option-view message identifier, filed under the Connection area.
    return fail(Identifier.OptionView_ErrorNoValidServerIsConfigured.toString(localizer),
                ValidationResult.AreaOfFailure.Connection);
  }

  public static ValidationResult noRuleSetSelected(Localizer localizer) {
    // Logs the cause at debug level before building the failure; the other factory methods do not
    // log.
    getLog().debug("Check options invalid: no rule set specified.");
    return fail(Identifier.Message_InvalidCheckConfiguration.toString(localizer),
                ValidationResult.AreaOfFailure.CheckSettings);
  }

  /**
   * Every success carries AreaOfFailure.None, no exception and an empty detail message.
   */
  private static ValidationResult success(String message) {
    return createValidationResult(true, message, ValidationResult.AreaOfFailure.None);
  }

  private static ValidationResult fail(String message, ValidationResult.AreaOfFailure areaOfFailure) {
    return createValidationResult(false, message, areaOfFailure);
  }

  /**
   * Used when a cause exists but there is no separate detail text.
   */
  private static ValidationResult fail(String message, ValidationResult.AreaOfFailure areaOfFailure,
                                                                               Throwable exception) {
    return createValidationResult(false, message, areaOfFailure, exception);
  }

  private static ValidationResult fail(String message, String detailMessage,
                                                                    ValidationResult.AreaOfFailure areaOfFailure,
                                                                    Throwable exception) {
    return createValidationResult(false, message, detailMessage, areaOfFailure, exception);
  }

  /**
   * Proxy authentication problems are filed under Connection, not UserCredentials.
   */
  public static ValidationResult invalidProxyAuthentication(Localizer localizer,
                                                            InvalidProxyAuthenticationException exception) {
    return
      fail(Identifier.ValidationResult_TestConnection_InvalidProxyAuthentication.toString(localizer),
           ValidationResult.AreaOfFailure.Connection, exception);
  }

}
