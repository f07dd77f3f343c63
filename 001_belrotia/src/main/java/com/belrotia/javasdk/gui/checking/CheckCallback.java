/*
 * Receives the outcome of a check, either a cancellation or a success. A success carries the
 * checked text, the cursor offset and the result, plus the settings, privileges, connection and
 * client properties in effect when the check ran.
 */
package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public interface CheckCallback {

    void onCancel();

    void onSuccess(String checkedText, int cursorOffsetInCheckedText, CheckResult checkResult, ClientSettings clientSettings, CachedPrivileges checkTimePrivileges,
                   ServerConnection checkTimeServerConnection, ClientProperties checkTimeClientProperties);

    /**
     * No-op callback for callers that must pass a CheckCallback but ignore the outcome.
     */
    public static final CheckCallback NULL = new CheckCallback() {

        /**
         * {@inheritDoc}
         */
        @Override
        public void onCancel() {
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onSuccess(String checkedText, int cursorOffsetInCheckedText, CheckResult checkResult, ClientSettings clientSettings,
                              CachedPrivileges currentPrivileges, ServerConnection checkTimeServerConnection, ClientProperties checkTimeClientProperties) {
        }

    };
}
