/*
 * A first-in, first-out queue of state numbers paired with a membership set, so contains answers
 * from a hash lookup instead of a scan of the queue.
 */
package belrotia;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/**
 * States waiting to be processed, taken first in, first out.
 */
public class StateWorklist {
    private final ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
    private final Set<Integer> members = new HashSet<Integer>();

    public void add(int state) {
        queue.add(state);
        members.add(state);
    }

    public int pop() {
        // Throws NoSuchElementException on an empty worklist, so callers check isEmpty first.
        final int state = queue.remove();
        members.remove(state);
        return state;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public boolean contains(int state) {
        return members.contains(state);
    }
}
