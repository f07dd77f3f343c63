/*
 * Collects context entries in the order add is called; getEntries hands out the backing list
 * itself, so entries added later show up in it.
 */
package belrotia;

import java.util.ArrayList;
import java.util.List;

/**
 * The context entries of an extracted document.
 */
public class ContextCollection {
    private final List<ContextEntry<ContextReference>> entries = new ArrayList<ContextEntry<ContextReference>>();

    public void add(ContextEntry<ContextReference> entry) {
        entries.add(entry);
    }

    public Iterable<ContextEntry<ContextReference>> getEntries() {
        return entries;
    }
}
