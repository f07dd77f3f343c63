/*
 * Classifies how a variant string differs from an original one: identical, fully upper case,
 * capitalized, fully lower case, differing only in case, or otherwise different.
 */
package com.belrotia.util.string;

import java.util.regex.Pattern;

/** A helper class for recognizing strings as lowercase, uppercase or some other mixture. */
public final class StringCaseHelper {
    static private final Pattern lowerWordPattern = Pattern.compile("[\\p{Ll}\\p{Pd}]+");
    static private final Pattern nonWhitespaceRunPattern = Pattern.compile("([^\\p{Z}]+)");
    static private final Pattern wordRunPattern = Pattern.compile("([^\\p{Z}\\p{Pd}]+)");
    static private final Pattern separatorPattern = Pattern.compile("\\p{Z}");
    static private final Pattern upperCasePattern = Pattern.compile("\\p{Lu}");

    public static enum VariantType {
        identical, allUpperCase, firstUpperCase, allLowerCase, mixedCase, orthographical;
        
        /**
         * Checks run in a fixed order and the first match wins, so for original "a" and variant
         * "A" the result is allUpperCase, not firstUpperCase.
         */
        public static VariantType getVariantType(String variant, String original){
        	// Strings of different length can never be case variants here, because every later
        	// check compares equal-length results.
        	if(variant.length() != original.length())
        		return orthographical;
            if(variant.equals(original))
                return VariantType.identical;
            if(original.toUpperCase().equals(variant))
                return VariantType.allUpperCase;
            if(capitalize(original).equals(variant))
                return VariantType.firstUpperCase;
            if(original.toLowerCase().equals(variant))
                return VariantType.allLowerCase;
            if(original.toLowerCase().equals(variant.toLowerCase()))
                return VariantType.mixedCase;
            return VariantType.orthographical;
        }
    }

    /**
     * Upper-cases only the first UTF-16 char and leaves the rest unchanged, so "mcDonald" becomes
     * "McDonald"; an empty string is returned as is.
     */
    public static String capitalize(String word) {
        return word.length() == 0 ? word : word.substring(0, 1).toUpperCase() + word.substring(1);
    }
}
