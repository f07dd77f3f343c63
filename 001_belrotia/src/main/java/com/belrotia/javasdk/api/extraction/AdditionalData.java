package com.belrotia.javasdk.api.extraction;

import java.util.Map;

/**
 * Data a check carries besides the document: meta information sent to the server and data kept for the result.
 */
public interface AdditionalData {

    /**
     * Meta information is sent to the server. The result data is kept with the client.
     */
    Map<String, String> getMetaInfo();

    Map<String, String> getClientSiteAdditionalResultData();
}
