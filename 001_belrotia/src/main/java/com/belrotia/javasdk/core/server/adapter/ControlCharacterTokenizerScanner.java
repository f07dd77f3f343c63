/*
 * Splits a text at control characters and reports each token through a callback, with its
 * character offset in the text and an extraction status. Skip start and skip end markers raise and
 * lower a nesting counter. While that counter is positive, tokens are reported as excluded, and so
 * is the empty-element marker. Client-added dots are never reported themselves; a token directly
 * before one is split so that its last character is reported as a sentence break. The instance
 * keeps its offset and counter across tokens, and a second scan call reports nothing because the
 * tokenizer is already used up.
 */
package com.belrotia.javasdk.core.server.adapter;

import com.belrotia.javasdk.api.extraction.ControlCharacter;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.report.ExtractionStatus;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.StringTokenizer;

import org.apache.commons.logging.Log;

public class ControlCharacterTokenizerScanner {

    private static Log getLogger() {
        return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(ControlCharacterTokenizerScanner.class);
    }

    public static interface ControlCharacterTokenizerScannerCallback {
        void handleToken(String token, int offset, ExtractionStatus extractionStatus);
    }

    private int offset = 0;
    private int ignored = 0;

    private final StringTokenizer tokenizer;
    private final String text;

    public ControlCharacterTokenizerScanner(String text) {
        Preconditions.checkNotNull(text, "text should not be null");
        // Passing true returns each delimiter as its own token, so the token lengths add up to the
        // text and offsets stay aligned with it.
        this.tokenizer = new StringTokenizer(text, ControlCharacter.asDelimeters(), true);
        this.text = text;
    }

    public void scan(final ControlCharacterTokenizerScannerCallback callback) {
        Preconditions.checkNotNull(callback, "callback should not be null");
        while (tokenizer.hasMoreTokens()) {
            final String token = tokenizer.nextToken();
            handleToken(callback, token);
            // The offset advances only after handling, so handleToken sees each token's start
            // offset, including for silently dropped markers.
            offset += token.length();
        }
    }

    private void handleToken(final ControlCharacterTokenizerScannerCallback callback, final String token) {
        if (token.equals(ControlCharacter.DOT_ADDED_BY_CLIENT.toString())) {
            return;
        } else if (token.equals(ControlCharacter.SKIPPED_ELEMENT_START.toString())) {
            startSkipElement();
        } else if (token.equals(ControlCharacter.SKIPPED_ELEMENT_END.toString())) {
            endSkipElement();
        } else if (isIgnored(token)) {
            final ExtractionStatus extractionStatus = ExtractionStatus.EXCLUDED;
            callback.handleToken(token, offset, extractionStatus);
        } else if (isCharAfterTokenIsSentenceBreak(token)) {
            // For example, "end" at offset 10 followed by the dot is reported as "en" at 10 and
            // "d" at 12.
            callback.handleToken(token.substring(0, token.length() - 1), offset, ExtractionStatus.INCLUDE);
            callback.handleToken(token.substring(token.length() - 1), offset + (token.length() - 1), ExtractionStatus.SENTENCE_BREAK);
        } else {
            callback.handleToken(token, offset, ExtractionStatus.INCLUDE);
        }
    }

    // Checks whether the character directly following the token is the dot added by the client.
    private boolean isCharAfterTokenIsSentenceBreak(final String token) {
        final boolean hasCharsAfterToken = offset + token.length() + 1 < text.length();
        if (!hasCharsAfterToken) {
            return false;
        }
        // This is the character right after the token in the original text, which may be the next
        // delimiter.
        final char charAfterToken = text.charAt(offset + token.length());
        return ControlCharacter.DOT_ADDED_BY_CLIENT.getControlCharacter() == charAfterToken;
    }

    private boolean isIgnored(final String token) {
        Preconditions.checkNotNull(token, "token should not be null");
        if (token.equals(ControlCharacter.EMPTY_ELEMENT.toString())) {
            return true;
        }
        // Any open skip level, however deeply nested, excludes the token.
        return ignored > 0;
    }

    private void startSkipElement() {
        ignored++;
    }

    private void endSkipElement() {
        ignored--;
        // Clamping to zero keeps a later skip start effective after an unmatched end.
        if (ignored < 0) {
            getLogger().warn("SKIPPED_ELEMENT_END found without SKIPPED_ELEMENT_START. Offset: " + offset);
            ignored = 0;
        }
    }
}
