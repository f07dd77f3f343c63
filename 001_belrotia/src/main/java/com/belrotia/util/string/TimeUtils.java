/*
 * Holds only a nested enum naming four time units.
 */
package com.belrotia.util.string;

public final class TimeUtils {

	public static enum TimeUnit {DAY, HOUR, MINUTE, SECOND}; 
}
