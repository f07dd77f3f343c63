/*
 * Builder of a BlockDocument whose add methods return void, so unlike the with-methods they cannot
 * be chained.
 */
package com.belrotia.javasdk.api.extraction.documents.block;

import com.belrotia.javasdk.api.extraction.DocumentBuilder;

import java.util.List;

public interface BlockDocumentBuilder<P> extends DocumentBuilder<BlockDocumentBuilder<P>, BlockDocument<P>> {

    void add(Block<P> block);

    void add(List<Block<P>> blocks);
}
