/*
 * Mutable holder for a check's start and end times. Chained with-methods set the times and reject
 * null, and the CheckingInformation getters read them back.
 */
package com.belrotia.javasdk.core.report;

import com.belrotia.javasdk.api.report.CheckingInformation;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Date;

class CheckingInformationImpl implements CheckingInformation {

	private Date checkStartTime;
	private Date checkEndTime;

	@Override
	public Date getCheckStartTime() {
		return this.checkStartTime;
	}

	@Override
	public Date getCheckEndTime() {
		return this.checkEndTime;
	}

	/**
	 * Returns this same instance, and the getters return null until the matching with-method has
	 * run. Because withCheckEndTime returns the interface type, a chain must call
	 * withCheckStartTime first.
	 */
	public CheckingInformationImpl withCheckStartTime(Date checkStartTime) {
		Preconditions.checkNotNull(checkStartTime, "checkStartTime should not be null");
		this.checkStartTime = checkStartTime;
		return this;
	}

	public CheckingInformation withCheckEndTime(Date checkEndTime) {
		Preconditions.checkNotNull(checkEndTime, "checkEndTime should not be null");
		this.checkEndTime = checkEndTime;
		return this;
	}

}
