/*
 * Declares how checkable content is pulled out of a document. extract builds typed check
 * information for the document type from a factory, an extraction scope, client settings and check
 * capabilities. The selection scope and file name describe what was selected and where it came
 * from.
 */
package com.belrotia.javasdk.gui.sessions.impl;

import com.belrotia.javasdk.api.extraction.Document;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.extraction.TypedCheckInformation;
import com.belrotia.javasdk.api.factory.BelrotiaFactory;
import com.belrotia.javasdk.gui.checking.CheckCapabilities;
import com.belrotia.javasdk.gui.extensions.segmentation.TagListProvider;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public interface Extractor<DocumentType extends Document> extends TagListProvider {
    TypedCheckInformation<DocumentType> extract(BelrotiaFactory belrotiaFactory,
                                                ExtractionScope extractionScope, ClientSettings settings,
                                                CheckCapabilities checkCapabilities);

    SelectionScope getSelectionScope();

    FileName getFileName();
}
