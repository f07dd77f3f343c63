/*
 * Reads key=value lines from a BufferedReader into ConfigProperties with a small state machine.
 * readProperties hands each line and its 1-based number to processLine, which stores what it
 * parsed and returns the next state. The state carries a key only while that property's value
 * continues onto following lines, where the text of each is appended to the stored value. A line
 * whose key cannot be parsed yields ERROR, is logged as a warning and skipped, and reading
 * continues with the next line.
 */
package com.belrotia.util.configuration.ser.properties;

import belrotia.CommentMarkers;
import belrotia.ConfigProperties;

import com.belrotia.util.Logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimplePropertiesDeserializer {

	private final BufferedReader reader;

	/**
	 * The key is set only with LINE_CONTINUATION and names the property to which the next line's
	 * text is appended.
	 */
	static class StateKeyPair {
		private final State state;
		private final String key;
		private StateKeyPair(State state, String key) {
			this.state = state;
			this.key = key;
		}
		public String toString()
		{
			return state.toString() + ", " + key;
		}
	}

	static class KeyValuePair {
		private final String key;
		private final String value;
		/**
		 * True when the line ended in an odd number of backslashes, the last of which marks
		 * continuation.
		 */
		private final boolean continuation;
		private KeyValuePair(String key, String value, boolean continuation) {
			this.key = key;
			this.value = value;
			this.continuation = continuation;
		}
	}

	enum State {
		START,
		NORMAL_LINE,
		EMPTY,
		COMMENT,
		LINE_CONTINUATION,
		ERROR,
		FINISH;
		public String toString()
		{
			return getClass().getSimpleName() + "." + name();
		}
	}

	/**
	 * Used only to name the source in warning messages; null leaves the name out.
	 */
	protected String fileName = null;



	public SimplePropertiesDeserializer(BufferedReader inputReader) {
		reader = inputReader;
	}

	/**
	 * When true, the reader is closed after the loop in readProperties ends.
	 */
	protected boolean closeOnFinish = false;


	protected void readProperties(ConfigProperties outProperties) throws IOException {
		StateKeyPair stateKeyPair = new StateKeyPair(State.START, null);
		int lineNumber = 0;
		// Reading ends on FINISH, which processLine returns for a null line, or as soon as the
		// reader reports it is not ready.
		while(reader.ready() && stateKeyPair.state != State.FINISH) {
			String line = reader.readLine();
			lineNumber++;
			stateKeyPair = processLine(stateKeyPair, line, lineNumber, outProperties);

			// ERROR lasts for one line only: processLine treats a line after ERROR like a fresh
			// line.
			if(stateKeyPair.state == State.ERROR) {
				Logging.logger.warn(String.format("Reading properties %s: cannot interpret line %d: %s", describeFile(), lineNumber, line));
			}
		}

		if (closeOnFinish)
			reader.close();
	}

	private String describeFile() {
		return fileName == null ? "" : " file " + fileName;
	}



	private static StateKeyPair processLine(StateKeyPair currentState, String line, int lineNumber, ConfigProperties properties) {
		// readLine gives null at end of input, which ends reading.
		if(line == null)
			return new StateKeyPair(State.FINISH,null);

		switch(currentState.state) {
		// While a value continues, the blank and comment checks are skipped, so such a line is
		// appended to the value as text.
		case LINE_CONTINUATION:
			break;
		default:
			if(line.matches("\\s*"))
				return new StateKeyPair(State.EMPTY,null);
			else if(line.matches("^\\s*" + CommentMarkers.commentPrefixPattern() + ".*") || line.startsWith(CommentMarkers.commentPrefix()))
				return new StateKeyPair(State.COMMENT,null);
		}

		KeyValuePair keyValuePair = null;
		switch(currentState.state) {
		case START:
		case EMPTY:
		case NORMAL_LINE:
		case COMMENT:
		case ERROR:
			keyValuePair = parseLine(line, false);
			// A null key means the line did not match keyValuePattern at all.
			if(keyValuePair.key == null || keyValuePair.key.length() == 0) {
				return new StateKeyPair(State.ERROR,null);
			}
			else {
				properties.put(keyValuePair.key, keyValuePair.value);
				properties.setLineNumber(keyValuePair.key, lineNumber);
				// The state remembers the key so the following lines can be appended to this
				// property.
				if(keyValuePair.continuation)
					return new StateKeyPair(State.LINE_CONTINUATION, keyValuePair.key);
				else
					return new StateKeyPair(State.NORMAL_LINE, null);
			}
		case LINE_CONTINUATION:
			// For continuation lines keyValuePair.key is null; the key comes from the current state.
			keyValuePair = parseLine(line, true);
			// The line number is not updated in this case, so it remains the line number
			// of the property's first line.
			properties.put(currentState.key, properties.get(currentState.key) + keyValuePair.value);
			if(keyValuePair.continuation)
				return currentState;
			else
				return new StateKeyPair(State.NORMAL_LINE, null);

		default:
			return currentState;
		}
	}

	/**
	 * The key is dot-separated segments of letters, digits, underscores or backslash-escaped
	 * space, colon, equals, hyphen or backslash. The lazy value group absorbs trailing backslash
	 * pairs, so a value ending in two backslashes has no continuation and unescapes to one
	 * backslash, while one or three trailing backslashes leave the last for group 3 and mark
	 * continuation.
	 */
	private static final Pattern keyValuePattern = Pattern.compile(
			"^" + // Start of the line
			// Group 1: Key:
			"\\s*((?:(?:\\p{L}|\\p{N}|_|\\\\[ :=\\-\\\\])+" + "\\.)*" + "(?:\\p{L}|\\p{N}|_|\\\\[ :=\\-\\\\])+)" + "\\s*" +
			"=" +
			// Group 2: Value:
			"\\s*(.*?(?:\\\\\\\\)*)" +
			// Group 3: Existence/absence of continuation backslash:
			"(\\\\)?$"
			);

	/**
	 * Same value and continuation rules as keyValuePattern, for lines that carry no key.
	 */
	private static final Pattern continuationPattern = Pattern.compile(
			"^" + // Start of the line
			// Group 1: Value:
			"\\s*(.*?(?:\\\\\\\\)*)" +
			// Group 2: Existence/absence of continuation backslash:
			"(\\\\)?$"
			);


	private static KeyValuePair parseLine(String line, boolean continuation) {
		String key = null;
		String value = null;
		boolean furtherContinuation = false;
		if(!continuation) {
			Matcher matcher = keyValuePattern.matcher(line);
			if(matcher.matches()) {
				key = matcher.group(1);
				value = matcher.group(2);
				furtherContinuation = (matcher.group(3) != null);
			}
		}
		else {
			Matcher matcher = continuationPattern.matcher(line);
			if(matcher.matches()) {
				value = matcher.group(1);
				furtherContinuation = (matcher.group(2) != null);
			}
		}

		// A line that fails its pattern yields null key and value and no continuation.
		return new KeyValuePair(unescapeKey(key), unescapeValue(value), furtherContinuation);
	}


	private static String unescapeKey(String string) {
		// Keys get the value unescaping plus the space and hyphen escapes.
		return string == null ? null : unescapeValue(string).replace("\\ ", " ").replace("\\-", "-");
	}

	private static String unescapeValue(String string) {
		// The replacements run one after another over the whole string, and the double backslash
		// is reduced last.
		return string == null ? null : string.replace("\\:", ":").replace("\\=", "=").replace("\\#", "#").replace("\\ ", " ").replace("\\-", "-").replace("\\\\", "\\");
	}

}
