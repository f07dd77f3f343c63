/*
 * Turns a named handler of one type into a named handler of a subtype. Caption and enable calls go
 * straight to the wrapped handler, while getHandler converts the inner handler through the
 * subclass's wrap only once and reuses the result.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.validation.Preconditions;

abstract class NamedHandlerWrapper<FromType, ToType extends FromType> implements NamedHandler<ToType> {

    private final NamedHandler<FromType> namedHandler;

    private ToType wrapedHandler;


    NamedHandlerWrapper(NamedHandler<FromType> namedHandler) {
        Preconditions.checkNotNull(namedHandler, "namedHandler should not be null");
        this.namedHandler = namedHandler;
    }

    @Override
    public void setCaption(String caption) {
        Preconditions.checkNotNull(caption, "caption should not be null");
        namedHandler.setCaption(caption);
    }

    @Override
    public String getCaption() {
        return namedHandler.getCaption();
    }

    @Override
    final public void setEnabled(boolean isEnabled) {
        namedHandler.setEnabled(isEnabled);
    }

    @Override
    public ToType getHandler() {
        // The first call wraps and caches the result; later calls return that same object without
        // calling namedHandler.getHandler() again. A null inner handler is rejected before wrap
        // runs.
        if (wrapedHandler == null) {
            final FromType handler = namedHandler.getHandler();
            Preconditions.checkNotNull(handler, "namedHandler.getHandler() should not be null");
            wrapedHandler = wrap(handler);
        }

        return wrapedHandler;
    }

    protected abstract ToType wrap(FromType handler);

}
