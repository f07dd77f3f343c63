/*
 * Keeps the markings of one checked text together with the flags attached to each marking key, and
 * splits stored markings wherever a new range overlaps them. The public add shifts positions by
 * the fixed offset. internalAdd then either stores the new marking, or replaces every overlapping
 * marking with pieces. Parts covered only by the new range keep its type and flag, and
 * intersections become MULTI markings that carry both flag sets. Leftover parts of old markings
 * keep their old color, type and flags. The markings list and the key-to-flag multimap are kept in
 * step by add and cleanUpKeys, while flag queries, merge and removeFlag work only on the multimap
 * and the check results, never on the list.
 */
package com.belrotia.javasdk.gui.checking.inline;

import com.google.common.collect.Iterables;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import com.belrotia.javasdk.api.report.Flag;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.extraction.RangeComparator;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MarkingType;
import com.belrotia.javasdk.gui.NullFlag;
import com.belrotia.javasdk.gui.commands.factories.FlagTypeComparator;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MarkingControllerImpl implements MarkingController {

  /**
   * Markings in insertion order. Overlapped ones are removed and replaced by split pieces, so list
   * order is not position order; getSortedMarkings provides that.
   */
  private final List<Marking> markings = Lists.newArrayList();
  /**
   * Flags per marking key. As a HashMultimap it stores each key-flag pair once, and a key whose
   * last flag is removed disappears from keySet.
   */
  private final Multimap<Key, Flag> flagKeyMultiMap = HashMultimap.create();
  /**
   * Added to begin and end in the public add: with offset 100, add(3, 7, ...) stores the range 103
   * to 107.
   */
  private final int offset;
  /**
   * Check results in first-insertion order; a result already present is not added again.
   */
  private final LinkedHashSet<CheckResult> checkResults = Sets.newLinkedHashSet();
  private final MarkingColorProvider flagColorProvider;

  MarkingControllerImpl(MarkingColorProvider flagColorProvider, final int offset) {
    Preconditions.checkNotNull(flagColorProvider, "flagColorProvider should not be null");
    this.flagColorProvider = flagColorProvider;
    this.offset = offset;
  }

  /**
   * Returns a new list sorted by RangeComparator and, as a side effect, labels each marking's key
   * "1", "2", ... in that order. Labels therefore change whenever the sorted order changes, while
   * the stored list keeps its own order.
   */
  public List<Marking> getSortedMarkings() {
    List<Marking> sortedMarkings = Lists.newArrayList(markings);
    Collections.sort(sortedMarkings, RangeComparator.INSTANCE);

    int i = 0;
    for (Marking marking : sortedMarkings) {
      marking.getKey().setKey("" + (++i));
    }

    return sortedMarkings;
  }

  /**
   * Both markingType and flag must be non-null; begin and end are relative to this controller and
   * get the offset added.
   */
  public void add(int begin, int end, MarkingType markingType, Flag flag) {
    Preconditions.checkNotNull(markingType, "markingType should not be null");
    Preconditions.checkNotNull(flag, "flag should not be null");

    internalAdd(begin + offset, end + offset, markingType, flag);
  }

  /**
   * Each call creates a fresh Key, and overlap detection runs against the whole current list.
   */
  private void internalAdd(int begin, int end, MarkingType markingType, Flag flag) {
    final MarkingImpl newMarking =
        new MarkingImpl(begin, end, flagColorProvider.provideColor(markingType), new Key(),
            markingType);

    // Sorted by RangeComparator so the split can walk from the leftmost overlap to the rightmost.
    final List<Marking> overlappings = getOverlapingMarkingsSorted(newMarking);
    if (overlappings.size() == 0) {
      add(newMarking, flag);
    } else {
      splitOverlappingMarkingsAndAddMarking(flag, newMarking, overlappings);
      // Runs after splitting because the pieces copy old flags through getFlagsForKey, which needs
      // the removed markings' multimap entries still present.
      cleanUpKeys(overlappings);
    }
  }

  /**
   * Example with old A 0-5, old B 10-15 and new N 2-12. The first step adds 0-2 with A's flags and
   * returns 2. A yields MULTI 2-5. B yields MULTI 10-12 plus the gap 5-10 carrying only the new
   * flag. The last step adds 12-15 with B's flags.
   */
  private void splitOverlappingMarkingsAndAddMarking(Flag flag, final MarkingImpl newMarking,
      final List<Marking> overlappings) {
    // Old markings leave the list first; their flags stay in the multimap until cleanUpKeys.
    markings.removeAll(overlappings);

    final Marking firstOverlap = overlappings.get(0);
    int lastMarkingEnd = addSplittedFirstMarkingIfExists(flag, newMarking, firstOverlap);

    for (Marking overlap : overlappings) {
      final MarkingImpl newOverlapMarking =
          new MarkingImpl(Math.max(overlap.getBegin(), newMarking.getBegin()),
              Math.min(overlap.getEnd(), newMarking.getEnd()),
              flagColorProvider.provideColor(MarkingType.MULTI), new Key(), MarkingType.MULTI);

      // The intersection carries the union of the old marking's flags and the new flag.
      add(newOverlapMarking,
          Sets.union(getFlagsForKey(overlap.getKey()), Sets.newHashSet(new Flag[] {flag})));

      // A gap between the previous intersection's end and this one is covered by the new marking
      // alone.
      if (lastMarkingEnd < newOverlapMarking.getBegin()) {
        add(new MarkingImpl(lastMarkingEnd, newOverlapMarking.getBegin(), newMarking.getColor(),
                new Key(), newMarking.getMarkingType()), flag);
      }

      lastMarkingEnd = newOverlapMarking.getEnd();
    }

    Marking lastOverlap = overlappings.get(overlappings.size() - 1);
    addSplittedLastMarking(flag, newMarking, lastOverlap);
  }

  /**
   * Only keys of replaced markings are checked, so keys added through merge without any marking
   * stay in place.
   */
  private void cleanUpKeys(final List<Marking> overlappings) {
    Set<Key> usedKeys = Sets.newHashSet();
    for (Marking marking : markings) {
      usedKeys.add(marking.getKey());
    }
    for (Marking overlap : overlappings) {
      if (!usedKeys.contains(overlap.getKey())) {
        flagKeyMultiMap.removeAll(overlap.getKey());
      }
    }
  }

  /**
   * Returns the larger of the two begins, which is where the walk over the overlaps starts. If the
   * new range starts earlier, its leading part keeps the new type and flag. If it starts later,
   * the old marking's head keeps its old color, type and flags. Equal begins add nothing.
   */
  private int addSplittedFirstMarkingIfExists(Flag flag, MarkingImpl newMarking,
      Marking firstOverlap) {
    if (newMarking.getBegin() < firstOverlap.getBegin()) {
      final MarkingImpl splittedFirstMarking =
          new MarkingImpl(newMarking.getBegin(), firstOverlap.getBegin(), newMarking.getColor(),
              new Key(), newMarking.getMarkingType());
      add(splittedFirstMarking, flag);
    } else if (newMarking.getBegin() > firstOverlap.getBegin()) {
      final MarkingImpl splittedFirstMarking =
          new MarkingImpl(firstOverlap.getBegin(), newMarking.getBegin(), firstOverlap.getColor(),
              new Key(), firstOverlap.getMarkingType());
      add(splittedFirstMarking, getFlagsForKey(firstOverlap.getKey()));
      return splittedFirstMarking.getEnd();
    }

    return firstOverlap.getBegin();
  }

  private void add(Marking marking, Flag flag) {
    Preconditions.checkNotNull(marking, "marking should not be null");
    add(marking, Collections.singleton(flag));
  }

  /**
   * Flags are stored before the marking is listed. An empty flag set adds no entry, so the key
   * then shows up in neither getKeys nor containsKey.
   */
  private void add(final Marking marking, Set<Flag> combindedFlags) {
    final Key key = marking.getKey();

    addKeyAndFlags(key, combindedFlags);

    markings.add(marking);
  }

  private void addKeyAndFlags(Key key, Set<Flag> combindedFlags) {
    flagKeyMultiMap.putAll(key, combindedFlags);
  }

  /**
   * Mirror of the first split. A longer new range gets a tail with the new flag, a longer old
   * marking keeps a tail with its old color, type and flags, and equal ends add nothing.
   */
  private void addSplittedLastMarking(Flag flag, final Marking newMarking,
      final Marking lastOverlap) {
    if (newMarking.getEnd() > lastOverlap.getEnd()) {
      final MarkingImpl marking =
          new MarkingImpl(lastOverlap.getEnd(), newMarking.getEnd(), newMarking.getColor(),
              new Key(), newMarking.getMarkingType());
      add(marking, flag);
    } else if (newMarking.getEnd() < lastOverlap.getEnd()) {
      add(new MarkingImpl(newMarking.getEnd(), lastOverlap.getEnd(), lastOverlap.getColor(),
          new Key(), lastOverlap.getMarkingType()), getFlagsForKey(lastOverlap.getKey()));
    }
  }

  /**
   * Linear scan over all markings, using RangeComparator's overlap test.
   */
  private List<Marking> getOverlapingMarkingsSorted(MarkingImpl newMarking) {
    final List<Marking> overlappings = Lists.newArrayList();
    for (Marking marking : markings) {
      if (RangeComparator.INSTANCE.overlaps(marking, newMarking)) {
        overlappings.add(marking);
      }
    }

    Collections.sort(overlappings, RangeComparator.INSTANCE);

    return overlappings;
  }

  @Override
  public Set<Flag> getFlagsForKey(final Key key) {
    if (key == null) {
      return Collections.emptySet();
    }
    return Collections.unmodifiableSet(Sets.newHashSet(flagKeyMultiMap.get(key)));
  }

  @Override
  public void removeFlag(final Flag flag) {
    Preconditions.checkNotNull(flag, "flag should not be null");
    // values().remove drops one key-flag pair per call, so the loop runs until the flag is gone
    // from every key. Markings stay in the list even when their key loses its last flag.
    while (flagKeyMultiMap.values().contains(flag)) {
      flagKeyMultiMap.values().remove(flag);
    }
  }

  @Override
  public Set<Flag> getFlags() {
    return Collections.unmodifiableSet(Sets.newHashSet(flagKeyMultiMap.values()));
  }

  @Override
  public boolean containsKey(Key key) {
    return flagKeyMultiMap.containsKey(key);
  }

  @Override
  public Set<Key> getKeysForFlag(Flag flag) {
    if (flag == null) {
      return Collections.emptySet();
    }
    Set<Key> result = Sets.newHashSet();

    for (Map.Entry<Key, Flag> entry : flagKeyMultiMap.entries()) {
      if (flag.equals(entry.getValue())) {
        Preconditions.checkAssert(entry.getKey() != null, "entry.getKey() != null");
        Preconditions.checkAssert(!Key.NULL.equals(entry.getKey()), "!Key.NULL.equals(entry.getKey()");
        result.add(entry.getKey());
      }
    }

    return Collections.unmodifiableSet(result);
  }

  @Override
  public void merge(final MarkingController markingController) {
    Preconditions.checkNotNull(markingController, "markingController should not be null");
    for (Key key : markingController.getKeys()) {
      final Set<Flag> flagsForKey = markingController.getFlagsForKey(key);
      addKeyAndFlags(key, flagsForKey);
    }
    checkResults.addAll(markingController.getCheckResults());
  }

  @Override
  public Set<Key> getKeys() {
    // A read-only view of the live key set, so it reflects later adds and removals.
    return Collections.unmodifiableSet(flagKeyMultiMap.keySet());
  }

  @Override
  public Flag getMaxPriorityFlag(final Key key) {
    Preconditions.checkNotNull(key, "key should not be null");

    Set<Flag> flags = getFlagsForKey(key);
    if (flags.isEmpty()) {
      return NullFlag.INSTANCE;
    }

    return (Flag) FlagTypeComparator.sort(flags).get(0);
  }

  @Override
  public Set<Flag> getSimilarFlags(final Flag flag) {
    Preconditions.checkNotNull(flag, "flag should not be null");
    return Sets.newHashSet(Iterables.filter(getFlags(), new FlagSimilarityPredicate(flag)));
  }

  @Override
  public LinkedHashSet<CheckResult> getCheckResults() {
    return Sets.newLinkedHashSet(checkResults);
  }

  public void addCheckResult(final CheckResult checkResult) {
    checkResults.add(checkResult);
  }

  @Override
  public void clear() {
    flagKeyMultiMap.clear();
    markings.clear();
    checkResults.clear();
  }

  @Override
  public String toString() {
    return "MC [K:" + flagKeyMultiMap.keySet().size() + ", F:" + flagKeyMultiMap.values().size()
        + "]";
  }
}
