/*
 * Gives DocumentCheckSettingsBuilder instances, fresh or started from existing settings, and a
 * NULL() value of DocumentCheckSettings.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.checksettings.DocumentCheckSettingsBuilder;

public interface DocumentCheckSettingsFactory {
    DocumentCheckSettingsBuilder create();

    DocumentCheckSettingsBuilder copy(DocumentCheckSettings documentCheckSettings);

    DocumentCheckSettings NULL();
}
