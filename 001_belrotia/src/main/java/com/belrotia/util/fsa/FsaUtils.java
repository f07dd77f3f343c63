/*
 * Walks the states of a DFSA that are reachable from its initial state. SimpleDfsaIterator yields
 * them lazily, depth-first or breadth-first. TraversalOrder records one full traversal into an
 * array once, so visitAll can replay it.
 */
package com.belrotia.util.fsa;

import belrotia.Counter;
import belrotia.Dfsa;
import belrotia.StateVisitor;
import belrotia.StateWorklist;
import belrotia.TransitionLabel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

public class FsaUtils {

    /**
     * Iterator that is its own Iterable, so it can be walked only once; each reachable state is
     * returned exactly once, because a target is queued only if it is neither visited nor already
     * queued.
     */
    public static class SimpleDfsaIterator<L extends TransitionLabel> implements Iterable<Integer>, Iterator {

        public enum IterationMode {
            BreadthFirst,
            DepthFirst
        };

        private final Dfsa<L> dfsa;
        private final Stack<Integer> stateStack;
        private final Set<Integer> visited;
        private final IterationMode mode;

        public SimpleDfsaIterator(final Dfsa<L> dfsa, final IterationMode mode) {
            this.dfsa = dfsa;
            this.stateStack = new Stack<Integer>();
            this.visited = new HashSet<>();
            this.mode = mode;
            stateStack.add(dfsa.getInitialState());
        }

        @Override
        public boolean hasNext() {
            return !stateStack.isEmpty();
        }

        public Integer nextState() {
            final int next = stateStack.pop();
            visited.add(next);
            for (final L label : dfsa.getLabels(next)) {
                final int target = dfsa.getTarget(next, label);
                if (!visited.contains(target) && !stateStack.contains(target)) {
                    if (mode == IterationMode.BreadthFirst) {
                        // Inserting at the bottom of the stack makes pop take the oldest entry
                        // first, which gives queue order; DepthFirst pushes on top instead.
                        stateStack.add(0, target);
                    } else {
                        stateStack.add(target);
                    }
                }
            }
            return next;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Cannot remove a state from a Read-Only DFSA.");
        }

        @Override
        public Iterator<Integer> iterator() {
            return this;
        }

        @Override
        public Object next() {
            return nextState();
        }
    }

    public static class TraversalOrder<L extends TransitionLabel> {
        public final int[] order;

        /**
         * Fills order in visit sequence; the counter lives in a holder object because a local int
         * cannot be changed from inside the anonymous visitor. Slots past the number of visited
         * states keep their default 0.
         */
        public TraversalOrder(final Dfsa<L> dfsa) {
            order = new int[dfsa.getStateCount()];
            final Counter offset = new Counter(0);
            traverse(dfsa, new StateVisitor() {

                @Override
                public void visit(final int i) {
                    order[offset.value++] = i;
                }
            });
        }

        /**
         * A state is marked done when it is taken from the worklist, and it reaches the visitor
         * only after its unseen targets are queued.
         */
        @SuppressWarnings("boxing") private void traverse(final Dfsa<L> dfsa, final StateVisitor handler) {
            final StateWorklist todo = new StateWorklist();
            final Set<Integer> done = new HashSet<>();

            todo.add(dfsa.getInitialState());

            while (!todo.isEmpty()) {
                final int next = todo.pop();
                done.add(next);
                for (final L label : dfsa.getLabels(next)) {
                    final int target = dfsa.getTarget(next, label);
                    if (!done.contains(target) && !todo.contains(target)) {
                        todo.add(target);
                    }
                }
                handler.visit(next);
            }
        }

        /**
         * Replays the stored order without reading the DFSA again.
         */
        public void visitAll(final StateVisitor handler) {
            for (final int element : order) {
                handler.visit(element);
            }
        }
    }
}
