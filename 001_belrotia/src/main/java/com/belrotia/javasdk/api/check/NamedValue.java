package com.belrotia.javasdk.api.check;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * An immutable value given by one string; values of the same class with the same string are equal.
 */
abstract class NamedValue {

    private final String value;

    NamedValue(String value) {
        Preconditions.checkNotNull(value, "value should not be null");
        this.value = value;
    }

    String value() {
        return value;
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal text gives an equal hash.
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes keeps a keyword and a term set with the same text unequal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return value.equals(((NamedValue) obj).value);
    }

    @Override
    public String toString() {
        return value;
    }
}
