/*
 * Runs a terminology query on the server and returns the terms found as one string, in XML or in
 * JSON; both may throw AuthorizationFailedException.
 */
package com.belrotia.javasdk.api.server.adapter;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.terminology.TerminologyQuery;

/**
 * Finds terms in the server's terminology.
 */
public interface TerminologyAdapter {
    String findTermsAsActif1_0XmlString(TerminologyQuery query) throws AuthorizationFailedException;

    String findTermsAsActif1_0JsonString(TerminologyQuery query) throws AuthorizationFailedException;
}
