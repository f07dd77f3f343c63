package belrotia;

/**
 * A deterministic finite state automaton with states numbered from 0.
 */
public interface Dfsa<L extends TransitionLabel> {
    int getInitialState();

    /** The labels of the transitions leaving the state. */
    Iterable<L> getLabels(int state);

    /** The state the transition with the label leads to. */
    int getTarget(int state, L label);

    /**
     * Valid states run from 0 to getStateCount() - 1.
     */
    int getStateCount();
}
