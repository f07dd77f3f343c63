/*
 * Hands out dictionary entry builders, either empty or seeded from an existing entry. The copy
 * variant rejects null before the builder clones the entry, so later builder calls do not alter
 * the source entry.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.factory.DictionaryEntriesFactory;
import com.belrotia.javasdk.api.factory.DictionaryEntryBuilder;
import com.belrotia.javasdk.api.server.DictionaryEntry;
import com.belrotia.javasdk.api.validation.Preconditions;

public class DictionaryEntriesFactoryImpl implements DictionaryEntriesFactory {

    @Override
    public DictionaryEntryBuilder create() {
        return new DictionaryEntryBuilderImpl();
    }

    @Override
    public DictionaryEntryBuilder copy(final DictionaryEntry dictionaryEntry) {
        Preconditions.checkNotNull(dictionaryEntry, "dictionaryEntry should not be null");
        return new DictionaryEntryBuilderImpl(dictionaryEntry);
    }
}
