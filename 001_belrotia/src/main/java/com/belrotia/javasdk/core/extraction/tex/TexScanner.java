package com.belrotia.javasdk.core.extraction.tex;

import belrotia.Strings;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TexScanner {

    static final Pattern COMMAND_PATTERN;

    static {
    	// LINE_ENDS is declared further down, but it is a compile-time constant and is inlined, so
    	// getPattern can read it during this initializer.
    	COMMAND_PATTERN = Pattern.compile(getPattern(), Pattern.MULTILINE);
    }
    
	private static final String START_BRACKETS = "\\{|\\[";

	private static final String END_BRECKETS = "\\]|\\}";

	private static String getPattern() {
		// A command is a backslash, letters or digits and an optional star. It must be followed by
		// whitespace, a bracket, a parenthesis, a double backslash or the end, so "\ldots." stays
		// plain text.
		final String commandWithEnd = "((\\\\)\\p{Alnum}+?\\*?(?=(\\s|\\{|\\[|\\(|\\z|$|\\\\\\\\|\\]|\\}|\\))))";
		final String openingNormalBracket = "\\(";
		final String closingNormalBracket = "\\)";
		final String brackets = "\\{|\\[|\\]|\\}";
		return commandWithEnd + //a backslash followed by letters or digits and an optional star, ended by whitespace, a bracket, a double backslash or the end.
				"|" + brackets +
				"|" + LINE_ENDS //one or more line ends in combination or alone.
				+ "|" + "\\\\\\\\" //two backslashes.
				;
	}
	
	static final Pattern START_BRACKET_PATTERN = Pattern.compile("\\{|\\[");

	static final Pattern END_BRACKET_PATTERN = Pattern.compile("\\]|\\}");
	
	static final String LINE_ENDS = "(\\n|\\r)+";
	
	static final Pattern LINE_END_PATTERN = Pattern.compile(LINE_ENDS);

	private final String inputText;
	/**
	 * Constructor
	 * 
	 * @param text
	 *            to be parsed by scan(TexCallback) or extractText()
	 */
	public TexScanner(String text) {
		Preconditions.checkNotNull(text, "text should not be null");
		inputText = text;
	}

	/**
	 * Extracts the text from a latex document.
	 * 
	 * @return text
	 */
	public String extractText() {
		final TexTextExtractor textExtractor = new TexTextExtractor();
		scan(textExtractor);
		return textExtractor.getText();
	}

	public String extractTextAndCommands() {
		final TexTextExtractor textExtractor = new TexTextExtractor(true);
		scan(textExtractor);
		return textExtractor.getText();
	}

	/**
	 * Scans the latex string and calls the callback function
	 * @param callback notified for each text and latex callback
	 */
	public void scan(final TexCallback callback) {
		Preconditions.checkNotNull(callback, "callback should not be null");
		scan(0, new SimpleTexCallbackAdapter(callback), inputText);
	}
	

	/**
	 * Calls the {@link TexSimpleCallback} with text and commands/sequences of the given <code>input</code> text.
	 * 
	 * @param startOffset start offset used as offset for each callback event.
	 * @param callback receiving the callback events
	 * @param input the text to be scanned/call backed
	 */
	public void scan(final int startOffset, final TexSimpleCallback callback, final String input) {
		// Example: "a \emph{b}" gives text "a " at 0, command "emph", command "{", text "b" at 8,
		// then command "}". startOffset shifts every reported offset, which allows scanning a
		// fragment of a larger text.
		Preconditions.checkNotNull(callback, "callback should not be null");
		int offset = startOffset;

		Matcher matcher = COMMAND_PATTERN.matcher( input);
		while (matcher.find(offset)) {
			final String text = input.substring(offset, matcher.start());
			notifyCallbackText(callback, offset, text);
			final String command = matcher.group();
			// Line ends go out as text at their own offset, not as commands.
			if (LINE_END_PATTERN.matcher(command).matches()) {
				notifyCallbackText(callback, matcher.start(), command);
			} else if (command.startsWith("\\")) {
				// Only the leading backslash is stripped, so a double backslash reaches the
				// callback as a single "\".
				callback.command(command.substring(1));
			} else {
				callback.command(command);
			}
			offset = matcher.end();
		}
		// The remainder after the last match is sent first, then finish is called exactly once.
		notifyCallbackText(callback, offset, input.substring(offset));
		callback.finish();
	}

	private static void notifyCallbackText(final TexSimpleCallback callback, final int startOffset, final String text) {
		// Empty gaps between adjacent matches raise no event.
		if (Strings.isNullOrEmpty(text)) {
			return;
		}
		callback.text(startOffset, text);
	}
}
