/*
 * A submitted check that can be polled with getStatus, cancelled, and asked for its result. The
 * four getCheckResult forms differ in whether a ProgressMonitor is told the progress and whether a
 * transfer method is chosen; each may throw CheckFailedException.
 */
package com.belrotia.javasdk.api.server.adapter;

import com.belrotia.javasdk.api.exceptions.CheckFailedException;
import com.belrotia.javasdk.api.report.CheckResultTransferMethod;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.CheckStatus;

/**
 * A check submitted to the server.
 */
public interface Check {
    void cancel();

    CheckStatus getStatus();

    int getCheckId();

    CheckResult getCheckResult() throws CheckFailedException;

    CheckResult getCheckResult(CheckResultTransferMethod transferMethod) throws CheckFailedException;

    CheckResult getCheckResult(ProgressMonitor monitor) throws CheckFailedException;

    CheckResult getCheckResult(ProgressMonitor monitor, CheckResultTransferMethod transferMethod) throws CheckFailedException;
}
