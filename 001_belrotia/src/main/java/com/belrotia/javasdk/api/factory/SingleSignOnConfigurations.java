/*
 * Gives single sign-on configurations: none(), or one made from a generic password.
 */
package com.belrotia.javasdk.api.factory;

import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;

public interface SingleSignOnConfigurations {
    SingleSignOnConfiguration none();

    SingleSignOnConfiguration headerWithGenericPassword(String genericPassword);
}
