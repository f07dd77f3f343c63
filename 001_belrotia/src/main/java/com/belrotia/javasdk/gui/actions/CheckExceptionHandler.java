/*
 * Translates an SdkException raised by a check into one user-facing dialog and a FailureHandling
 * verdict that tells the caller whether to stop or to offer the options again and retry. handle
 * tests the exception's own type first and then its direct cause. Each branch shows exactly one
 * dialog through the shared DialogsPresenter, with text taken from the Localizer. The
 * incomplete-metadata case instead shows an OK/Cancel message box whose OK opens the metadata edit
 * page.
 */
package com.belrotia.javasdk.gui.actions;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.InvalidCheckConfigurationException;
import com.belrotia.javasdk.api.exceptions.SdkException;
import com.belrotia.javasdk.api.exceptions.UnresolvableEntityException;
import com.belrotia.javasdk.api.exceptions.UserMetaDataIncompleteException;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.gui.DialogsPresenter;
import com.belrotia.javasdk.gui.dialogs.callbacks.OkCancelDialogCallback;
import com.belrotia.javasdk.gui.dialogs.messagebox.ErrorBoxPresenter;
import com.belrotia.javasdk.gui.dialogs.messagebox.MessageBoxPresenter;
import com.belrotia.javasdk.localization.Identifier;
import com.belrotia.javasdk.localization.Localizer;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.logging.Log;

public class CheckExceptionHandler {

  private final Log log =
      BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckExceptionHandler.class);

  private final DialogsPresenter dialogsPresenter;

  private final Localizer localizer;

  /**
   * Verdict returned by handle: EXIT ends the check flow, while SHOW_OPTIONS_AND_RETRY lets the
   * caller reopen the options so settings or credentials can be corrected.
   */
  public static enum FailureHandling {EXIT, SHOW_OPTIONS_AND_RETRY}

  public CheckExceptionHandler(DialogsPresenter dialogsPresenter, Localizer localizer) {
    this.dialogsPresenter = dialogsPresenter;
    this.localizer = localizer;
  }

  /**
   * Branch order matters: the licensing-typed AuthorizationFailedException must be tested before
   * the credential-related and generic authorization branches, which would otherwise catch it and
   * return SHOW_OPTIONS_AND_RETRY instead of EXIT.
   */
  public FailureHandling handle(final SdkException exception) {

    if (UserMetaDataIncompleteException.class.isInstance(exception)) {
      showUserMetaDataIncompleteMessage((UserMetaDataIncompleteException) exception);
      return FailureHandling.EXIT;
    } else if (InvalidCheckConfigurationException.class.isInstance(exception)) {

      dialogsPresenter.presentErrorBoxDialog(new ErrorBoxPresenter.ErrorBoxModel(
          Identifier.Title_InvalidCheckConfiguration.toString(localizer),
          Identifier.Message_InvalidCheckConfiguration.toString(localizer, exception.getMessage()),
          exception));
      return FailureHandling.SHOW_OPTIONS_AND_RETRY;
    } else if (AuthorizationFailedException.class.isInstance(exception) && ((AuthorizationFailedException) exception).getAuthorizationFailedType() == AuthorizationFailedException.AuthorizationFailedType.LICENSING_EXCEPTION) {

      dialogsPresenter.presentErrorBoxDialog(new ErrorBoxPresenter.ErrorBoxModel(
          Identifier.Title_AuthorizationFailed.toString(localizer), exception.getMessage(),
          exception));
      return FailureHandling.EXIT;
    } else if (AuthorizationFailedException.class.isInstance(exception) && ((AuthorizationFailedException) exception).isUserCredentialRelated()) {

      dialogsPresenter.presentErrorBoxDialog(new ErrorBoxPresenter.ErrorBoxModel(
          Identifier.Title_AuthorizationFailed.toString(localizer), Identifier.Message_AuthorizationFailed.toString(localizer,
          exception.getMessage()), exception));
      return FailureHandling.SHOW_OPTIONS_AND_RETRY;
    } else if (AuthorizationFailedException.class.isInstance(exception)) {

      dialogsPresenter.presentErrorBoxDialog(new ErrorBoxPresenter.ErrorBoxModel(
          Identifier.Title_AuthorizationFailed.toString(localizer), exception.getMessage(),
          exception));
      return FailureHandling.SHOW_OPTIONS_AND_RETRY;
    }

    // Only the direct cause is inspected. An UnresolvableEntityException nested deeper, or a null
    // cause, falls through to the generic message, because isInstance returns false for null.
    final Throwable cause = exception.getCause();

    if (UnresolvableEntityException.class.isInstance(cause)) {
      UnresolvableEntityException ure = (UnresolvableEntityException) cause;

      dialogsPresenter.presentErrorBoxDialog(new ErrorBoxPresenter.ErrorBoxModel(
          Identifier.Title_CheckFailed.toString(localizer), ure.getLocalizedMessage(), ure));

      return FailureHandling.EXIT;
    } else {
      showMessage(exception);
      return FailureHandling.EXIT;
    }
  }

  /**
   * Fallback dialog, and the only path in handle that logs the exception.
   */
  private void showMessage(final SdkException exception) {
    log.error("unable to check", exception);
    dialogsPresenter.presentErrorBoxDialog(new ErrorBoxPresenter.ErrorBoxModel(
        Identifier.Title_CheckFailed.toString(localizer), Identifier.Message_CheckFailed
        .toString(localizer, exception.getMessage()), exception));
  }

  private void showUserMetaDataIncompleteMessage(final UserMetaDataIncompleteException e) {
    // The anonymous callback captures e, so OK can open its edit URL later, after handle has
    // already returned EXIT.
    dialogsPresenter.presentMessageBoxDialog(new MessageBoxPresenter.MessageBoxModel(
        Identifier.Title_UserMetaDataIncomplete.toString(localizer), Identifier.Message_UserMetaDataIncomplete
        .toString(localizer)), new OkCancelDialogCallback() {

      @Override
      public void onOk() {
        try {
          dialogsPresenter.presentWebpage(new URI(e.getUserMetadataEditUrl()));
        } catch (URISyntaxException e1) {
          log.error("user meta data url not valid: " + e.getUserMetadataEditUrl());
        }
      }

      @Override
      public void onCancel() {
        // do nothing
      }
    });

  }

}
