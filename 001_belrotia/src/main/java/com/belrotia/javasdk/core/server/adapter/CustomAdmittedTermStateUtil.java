/*
 * Decides whether an admitted-term state name is customized: true only for a non-empty name other
 * than exactly "admitted".
 */
package com.belrotia.javasdk.core.server.adapter;

import belrotia.Strings;

public final class CustomAdmittedTermStateUtil {
    private CustomAdmittedTermStateUtil() { }
    
    public static boolean isCustomizedName(String nameOfAdmittedTermState) {
        return !Strings.isEmpty(nameOfAdmittedTermState) && !"admitted".equals(nameOfAdmittedTermState);
    }
}
