/*
 * Mutable per-category summary of a check: whether it was checked, how many flags it produced and
 * an optional report link. The values are set through chained with-methods.
 */
package com.belrotia.javasdk.core.report;

import java.util.Optional;

import com.belrotia.javasdk.api.report.FlagSummary;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.net.URI;

class FlagSummaryImpl implements FlagSummary {

	private int count = 0;
	private boolean isChecked = false;
	/**
	 * Starts empty and is never null, because withReportLink rejects null.
	 */
	private Optional<URI> reportLink = Optional.empty();

	@Override
	public boolean isChecked() {
		return isChecked;
	}

	@Override
	public int getCount() {
		return count;
	}

	public FlagSummaryImpl withCount(int count) {
		this.count = count;
		return this;
	}

	public FlagSummaryImpl withChecked(boolean isChecked) {
		this.isChecked = isChecked;
		return this;
	}

	public FlagSummaryImpl withReportLink(Optional<URI> reportLink) {
		Preconditions.checkNotNull(reportLink,  "reportLink should not be null");

		this.reportLink =reportLink;
		return this;
	}

	@Override
	public Optional<URI> getReportLink() {
		return reportLink;
	}

	@Override
	public String toString() {
		// An unchecked summary prints "-" whatever its count, so a zero count stays distinct from
		// not checked.
		if (!isChecked) {
			return "-";
		}
		return "" + count;
	}

}
