/*
 * Declares the terminology lookup call, which sends a query with a client signature and returns
 * the result as a string in the chosen transfer format.
 */
package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.terminology.TerminologyQuery;

public interface TerminologyService {

    public String findTerms(TerminologyQuery query, String clientSignature, TransferFormat format)
            throws AuthorizationFailedException;

    public enum TransferFormat {
        /**
         * Each constant carries the exact string label returned by getStringRepresentation.
         */
        ACTIF_1_0_JSON ("ACTIF-1.0-JSON"),
        ACTIF_1_0_XML ("ACTIF-1.0-XML");
        private final String stringRepresentation;

        private TransferFormat(String stringRepresentation) {
            this.stringRepresentation = stringRepresentation;
        }
        public String getStringRepresentation() {
            return stringRepresentation;
        }
    }

}
