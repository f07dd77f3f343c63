/*
 * Passes a line through or drops it, returning null, depending on whether a regex occurs in it and
 * on the chosen action.
 */
package com.belrotia.util.string.transform;

import belrotia.StringTransformer;

import java.util.regex.Pattern;

public class RegexLineFilter implements StringTransformer{

	public static enum Action {KEEP_IF_FOUND, REMOVE_IF_FOUND}; 
	
	private Pattern pattern;
	private Action action;

	public RegexLineFilter(String regex, Action action) {
		this.pattern = Pattern.compile(regex);
		this.action = action;
	}
	
	/** Returns the line if it passes the filter, otherwise null. */
	@Override
	public String transform(String line) {
		// find() searches anywhere in the line, so regex "foo" matches "a foo b" without needing
		// to match the whole line.
		boolean found = pattern.matcher(line).find();
		if(action.equals(Action.KEEP_IF_FOUND)){
			if (found){
				return line;
			}else{
				return null;
			}
		}else{
			if (found){
				return null;
			}else{
				return line;
			}
		}
	}
	
	@Override
	public String toString(){
		return getClass().getSimpleName() + "(" + pattern.pattern() + ", " + action.name() + ")";
		
	}

}
