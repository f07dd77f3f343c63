/*
 * Declares the two severity levels, Warning and Error, for property issues.
 */
package com.belrotia.util.configuration.err;

public interface PropertyIssue {
	public enum Severity {
		Warning, Error;
	}
}
