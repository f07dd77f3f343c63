package belrotia;

/**
 * The label of a transition of an automaton.
 */
public interface TransitionLabel {
}
