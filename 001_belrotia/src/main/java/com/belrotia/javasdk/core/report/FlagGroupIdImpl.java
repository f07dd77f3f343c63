/*
 * Flag group id that maps a null or empty string to the shared FlagGroupId.NULL and wraps any
 * other string.
 */
package com.belrotia.javasdk.core.report;

import belrotia.Strings;

import com.belrotia.javasdk.api.report.FlagGroupId;

public class FlagGroupIdImpl extends GroupIdImpl implements FlagGroupId {

	public static FlagGroupId create(String groupId) {
		if (Strings.isNullOrEmpty(groupId)) {
			return FlagGroupId.NULL;
		}
		else {
			return new FlagGroupIdImpl(groupId);
		}
	}

	/**
	 * Protected, so code outside subclasses and this package obtains instances through create.
	 */
	protected FlagGroupIdImpl(String groupId) {
		super(groupId);
	}

	@Override
	public String toString() {
		return "FlagGroupIdImpl [getGroupId()=" + getGroupId() + "]";
	}

}
