/*
 * A user's login name and password, as the connection code reads them.
 */
package com.belrotia.javasdk.api.server;

public interface User {
    String getUsername();

    String getPassword();
}
