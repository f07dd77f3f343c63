/*
 * Defines movement between marked keys, starting either from the cursor or from a given key, and
 * placing the caret on a key. Direction carries the step as +1 or -1. NULL answers every query
 * with Key.NULL or an empty value and ignores caret moves.
 */
package com.belrotia.javasdk.gui.sessions.impl;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.gui.checking.inline.Key;

import java.util.Set;

public interface MarkingNavigator {

    enum Direction {
        Next(1),
        Previous(-1);

        /**
         * Signed offset for this direction: Next is 1 and Previous is -1, so the value can be
         * added to a position to move either way.
         */
        private final int step;

        Direction(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }
    }

    Key getKeyFromCursor(Direction direction);

    Key getKey(Key currentKey, Direction direction);

    Area getLocationOnScreen(Key key);

    void setCaretAtStartOfKey(Key key);

    Key getKeyOnCaret();

    Set<Key> getSelectionKeys();

    static final MarkingNavigator NULL = new MarkingNavigator() {

        public Key getKeyFromCursor(Direction direction) {
            return Key.NULL;
        }

        public Key getKey(Key currentKey, Direction direction) {
            return Key.NULL;
        }


        public Area getLocationOnScreen(Key key) {
            // Returns a new Area on each call rather than a shared instance.
            return new Area();
        }

        public Key getKeyOnCaret() {
            return Key.NULL;
        }

        public Set<Key> getSelectionKeys() {
            return SetFactory.newHashSet();
        }

        @Override
        public void setCaretAtStartOfKey(Key key) {

        }
    };


}
