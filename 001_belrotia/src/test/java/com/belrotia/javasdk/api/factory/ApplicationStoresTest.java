package com.belrotia.javasdk.api.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrotia.javasdk.api.storage.ApplicationStore;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationStoresTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fromFileStartsEmptyCreatesTheFileOnFirstStoreAndReadsValuesBack() throws Exception {
        final File file = new File(folder.getRoot(), "sample.properties");

        final ApplicationStore store = ApplicationStores.fromFile(file);
        assertEquals("", store.loadProperty("server.authToken"));
        assertFalse(file.exists());

        store.storeProperty("server.authToken", "t0k=n");
        store.storeProperty("gui.language", "de");
        assertTrue(file.exists());

        final ApplicationStore reopened = ApplicationStores.fromFile(file);
        assertEquals("t0k=n", reopened.loadProperty("server.authToken"));
        assertEquals("de", reopened.loadProperty("gui.language"));
    }
}
