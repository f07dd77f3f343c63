/*
 * Base for named handlers that hold one non-null inner handler and return it from getHandler,
 * leaving caption and enable behaviour to subclasses.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.validation.Preconditions;

public abstract class AbstractNamedHandler<T> implements NamedHandler<T> {
    private final T handler;

    public AbstractNamedHandler(T handler) {
        Preconditions.checkNotNull(handler, "handler should not be null");
        this.handler = handler;
    }

    @Override
    public T getHandler() {
        return handler;
    }
}
