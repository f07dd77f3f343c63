/*
 * Builds a four-state DFSA from a target table and checks the state orders from SimpleDfsaIterator
 * in breadth-first and depth-first mode and from TraversalOrder.
 */
package com.belrotia.util.fsa;

import static org.junit.Assert.assertEquals;

import belrotia.Dfsa;
import belrotia.TransitionLabel;

import com.belrotia.util.fsa.FsaUtils.SimpleDfsaIterator;
import com.belrotia.util.fsa.FsaUtils.SimpleDfsaIterator.IterationMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FsaUtilsTest {

    enum Label implements TransitionLabel {
        A, B
    }

    /** 0 -A-> 1, 0 -B-> 2, 1 -A-> 3, 2 -A-> 3, 3 -B-> 0 */
    private static final int[][] TARGETS = { { 1, 2 }, { 3, -1 }, { 3, -1 }, { -1, 0 } };

    /**
     * A table entry of -1 means there is no transition, so getLabels returns only labels whose
     * target is 0 or more, in ordinal order A then B.
     */
    private static final Dfsa<Label> DFSA = new Dfsa<Label>() {
        @Override
        public int getInitialState() {
            return 0;
        }

        @Override
        public Iterable<Label> getLabels(int state) {
            List<Label> labels = new ArrayList<Label>();
            for (Label label : Label.values()) {
                if (TARGETS[state][label.ordinal()] >= 0) {
                    labels.add(label);
                }
            }
            return labels;
        }

        @Override
        public int getTarget(int state, Label label) {
            return TARGETS[state][label.ordinal()];
        }

        @Override
        public int getStateCount() {
            return TARGETS.length;
        }
    };

    private static List<Integer> states(IterationMode mode) {
        List<Integer> states = new ArrayList<Integer>();
        for (Integer state : new SimpleDfsaIterator<Label>(DFSA, mode)) {
            states.add(state);
        }
        return states;
    }

    @Test
    public void traversesBreadthFirstAndDepthFirst() {
        // Breadth-first: from 0 come 1 (A) and 2 (B), then 3 from 1; 3 from 2 and 0 from 3 are
        // already seen.
        assertEquals(Arrays.asList(0, 1, 2, 3), states(IterationMode.BreadthFirst));
        // The expected depth-first order follows the B target 2 before 1, goes on to 3 from 2, and
        // reaches 1 last; the edge from 3 back to 0 adds nothing.
        assertEquals(Arrays.asList(0, 2, 3, 1), states(IterationMode.DepthFirst));
        // For this automaton, TraversalOrder's order array matches the breadth-first order.
        assertEquals(Arrays.toString(new int[] { 0, 1, 2, 3 }), Arrays.toString(new FsaUtils.TraversalOrder<Label>(DFSA).order));
    }
}
