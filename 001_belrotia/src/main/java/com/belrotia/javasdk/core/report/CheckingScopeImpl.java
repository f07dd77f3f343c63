/*
 * Immutable pair of counts for the words and sentences a check covered, with a readable toString.
 */
package com.belrotia.javasdk.core.report;

import com.belrotia.javasdk.api.report.CheckingScope;

class CheckingScopeImpl implements CheckingScope {

	private final int wordCount;
	private final int sentenceCount;

	/**
	 * Counts are stored as given. No range check is made, so zero or negative values pass through
	 * unchanged.
	 */
	protected CheckingScopeImpl(int wordCount, int sentenceCount) {
		super();
		this.wordCount = wordCount;
		this.sentenceCount = sentenceCount;
	}

	@Override
	public int getCheckedWordCount() {
		return wordCount;
	}

	@Override
	public int getCheckedSentenceCount() {
		return sentenceCount;
	}

	@Override
	public String toString() {
		return "CheckingScope: word count=" + wordCount + ", sentence count=" + this.sentenceCount;
	}
}
