/*
 * Holds a header-type single sign-on configuration around one non-null generic password and keeps
 * that password out of its string form.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.server.SingleSignOnConfiguration;
import com.belrotia.javasdk.api.validation.Preconditions;

public class SingleSignOnHeaderConfigurationImpl implements SingleSignOnConfiguration {

    private String genericPassword;

    public SingleSignOnHeaderConfigurationImpl(String genericPassword) {
        super();
        Preconditions.checkNotNull(genericPassword, "genericPassword should not be null");
        this.genericPassword = genericPassword;
    }

    @Override
    public SingleSignOnType getSingleSignOnType() {
        return SingleSignOnType.HEADER;
    }

    @Override
    public String getGenericPassword() {
        return genericPassword;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The constructor's null check means the password is never null here; for example, a
        // password whose hashCode is 5 gives 31 * 1 + 5 = 36.
        result = prime * result + ((genericPassword == null) ? 0 : genericPassword.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Any SingleSignOnConfiguration implementation can compare equal, provided its generic
        // password and its type match; the concrete class is not compared.
        if (!SingleSignOnConfiguration.class.isInstance(obj))
            return false;
        SingleSignOnConfiguration other = (SingleSignOnConfiguration) obj;
        if (genericPassword == null) {
            if (other.getGenericPassword() != null)
                return false;
        } else if (!genericPassword.equals(other.getGenericPassword()))
            return false;
        if (!getSingleSignOnType().equals(other.getSingleSignOnType()))
            return false;
        return true;
    }

    @Override
    public String toString() {
        // The password is masked by a fixed string, so logged configurations never show it.
        return "SingleSignOnHeaderConfigurationImpl [genericPassword=******]";
    }
}
