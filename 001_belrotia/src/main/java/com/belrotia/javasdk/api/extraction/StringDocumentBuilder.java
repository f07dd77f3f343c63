/*
 * Builder of string documents; addContextInformation chains like the inherited with-methods.
 */
package com.belrotia.javasdk.api.extraction;

import com.belrotia.javasdk.api.server.ContextInformation;

public interface StringDocumentBuilder extends DocumentBuilder<StringDocumentBuilder, Document> {

    StringDocumentBuilder addContextInformation(ContextInformation contextInformation);
}
