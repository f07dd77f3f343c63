package com.belrotia.javasdk.core.server;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.exceptions.AuthorizationFailedException;
import com.belrotia.javasdk.api.server.DictionaryScope;
import com.belrotia.javasdk.api.server.MetaInfo;

/**
 * Contract for sending one user dictionary entry to the server. Callers must handle the checked
 * AuthorizationFailedException declared on the submit method.
 */
public interface FeedbackService
{
	/**
	   * With this method you can submit a user entry for the given language and dictionary to the server.
	   * 
	   * @param userName user name is required.
	   * @param password password is required.
	   * @param language to submit the given user entry.
	   * @param dictionaryPath the path of the dictionary.
	   */
	  
	  public abstract void submitDictionaryEntry(String userName, String password, Language language, RuleSet ruleSet, DictionaryScope dictionaryScope, String dictionaryPath, MetaInfo metaInfo) throws AuthorizationFailedException;
	  
}
