/*
 * Says whether login uses single sign-on and, if so, its type and a generic password; NONE reports
 * type NONE with an empty password.
 */
package com.belrotia.javasdk.api.server;

public interface SingleSignOnConfiguration {

    /**
     * HEADER is the only sign-on type besides NONE.
     */
    enum SingleSignOnType {
        NONE, HEADER
    }

    SingleSignOnType getSingleSignOnType();

    String getGenericPassword();

    /** No single sign-on: the user logs in with user name and password. */
    SingleSignOnConfiguration NONE = new SingleSignOnConfiguration() {
        @Override
        public SingleSignOnType getSingleSignOnType() {
            return SingleSignOnType.NONE;
        }

        @Override
        public String getGenericPassword() {
            return "";
        }

        @Override
        public String toString() {
            return "SingleSignOnConfiguration.NONE";
        }
    };
}
