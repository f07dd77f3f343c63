/*
 * Factory for Keyword values: newKeyword wraps the text in a private NamedValue subclass, so
 * keywords with the same text are equal and hash alike.
 */
package com.belrotia.javasdk.api.check;

/**
 * Creates {@link Keyword}s.
 */
public final class Keywords {

    private Keywords() {
    }

    public static Keyword newKeyword(String keyword) {
        return new KeywordImpl(keyword);
    }

    private static final class KeywordImpl extends NamedValue implements Keyword {

        KeywordImpl(String keyword) {
            super(keyword);
        }

        @Override
        public String getKeyword() {
            return value();
        }
    }
}
