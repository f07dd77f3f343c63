/*
 * Callbacks for document tab events; every method is empty, so a subclass overrides only the
 * events it cares about.
 */
package com.belrotia.javasdk.gui.swt.sample.multi;

public class HostAppDocumentsChangedListener {
    public void onFileAdded(HostAppDocument file){
        
    }
    public void onFileRemoved(HostAppDocument file){
        
    }
    public void onFileActivated(HostAppDocument file){
        
    }
    public void onFileChanged(HostAppDocument file){
        
    }
    public void onBeforeFileRemoved(HostAppDocument file) {
        
    }
    
}
