/*
 * Static helpers that classify a CheckStatus by its state and turn it into one overall progress
 * figure from 0 to 100. Finished states give 100; otherwise the figure is the start percentage of
 * the current phase, read from a lookup table, plus a quarter of the phase's own percentage.
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.server.CheckStatus;
import com.belrotia.javasdk.api.server.CheckStatus.State;

import java.util.Map;

class CheckStatusHelper {
    private CheckStatusHelper() {
    }

    /**
     * Built once when the class loads; calculateProgress reads it without checking for a missing
     * key, so it must hold every State.
     */
    private static final Map<State, Integer> STATE_PERCENTAGE_BEGIN_MAPPING = createStatePercentBeginMapping();

    static boolean isDone(final CheckStatus status) {
        return (status.getState() == State.DONE);
    }

    static boolean isFailed(final CheckStatus status) {
        return (status.getState() == State.FAILED);
    }

    static boolean isCanceled(CheckStatus status) {
        // A cancel still under way counts as canceled here, not only a finished one.
        return (status.getState() == State.CANCELLED || status.getState() == State.CANCELLING);
    }

    static int calculateProgress(final CheckStatus status) {
        if (status.getState().isFinished()) {
            return 100;
        } else {
            // For example, RUNNING_PROCESSING with the phase at 60 percent gives 50 + 60 / 4 = 65.
            return (int) (STATE_PERCENTAGE_BEGIN_MAPPING.get(status.getState()) + status.getPercentCurrentRunningPhase() / 4.);
        }
    }

    private static Map<State, Integer> createStatePercentBeginMapping() {
        final Map<State, Integer> percentageBegin = MapFactory.createMap();
        for (final State state : State.values()) {
            // Every state starts at 75, so any state not overridden below still has an entry.
            percentageBegin.put(state, 75);
        }
        percentageBegin.put(State.WAITING, 0);
        percentageBegin.put(State.RUNNING_PREPROCESSING, 25);
        percentageBegin.put(State.RUNNING_PROCESSING, 50);
        percentageBegin.put(State.RUNNING_POSTPROCESSING, 75);
        return percentageBegin;
    }

}
