package belrotia;

/**
 * Visits states of an automaton.
 */
public interface StateVisitor {
    /**
     * Called with each state as an int id.
     */
    void visit(int state);
}
