/*
 * Single entry point for building in-memory handlers; each call returns a new instance that shares
 * no state with the others.
 */
package com.belrotia.javasdk.gui.dialogs.handler;

public class MemoryHandlerFactory {

    public final static MemoryHandlerFactory INSTANCE = new MemoryHandlerFactory();

    public ColorableTextHandler createTextHandler() {
        return new MemoryTextHandler();
    }

    public MemoryButtonHandler createButtonHandler() {
        return new MemoryButtonHandler();
    }

    public CaptionHandler createCaptionHandler(){
        // The caption handler is an adapter over its own new text handler, so its caption starts
        // as the empty string.
        return new CaptionHandlerTextHandlerAdapter(createTextHandler());
    }

    public ToggleHandler createToggleHandler() {
        return new MemoryToggleHandler();
    }

    public ColorHandler createColorHandler() {
        return new MemoryColorHandler();
    }
    
    public SingleSelectionListHandler createSingleSelectionListHandler() {
        // Passing false means the returned list reports isDisabledForEmptyList as false.
        return new MemorySingleSelectionListHandler(false);
    }
}
