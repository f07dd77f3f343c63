package com.belrotia.javasdk.api.server;

/**
 * The state of a running check and the progress of its current phase.
 */
public class CheckStatus {

    public enum State {
        WAITING, RUNNING_PREPROCESSING, RUNNING_PROCESSING, RUNNING_POSTPROCESSING, CANCELLING, CANCELLED, FAILED, DONE,
        /** The server knows no such check, or reported a state the client does not know. */
        NO_ONGOING_CHECK;

        /**
         * Unlike valueOf, this never throws. An unknown name and null both give NO_ONGOING_CHECK.
         */
        public static State safeValueOf(final String name) {
            for (final State state : values()) {
                if (state.name().equals(name)) {
                    return state;
                }
            }
            return NO_ONGOING_CHECK;
        }

        /** True when the state will not change any more. */
        public boolean isFinished() {
            // NO_ONGOING_CHECK counts as finished. A loop that waits for isFinished therefore also
            // ends when the server knows no such check.
            return this == DONE || this == FAILED || this == CANCELLED || this == NO_ONGOING_CHECK;
        }
    }

    /**
     * The progress of the current phase only, not of the whole check.
     */
    private final double percentCurrentRunningPhase;
    private final State state;

    public CheckStatus(final double percentCurrentRunningPhase, final State state) {
        this.percentCurrentRunningPhase = percentCurrentRunningPhase;
        this.state = state;
    }

    public double getPercentCurrentRunningPhase() {
        return percentCurrentRunningPhase;
    }

    public State getState() {
        return state;
    }

    @Override
    public String toString() {
        return "CheckStatus [state=" + state + ", percentCurrentRunningPhase=" + percentCurrentRunningPhase + "]";
    }
}
