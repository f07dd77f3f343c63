/*
 * Handles a click that contributes a flagged term. It opens the flag's term contribution page with
 * the user's auth token appended, then ignores every flag the marking controller reports as
 * similar, so their markings are refreshed. If adding the token fails, the plain link is used
 * instead.
 */
package com.belrotia.javasdk.gui.commands.handler;

import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.TermCandidateFlag;
import com.belrotia.javasdk.api.server.UserAdapter;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.WebPagePresenter;
import com.belrotia.javasdk.gui.dialogs.handler.ClickHandler;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionController;

import java.net.URI;

import org.apache.commons.logging.Log;

public class ContributeTermCommandClickHandler implements ClickHandler {

  private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ContributeTermCommandClickHandler.class);
  private final TermCandidateFlag flag;
  private final WebPagePresenter webPagePresenter;
  private final InlineCheckDocumentSessionController inlineCheckDocumentSessionController;
  private final UserAdapter userAdapter;

  public ContributeTermCommandClickHandler(final TermCandidateFlag flag,
      WebPagePresenter webPagePresenter,
      InlineCheckDocumentSessionController inlineCheckDocumentSessionController,
      UserAdapter userAdapter) {
    Preconditions.checkNotNull(flag, "flag should not be null");
    Preconditions.checkNotNull(webPagePresenter, "webPagePresenter should not be null");
    Preconditions.checkNotNull(inlineCheckDocumentSessionController, "inlineCheckDocumentSessionController should not be null");
    Preconditions.checkNotNull(userAdapter, "userAdapter should not be null");

    this.flag = flag;
    this.webPagePresenter = webPagePresenter;
    this.inlineCheckDocumentSessionController = inlineCheckDocumentSessionController;
    this.userAdapter = userAdapter;
  }

  @Override
  public void onClick() {
    // This check runs before the page opens, so a missing marking controller throws before
    // anything is presented.
    Preconditions.checkNotNull(inlineCheckDocumentSessionController.getMarkingController(),
        "inlineCheckDocumentSessionController.getMarkingController() should not be null");
    webPagePresenter.presentWebpage(addAuthorization(flag.getTermContributionURI()));
    // Similar flags are ignored as one group through IgnoreMarkingClickHandler, which also
    // refreshes the markings they touch.
    IgnoreMarkingClickHandler ignoreMarkingClickHandler = new IgnoreMarkingClickHandler(
        inlineCheckDocumentSessionController.getMarkingController().getSimilarFlags(flag),
        inlineCheckDocumentSessionController);

    ignoreMarkingClickHandler.onClick();
  }

  /**
   * A null URI returns null. Otherwise the token is appended as an extra '&authToken=' parameter.
   * Any exception from the token lookup or URI parsing is logged at debug level, and the original
   * URI is returned.
   */
  private URI addAuthorization(URI termContributionURI) {
    if (termContributionURI == null) {
      return null;
    }

    try {
      String authToken = userAdapter.getAuthTokenString();
      String authorizedUrl = termContributionURI.toString() + "&authToken=" + escapeParameter(authToken);
      return new URI(authorizedUrl);
    } catch (Exception e) {
      logger.debug("Error while getting auth token for term contribution url", e);
    }

    return termContributionURI;
  }

  /**
   * Backslash-escapes '&', '=' and '\', then percent-encodes; for example, token 'a=b#c' becomes
   * 'a\=b#c' and then 'a%5C=b%23c'.
   */
  private static String escapeParameter(String string) {
    return urlHashEncode(string.replaceAll("([&=\\\\])", "\\\\$1"));
  }

  /**
   * '%' is replaced first so the '%' signs introduced for '#' and '\' are not encoded again; 'x%#'
   * gives 'x%25%23'.
   */
  private static String urlHashEncode(String s) {
    return s.replaceAll("%", "%25").replaceAll("#", "%23").replaceAll("\\\\", "%5C");
  }
}
