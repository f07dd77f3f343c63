/*
 * Holds one value handed between threads; every accessor is synchronized, and the separate isSet
 * flag lets a stored null count as set.
 */
package com.belrotia.javasdk.gui.threading.proxy;

import com.belrotia.javasdk.api.exceptions.SdkRuntimeException;

public class FutureValue<T> {
    private T value = null;

    public FutureValue(final T value) {
        this.setValue(value);
    }

    private boolean isSet = false;

    public synchronized boolean isSet() {
        return isSet;
    }

    public FutureValue() {
    }

    /**
     * Reading before any setValue throws SdkRuntimeException rather than returning null.
     */
    public synchronized T getValue() {
        if (!isSet) {
            throw new SdkRuntimeException("Future value not set before get");
        }
        return value;

    }

    public synchronized void setValue(T value) {
        isSet = true;
        this.value = value;
    }
}
