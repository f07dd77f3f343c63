/*
 * A Check that needs no server: it is finished from the start and builds its result from the given
 * CheckInformation alone. Status is always 100 percent DONE, cancel does nothing, and every
 * getCheckResult overload returns a new FlagExtractionCheckResult, ignoring any monitor or
 * transfer method.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.extraction.CheckInformation;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.CheckStatus;
import com.belrotia.javasdk.api.server.adapter.Check;
import com.belrotia.javasdk.api.server.adapter.ProgressMonitor;
import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * A check that runs locally without a server: its result shows which parts of the document the extraction included,
 * excluded or ended a sentence at.
 */
public class FlagExtractionCheck implements Check {

    private final CheckInformation checkInformation;

    public FlagExtractionCheck(final CheckInformation checkInformation) {
        // Checked here so that a null argument fails at construction, not later when a result or
        // toString reads the document.
        Preconditions.checkNotNull(checkInformation, "checkInformation should not be null");
        this.checkInformation = checkInformation;
    }

    @Override
    public void cancel() {
        // nothing runs that could be cancelled
    }

    @Override
    public CheckStatus getStatus() {
        return new CheckStatus(100, CheckStatus.State.DONE);
    }

    @Override
    public CheckResult getCheckResult() {
        // Makes a new result object on each call; the report itself is built only when getReport
        // is called on it.
        return new FlagExtractionCheckResult(checkInformation);
    }

    @Override
    public CheckResult getCheckResult(final CheckResultTransferMethod transferMethod) {
        return getCheckResult();
    }

    @Override
    public CheckResult getCheckResult(final ProgressMonitor monitor) {
        return getCheckResult();
    }

    @Override
    public CheckResult getCheckResult(final ProgressMonitor monitor, final CheckResultTransferMethod transferMethod) {
        return getCheckResult();
    }

    @Override
    public int getCheckId() {
        // -1 because a local check has no server check id; FlagExtractionCheckResult reports the
        // same value.
        return -1;
    }

    @Override
    public String toString() {
        return "FlagExtractionCheck [fileName=" + checkInformation.getDocument().getFilename() + "]";
    }
}
