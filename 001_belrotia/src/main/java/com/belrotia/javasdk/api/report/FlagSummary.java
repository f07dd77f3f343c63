/*
 * Count, checked state and optional report link of one summary row.
 */
package com.belrotia.javasdk.api.report;

import java.net.URI;
import java.util.Optional;

public interface FlagSummary {

    int getCount();

    boolean isChecked();

    Optional<URI> getReportLink();
}
