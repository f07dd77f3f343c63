package com.belrotia.javasdk.gui.checking.inline;

import com.google.common.collect.Sets;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.server.CheckResult;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the {@link Flag}s of the markings together with their keys. The
 * methods {@link #getFlags()} and {@link #getKeysForFlag(Flag)} give access
 * to the flags and their corresponding keys.
 */
public interface MarkingController {

	/**
	 * Null object. Queries return empty sets, getMaxPriorityFlag returns null, and the mutating
	 * methods do nothing. Callers must handle the null flag.
	 */
	MarkingController NULL = new MarkingController() {
		@Override
		public String toString() {
			return "MC:NULL";
		};

		@Override
		public void clear() {
			// Do nothing.
		};

		@Override
		public Set<Key> getKeys() {
			// Collections.emptySet is immutable, so adding to it throws
			// UnsupportedOperationException.
			return Collections.emptySet();
		}

		@Override
		public Set<Flag> getFlagsForKey(final Key key) {
			return Collections.emptySet();
		}

		@Override
		public Set<Key> getKeysForFlag(final Flag flag) {
			return Collections.emptySet();
		}

		@Override
		public Set<Flag> getFlags() {
			return Collections.emptySet();
		}

		@Override
		public Flag getMaxPriorityFlag(final Key activeKey) {
			return null;
		}

		@Override
		public void removeFlag(final Flag flag) {
			// Do nothing.
		}

		@Override
		public void merge(final MarkingController extendedMarkerController) {
			// Do nothing.
		}

		@Override
		public boolean containsKey(final Key key) {
			return false;
		}

		@Override
		public Set<Flag> getSimilarFlags(final Flag flag) {
			return Collections.emptySet();
		}

		@Override
		public LinkedHashSet<CheckResult> getCheckResults() {
			// Unlike the other queries, this returns a new mutable set on every call.
			return Sets.newLinkedHashSet();
		}
	};

	/**
	 * Contains all different keys.
	 *
	 * @return the set of all keys.
	 */
	Set<Key> getKeys();

	/**
	 * Contains all flags for the key.
	 *
	 * @param key
	 *            the key
	 * @return the flags for the key.
	 */
	Set<Flag> getFlagsForKey(final Key key);

	/**
	 * Returns the max priority flag for the key.
	 *
	 * @param key
	 *            the key
	 * @return the max priority flag for the key.
	 */
	Flag getMaxPriorityFlag(Key key);

	/**
	 * Removes the flag.
	 *
	 * @param flag
	 *            to be removed
	 */
	void removeFlag(final Flag flag);

	/**
	 * All flags added to this controller.
	 *
	 * @return the flags.
	 */
	Set<Flag> getFlags();

	/**
	 * Returns true if the key is available in this controller.
	 *
	 * @param key
	 *            to the corresponding marking.
	 * @return true if a marking is found for the key.
	 */
	boolean containsKey(Key key);

	/**
	 * Gets all keys for a given flag.
	 *
	 * @param flag
	 *            the flag to search keys for.
	 * @return all available keys for the flag.
	 */
	Set<Key> getKeysForFlag(final Flag flag);

	/**
	 * Merges another marking controller into this one to enable multiple
	 * checks.
	 *
	 * @param markingController
	 *            to be merged.
	 */
	void merge(final MarkingController markingController);

	/**
	 * Removes all markers from the controller internal buffers.
	 */
	void clear();

	/**
	 * Gets all similar flags for a given flag as possible for a batch
	 * replacement.
	 * 
	 * @param flag
	 *            the flag to compare with.
	 * @return a set of all similar flags to the given flag.
	 */
	Set<Flag> getSimilarFlags(Flag flag);

	/**
	 * Declared as LinkedHashSet, so iteration follows insertion order.
	 */
	LinkedHashSet<CheckResult> getCheckResults();
}
