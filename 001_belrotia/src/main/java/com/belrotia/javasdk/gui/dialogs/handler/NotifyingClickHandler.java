/*
 * Decorates a click handler with before and after listeners, all three required to be non-null. On
 * each click the before listener fires, then the wrapped handler, then the after listener.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.dialogs.callbacks.Listener;

public class NotifyingClickHandler implements ClickHandler {

    private final ClickHandler clickHandler;
    private final Listener afterClickListener;
    private final Listener beforeClickListener;

    public NotifyingClickHandler(final ClickHandler clickHandler,
                                 final Listener beforeClickListener,
                                 final Listener afterClickListener) {
        Preconditions.checkNotNull(clickHandler, "clickHandler should not be null");
        Preconditions.checkNotNull(beforeClickListener, "beforeClickListener should not be null");
        Preconditions.checkNotNull(afterClickListener, "afterClickListener should not be null");

        this.clickHandler = clickHandler;
        this.beforeClickListener = beforeClickListener;
        this.afterClickListener = afterClickListener;
    }

    @Override
    public void onClick() {
        // If the before listener throws, neither the click handler nor the after listener runs,
        // because this call sits outside the try.
        getBeforeClickListener().onEvent();
        try {
            clickHandler.onClick();
        } catch (RuntimeException t) {
            throw t;
        } finally {
            // Runs in finally, so the after listener fires even when the click handler throws. The
            // exception still reaches the caller unless the after listener itself throws.
            getAfterClickListener().onEvent();
        }
    }


    public Listener getAfterClickListener() {
        return afterClickListener;
    }


    public Listener getBeforeClickListener() {
        return beforeClickListener;
    }

}
