/*
 * Handle for a check already submitted to the server, identified by its session id and check id;
 * it asks the facade for status, cancels the check and fetches its result. getCheckResult polls
 * the status every 100 ms until the check is cancelled, fails or is done, and ticks the progress
 * monitor on each round. A cancel from the monitor is passed on to the server. Once the check is
 * done, the result is downloaded over the chosen transfer method, and an HTTP failure falls back
 * once to web services. Every getCheckResult overload ends in the two-argument form, with a NULL
 * monitor and HTTP as defaults.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;
import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.CheckStatus;
import com.belrotia.javasdk.api.server.adapter.Check;
import com.belrotia.javasdk.api.server.adapter.ProgressMonitor;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.server.CancelledCheckResult;
import com.belrotia.javasdk.core.server.ThinWsServerFacade;

import org.apache.commons.logging.Log;

/**
 * Class for querying the status, and getting the result from a running check.
 */
public class CheckImpl implements Check {

  /**
   * Pause between status polls. Each round makes one status request, so a check that runs for 2 s
   * costs about 20 requests.
   */
  private static final long MONITOR_UPDATE_TIME_INTERVALL_IN_MS = 100L;

  private final Log logger = BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(CheckImpl.class);

  private final int checkId;

  private final CheckInformation checkInformation;

  private final CheckSettings checkSettings;

  private final ThinWsServerFacade serverFacade;

  /**
   * Session the check was submitted under; it is passed with checkId to every facade call.
   */
  private final String sessionId;

  public CheckImpl(final int checkId,
                   final String sessionId,
                   final CheckInformation checkInformation,
                   final CheckSettings checkSettings,
                   final ThinWsServerFacade serverFacade) {
    Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
    Preconditions.checkNotNull(checkSettings, "checkSettings should not be null");
    Preconditions.checkNotNull(serverFacade, "serverFacade should not be null");
    this.checkId = checkId;
    this.sessionId = sessionId;
    this.checkInformation = checkInformation;
    this.checkSettings = checkSettings;
    this.serverFacade = serverFacade;
  }

  @Override
  public String toString() {
    return "CheckImpl [checkId=" + checkId + ", fileName=" + checkInformation.getDocument().getFilename() + ", sessionId=" + sessionId
        + "]";
  }

  @Override
  public void cancel() {
    // A failed authorisation is only logged, so this checked exception does not reach callers such
    // as the polling loop, which still returns a cancelled result.
    try {
      logger.debug("Cancel check " + this);
      serverFacade.cancelCheck(sessionId, checkId);
      logger.debug("Canceled check " + this);
    } catch (final AuthorizationFailedException e) {
      logger.error("Could not cancel check. " + this, e);
    }
  }

  @Override
  public CheckStatus getStatus() {
    return serverFacade.getCheckStatus(sessionId, checkId);
  }

  @Override
  public CheckResult getCheckResult() throws CheckFailedException {
    return getCheckResult(ProgressMonitor.NULL);
  }

  @Override
  public CheckResult getCheckResult(final CheckResultTransferMethod transferMethod) throws CheckFailedException {
	Preconditions.checkNotNull(transferMethod, "transferMethod should not be null"); 
    return getCheckResult(ProgressMonitor.NULL, transferMethod);
  }

  @Override
  public CheckResult getCheckResult(final ProgressMonitor monitor) throws CheckFailedException {
	Preconditions.checkNotNull(monitor, "monitor should not be null"); 
    return getCheckResult(monitor, CheckResultTransferMethod.HTTP);
  }
  
  @Override
  public CheckResult getCheckResult(final ProgressMonitor monitor, final CheckResultTransferMethod transferMethod) throws CheckFailedException {
	Preconditions.checkNotNull(transferMethod, "transferMethod should not be null"); 
	Preconditions.checkNotNull(monitor, "monitor should not be null"); 
    logger.debug("Getting check result for check " + this);
    for (;;) {
      // Monitor cancellation is checked before each status request, so a cancel from the caller
      // ends the wait within one polling interval.
      if (monitor.isCanceled()) {
        cancel();
        return createCanceledResult();
      } else {
        final CheckStatus status = getStatus();
        // Progress is reported on every round, including the last one, before the terminal states
        // are examined.
        monitor.tick(CheckStatusHelper.calculateProgress(status));
        if (CheckStatusHelper.isCanceled(status)) {
          return createCanceledResult();
        }
        if (CheckStatusHelper.isFailed(status)) {
          throw new CheckFailedException("Check failed. Please see the language server log for details. Client details: " + this);
        }
        // Terminal states are tested in the order cancelled, failed, done. Any other status falls
        // through to the NO_ONGOING_CHECK test and then to the sleep.
        if (CheckStatusHelper.isDone(status)) {
          try {
            logger.debug("Got check result for check " + this);
            return serverFacade.getCheckDocumentResult(sessionId, checkId, checkInformation.getDocument(), checkSettings, transferMethod);
          } catch (final Exception e) {
        	// Only HTTP gets a second attempt, over web services. If that attempt also fails, the
        	// thrown exception wraps the first, HTTP failure, and the second failure is only
        	// logged at debug level. Any other transfer method fails at once.
        	if(CheckResultTransferMethod.HTTP.equals(transferMethod)){
        	    logger.warn("Getting check result via http request failed. Retrying getting check result through web services." + "Please check your firewall and/or proxy settings. Details:" + e.getMessage());
                logger.debug("Failed getting check result via http.", e);
        		try{
        			return serverFacade.getCheckDocumentResult(sessionId, checkId, checkInformation.getDocument(), checkSettings, CheckResultTransferMethod.WEB_SERVICE);
        		} catch (final Exception e1){
		        	logger.debug("Failed getting check result via web services.", e1);
		        	throw new SdkRuntimeException(e);
        		}
        	}
        	throw new SdkRuntimeException(e);
          }          
        }
        // Without this test, a server that reports no ongoing check would be polled forever; here
        // the loop ends with a failure instead.
        if(status.getState() == CheckStatus.State.NO_ONGOING_CHECK) {
        	throw new CheckFailedException("No ongoing check. Please see the language server log for details. Client details: " + this);	        	
        }
        try {
          Thread.sleep(MONITOR_UPDATE_TIME_INTERVALL_IN_MS);
        } catch (final InterruptedException e) {
          logger.error("Error while waiting for monitor update. " + this, e);
          return createCanceledResult();
        }
      }
    }
  }

  private CheckResult createCanceledResult() {
    // Result that carries only the source document; every cancellation path returns one.
    return new CancelledCheckResult(checkInformation.getDocument());
  }

  @Override
  public int getCheckId() {
    return checkId;
  }
}
