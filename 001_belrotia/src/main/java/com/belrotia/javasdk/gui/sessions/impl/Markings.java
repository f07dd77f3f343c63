/*
 * Edits inline markings by key: recolouring, removing, replacing the marked text and dropping its
 * marking, adding a marking, and reporting whether a key is read-only.
 */
package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.client.MarkingColor;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.checking.inline.Key;
import com.belrotia.javasdk.gui.checking.inline.Marking;

import java.util.Set;

public interface Markings {

    void reColor(Key key, MarkingColor newColor, MarkingType markingType);

    void remove(Key key);

    void replaceTextAndRemoveMarking(Set<Key> keys, String text);

    void mark(Marking marking);
    
    boolean isReadOnly(Key key);

    /**
     * No-op implementation: every change is ignored, no key is reported read-only, and toString
     * gives M:NULL so it is recognisable when printed.
     */
    Markings NULL = new Markings() {

        public boolean isReadOnly(Key key) {
            return false;
        }

        public void remove(Key keys) {

        }

        public void reColor(Key key, MarkingColor newColor, MarkingType markingType) {

        }

        public void mark(Marking marking) {

        }

        public void replaceTextAndRemoveMarking(Set<Key> keys, String text) {

        }

        public String toString() {
            return "M:NULL";
        }

    };
}
