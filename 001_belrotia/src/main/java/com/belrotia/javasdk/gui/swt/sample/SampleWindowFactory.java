/*
 * Creates the two sample windows under a given parent shell, each with a fresh handler from
 * HandlerFactory, and forwards shutdown down the chain to the shared client.
 */
package com.belrotia.javasdk.gui.swt.sample;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.swt.sample.multi.SwtMultiDocumentWindow;
import com.belrotia.javasdk.gui.swt.sample.multi.SwtMultiDocumentWindowBelrotiaHandler;
import com.belrotia.javasdk.gui.swt.sample.simple.SwtSimpleWindow;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;

public class SampleWindowFactory {
    
    public final static SampleWindowFactory INSTANCE = new SampleWindowFactory(HandlerFactory.INSTANCE);
    
    private final HandlerFactory handlerFactory;
    
    public SampleWindowFactory(HandlerFactory handlerFactory){
        Preconditions.checkNotNull(handlerFactory, "handlerFactory should not be null");
        this.handlerFactory = handlerFactory;
    }
    
    public SwtSimpleWindow createSimpleDialog(Shell parent) {
        Preconditions.checkNotNull(parent, "parent should not be null");
        // The same parent shell goes to both the window and its handler.
        return new SwtSimpleWindow(parent, handlerFactory.createSimpleHandler(parent));
    }
    
    public SwtMultiDocumentWindow createMultiDocumentDialog(Shell parent) {
        Preconditions.checkNotNull(parent, "parent should not be null");
        // Unlike the simple case, this handler gets no shell; it is built from the shared client
        // and the document session provider factory.
        SwtMultiDocumentWindowBelrotiaHandler multiDocumentBelrotiaHandler = handlerFactory.createMultiDocumentBelrotiaHandler();
        return new SwtMultiDocumentWindow(parent, SWT.NONE, multiDocumentBelrotiaHandler);
    }

    public void shutdown() {
        handlerFactory.shutdown();
    }
}
