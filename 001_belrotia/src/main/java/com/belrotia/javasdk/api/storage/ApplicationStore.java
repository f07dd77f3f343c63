/*
 * Persists named string properties for the application; NULL keeps nothing, discarding every store
 * and returning an empty string for any load, stored or not.
 */
package com.belrotia.javasdk.api.storage;

public interface ApplicationStore {
    String loadProperty(String propertyName);

    void storeProperty(String propertyName, String propertyValue);
    
    ApplicationStore NULL = new ApplicationStore() {
        
        @Override
        public void storeProperty(String propertyName, String propertyValue) { }
        
        @Override
        public String loadProperty(String propertyName) {
            return "";
        }
    };
}
