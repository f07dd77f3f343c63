/*
 * Lists six kinds of check: spelling, grammar, style, reuse, term harvesting and SEO.
 */
package com.belrotia.javasdk.core.checkSettings;

public enum CheckingOption {

	SPELLING, GRAMMAR, STYLE, REUSE, TERM_HARVESTING, SEO;

}
