/*
 * Builds the correction dialog's model from checked text. The text is cut into paragraph chunks
 * that keep their absolute start offsets in the text. The check result's markings are then spread
 * over those chunks through a proxy callback. The model carries that proxy and the report URI. The
 * chunks must exist before the marking strategy runs, because the proxy files each marking into
 * the chunk that contains it.
 */
package com.belrotia.javasdk.gui.checking.dialog;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.extraction.ControlCharacter;
import com.belrotia.javasdk.api.server.CheckResult;
import com.belrotia.javasdk.api.server.ClientProperties;
import com.belrotia.javasdk.api.server.ServerConnection;
import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;
import com.belrotia.javasdk.core.server.adapter.CachedPrivileges;
import com.belrotia.javasdk.gui.GuiCheckController;
import com.belrotia.javasdk.gui.MarkingColorProvider;
import com.belrotia.javasdk.gui.MessageBoxDialogPresenter;
import com.belrotia.javasdk.gui.SetContextMenuPresenter;
import com.belrotia.javasdk.gui.checking.inline.InlineCheckMarkingStrategy;
import com.belrotia.javasdk.gui.dialogs.correction.Chunk;
import com.belrotia.javasdk.gui.dialogs.correction.CorrectionModel;
import com.belrotia.javasdk.gui.sessions.controller.inline.InlineCheckDocumentSessionControllerFactory;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CorrectionModelFactory {
    private final MessageBoxDialogPresenter messageBoxDialogPresenter;
    private final SetContextMenuPresenter setContextMenuPresenter;
    private final GuiCheckController guiCheckController;
    private final InlineCheckDocumentSessionControllerFactory inlineCheckDocumentSessionControllerFactory;
    private final MarkingColorProvider markingColorProvider;

    public CorrectionModelFactory(MessageBoxDialogPresenter messageBoxDialogPresenter, SetContextMenuPresenter setContextMenuPresenter, GuiCheckController guiCheckController, InlineCheckDocumentSessionControllerFactory inlineCheckDocumentSessionControllerFactory, MarkingColorProvider markingColorProvider) {
        this.messageBoxDialogPresenter = messageBoxDialogPresenter;
        this.setContextMenuPresenter = setContextMenuPresenter;
        this.guiCheckController = guiCheckController;
        this.inlineCheckDocumentSessionControllerFactory = inlineCheckDocumentSessionControllerFactory;
        this.markingColorProvider = markingColorProvider;
    }

    /**
     * Requires a non-null checkResult and text; empty text skips the loop and yields no chunks.
     */
    public CorrectionModel create(final String text, final CheckResult checkResult, ClientSettings clientSettings, CachedPrivileges checkTimePrivileges, ClientProperties checkTimeClientProperties, ServerConnection serverConnection) {
        checkNotNull(checkResult, "checkResult should not be null");
        checkNotNull(text, "text should not be null");

        final CorrectionModelImpl correctionModel = new CorrectionModelImpl();
        correctionModel.withReportUri(checkResult.getReportUri());

        final List<Chunk> chunks = ListFactory.createList();
        int offset;
        // Splits at paragraph breaks (two line-break characters in any \r/\n combination) or at
        // the client-added dot control character, swallowing surrounding line breaks. It also
        // splits at trailing line breaks before the end, and at a single line break that opens the
        // text. A lone line break inside a paragraph does not split. The only zero-length match is
        // the one at the end of the text, so offset grows on every pass.
        Pattern splitPattern = Pattern.compile("[\\n\\r]*"
                + "(?:"
                + "(?:" +
                "\\r\\n[\\r\\n])" + "|" + "(?:[\\r\\n]\\r\\n)" + "|" + "(?:\\r\\r)" + "|" + "(?:\\n\\n)" + "|"
                + ControlCharacter.DOT_ADDED_BY_CLIENT.toString()
                + ")" + "[\\n\\r]*"
                + "|"
                + "[\\n\\r]*\\z"
                + "|"
                + "\\A[\\n\\r]"
        );
        Matcher matcher = splitPattern.matcher(text);
        // Each chunk runs from offset to the start of the next separator, and the next search
        // starts after that separator. For "Hello\n\nWorld", the separator at 5..7 gives "Hello"
        // at 0. The empty end match at 12 then gives "World" at 7, and offset 12 ends the loop.
        for (offset = 0; offset < text.length() && matcher.find(offset); offset = matcher.end()) {
            String chunkText = text.substring(offset, matcher.start());
            addChunk(chunks, offset, chunkText);
        }

        final InlineCheckCallbackCorrectionProxyImpl callbackProxy = new InlineCheckCallbackCorrectionProxyImpl(chunks);
        // Runs the inline marking strategy over the whole text with the proxy as its callback, so
        // markings reported through the proxy's mark method land in the chunks built above.
        InlineCheckMarkingStrategy.create(markingColorProvider, checkResult, callbackProxy, inlineCheckDocumentSessionControllerFactory, guiCheckController, 0, messageBoxDialogPresenter, setContextMenuPresenter, clientSettings, text, checkTimePrivileges, checkTimeClientProperties, serverConnection).run();

        correctionModel.withCorrectionProxy(callbackProxy);
        return correctionModel;
    }

    private static void addChunk(List<Chunk> chunks, int offset, String chunkText) {
        checkNotNull(chunkText, "chunkText should not be null");
        checkNotNull(chunks, "chunks should not be null");
        // Empty pieces, such as those before a leading break or between adjacent separators, are
        // dropped, so every stored chunk has text.
        if (chunkText.isEmpty()) {
            return;
        }
        final Chunk chunk = new Chunk(offset);
        chunk.withText(chunkText);
        chunks.add(chunk);
    }

}
