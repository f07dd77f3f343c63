/*
 * A Guava predicate that tells whether another flag can be batch-replaced together with a
 * reference flag. The constructor rejects a flag missing its type or group id, then caches the
 * flag's marking type, group id and batch eligibility. apply compares each candidate against those
 * cached values. A flag in FlagGroupId.NULL is never eligible.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.google.common.base.Predicate;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.report.FlagGroupId;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.MarkingType;

final class FlagSimilarityPredicate implements Predicate<Flag> {

	public FlagSimilarityPredicate(final Flag flag) {
		Preconditions.checkNotNull(flag, "flag should not be null");
		Preconditions.checkNotNull(flag.getType(), "flag.getType() should not be null");
		Preconditions.checkNotNull(flag.getGroupId(), "flag.getGroupId() should not be null");
		Preconditions.checkNotNull(flag.getGroupId().getGroupId(), "flag.getGroupId().getGroupId() should not be null");

		this.flag = flag;
		markingType = MarkingType.getMarkingTypeForFlag(flag);
		groupId = flag.getGroupId();
		// Only allow flags with given GroupId.
		isBatchReplaceable = flag.isBatchReplaceable() && !FlagGroupId.NULL.equals(groupId);
	}

	private final MarkingType markingType;

	private final FlagGroupId groupId;

	private final boolean isBatchReplaceable;

	private final Flag flag;

	@Override
	public boolean apply(final Flag otherFlag) {
		// The reference flag matches itself by identity even when it is not batch replaceable, so
		// the result always includes at least the flag itself.
		if (otherFlag == flag) {
			return true;
		}

		if (!isBatchReplaceable) {
			return false;
		}

		if (otherFlag == null) {
			return false;
		}

		if (!otherFlag.isBatchReplaceable()) {
			return false;
		}

		if (markingType != MarkingType.getMarkingTypeForFlag(otherFlag)) {
			return false;
		}

		// The group id must be equal, not just the same instance.
		if (!groupId.equals(otherFlag.getGroupId())) {
			return false;
		}

		return true;
	}
}
