/*
 * Composite OptionDialogCallback that forwards each dialog event to every callback registered in
 * its set. Callbacks are added, removed or copied into an extended collection; dispatch reads the
 * same live set that getCallbacks exposes.
 */
package com.belrotia.javasdk.gui.actions;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.options.OptionDialogCallback;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.Collections;
import java.util.Set;

public class OptionDialogCallbackCollection implements OptionDialogCallback {

    /**
     * A synchronizedSet wrapper, so single add and remove calls are serialised on the set.
     */
    private final Set<OptionDialogCallback> callbacks = Collections
            .synchronizedSet(SetFactory
                    .<OptionDialogCallback> create());

    @Override
    public void onCancel() {
        for (final OptionDialogCallback callback : getCallbacks()) {
            callback.onCancel();
        }
    }

    @Override
    public void dialogClosed(final ClientSettings clientSettings) {
        for (final OptionDialogCallback callback : getCallbacks()) {
            callback.dialogClosed(clientSettings);
        }
    }

    /**
     * Builds a new collection holding the current callbacks plus additionalCallback; this
     * collection is not changed, and later changes to either one do not affect the other.
     */
    public OptionDialogCallbackCollection copyAndExtend(
            final OptionDialogCallback additionalCallback) {
        Preconditions.checkNotNull(additionalCallback,
                "additionalCallback should not be null");
        final OptionDialogCallbackCollection extendedCollection = new OptionDialogCallbackCollection();
        extendedCollection.getCallbacks().addAll(getCallbacks());
        extendedCollection.getCallbacks().add(additionalCallback);
        return extendedCollection;
    }

    @Override
    public void performExtractionCheck(final ClientSettings clientSettings) {
        for (final OptionDialogCallback callback : getCallbacks()) {
            callback.performExtractionCheck(clientSettings);
        }
    }

    public void add(final OptionDialogCallback callback) {
        Preconditions.checkNotNull(callback, "callback should not be null");
        getCallbacks().add(callback);
    }

    /**
     * Returns the live set, not a copy, so changes made through it affect dispatch.
     */
    public Set<OptionDialogCallback> getCallbacks() {
        return callbacks;
    }

    public void remove(final OptionDialogCallback callback) {
        getCallbacks().remove(callback);
    }
}
