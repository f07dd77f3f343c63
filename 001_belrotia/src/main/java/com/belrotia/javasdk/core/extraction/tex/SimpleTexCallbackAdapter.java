package com.belrotia.javasdk.core.extraction.tex;

import belrotia.MapFactory;
import belrotia.SetFactory;

import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class SimpleTexCallbackAdapter implements TexSimpleCallback {

	private static Map<String, String> createBracketMap() {
		Map<String, String> map = MapFactory.newHashMap();
		map.put("]", "[");
		map.put("}", "{");
		return map;
	}

	private final Map<String, String> bracketEndToStartMap = createBracketMap();
	private final Set<String> brackets = SetFactory.newSet("{", "[", "}", "]");
	private final TexCallback callback;

	public SimpleTexCallbackAdapter(TexCallback callback) {

		this.callback = callback;
	}

	/**
	 * Holds open commands and brackets, innermost on top. Environment names from \begin are pushed
	 * together with a "{", so the brace closing \end ends them.
	 */
	private final Stack<String> commands = new Stack<String>();

	private boolean isBegin = false;
	private boolean isEnd = false;

	/**
	 * Callback indicating that the textual representation of a command has been read.
	 * 
	 * @param command
	 *            the command that is parsed
	 */
	@Override
	public void command(String command) {
		// After "begin", every command up to "}" is swallowed, and the environment name arrives
		// through text().
		if ("begin".equals(command)) {
			isBegin = true;
		}
		if (isBegin) {
			if ("}".equals(command)) {
				isBegin = false;
			}
			return;
		} else if ("end".equals(command)) {
			isEnd = true;
			return;
		} else if (isEnd) {
			if (!"}".equals(command)) {
				return;
			}
			isEnd = false;
		}
		// A closing bracket ends all commands above its opener, drops the opener and ends the
		// command that owns the bracket, e.g. \section{...} ends section.
		if (bracketEndToStartMap.containsKey(command)) {
			while (!commands.isEmpty()) {
				String commandFromStack = commands.pop();
				if (commandFromStack.equals(bracketEndToStartMap.get(command))) {
					//Brackets are optional. PopAllRealCommands() will also remove them.
					if (!commands.isEmpty()) {
						callback.commandEnd(commands.pop()); //Inner command end.
					}
					return;
				} else {
					callback.commandEnd(commandFromStack);
				}
			}
		}
		boolean isBracket = brackets.contains(command);

		// A new command ends every unbracketed command before it, as in "\item a \item b".
		if (!isBracket) {
			popAllRealCommands();
		}

		boolean isNoCommandOnStack = commands.isEmpty() || brackets.contains(commands.peek());

		commands.push(command);

		//Only fire command start event for bracket if there is no other sequence:
		if (isBracket && !isNoCommandOnStack) {
			return;
		}

		callback.commandStart(command);
	}

	private void popAllRealCommands() {
		while (!commands.isEmpty() && !brackets.contains(commands.peek())) {
			callback.commandEnd(commands.pop());
		}
	}

	/**
	 * Callback indicating that text has been read.
	 * 
	 * @param offset
	 *            beginning of the text
	 * @param text
	 *            content of the text
	 */
	@Override
	public void text(int offset, String text) {
		// \begin{name} is reported as commandStart(name) with a pseudo bracket, so its content
		// nests until \end.
		if (isBegin) {
			commands.push(text);
			commands.push("{");
			callback.commandStart(text);
			return;
		}
		if (isEnd) {
			return;
		}
		callback.text(offset, text);
	}

	@Override
	public void finish() {
		// Unclosed brackets are removed first so that popAllRealCommands reaches every command
		// below them. Each remove call takes out one occurrence.
		while (commands.contains("{") || commands.contains("[")) {
			commands.remove("{");
			commands.remove("[");
		}
		popAllRealCommands();
	}

}
