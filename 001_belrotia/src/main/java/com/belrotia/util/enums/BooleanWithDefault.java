/*
 * Three-valued flag: TRUE and FALSE fix the answer, while DEFAULT leaves it to the caller, so
 * DEFAULT.getValue(true) returns true.
 */
package com.belrotia.util.enums;

public enum BooleanWithDefault {
	FALSE(false),
	TRUE(true),
	DEFAULT(null)
	;
	private final Boolean value;
	private BooleanWithDefault(Boolean value) {
		this.value = value;
	}
	
	public boolean getValue(boolean defaultValue) {
		return value == null ? defaultValue : value.booleanValue();
	}

}
