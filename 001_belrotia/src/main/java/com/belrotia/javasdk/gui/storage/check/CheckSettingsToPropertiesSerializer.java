/*
 * Converts CheckSettings to and from a flat Properties map. serialize writes the language and
 * report language codes and the rule set name when present, and always writes each check flag as a
 * boolean. It also writes the three term statuses as separate booleans and the term set names as a
 * list. deserialize reads the same keys back through a CheckSettingsBuilder from the client's
 * factory, filling defaults for any missing key. Both directions build every key through
 * getPropertyName, so they agree only while the client name stays the same between writing and
 * reading.
 */
package com.belrotia.javasdk.gui.storage.check;

import static com.belrotia.javasdk.api.validation.Preconditions.checkNotNull;

import com.google.common.collect.Collections2;
import com.google.common.base.Function;

import com.belrotia.javasdk.api.check.Language;
import com.belrotia.javasdk.api.check.Languages;
import com.belrotia.javasdk.api.check.RuleSet;
import com.belrotia.javasdk.api.check.RuleSets;
import com.belrotia.javasdk.api.check.TermSet;
import com.belrotia.javasdk.api.check.TermSets;
import com.belrotia.javasdk.api.checksettings.CheckSettings;
import com.belrotia.javasdk.api.checksettings.CheckSettingsBuilder;
import com.belrotia.javasdk.api.factory.BelrotiaClient;
import com.belrotia.javasdk.api.report.TermStatus;
import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is responsible to return an Serialized properties
 */
public class CheckSettingsToPropertiesSerializer {

	/**
	 * Supplies the client name for key prefixes and the factory that creates the
	 * CheckSettingsBuilder in deserialize.
	 */
	private final BelrotiaClient client;

	public CheckSettingsToPropertiesSerializer(BelrotiaClient client) {
		checkNotNull(client, "client should not be null");

		this.client = client;
	}

	/**
	 * A literal backslash followed by an underscore, placed between the client name and the fixed
	 * ".checkOptions." segment of every key.
	 */
	private final String profilePlaceHolder = "\\_";

	/**
	 * Enum contains propertyName for each value. This is required as there are
	 * many places at which we want to use these values. <br>
	 * This will ensure that all place use the same property name </br>
	 *
	 */
	enum PropertyNames {
		/**
		 * The string values, not the constant names, end up in stored keys, so changing one makes
		 * settings saved earlier fall back to defaults on load. CHECKDEPRICATEDTERMS maps to
		 * "CheckTerms" and CHECKSEO to "SEO.CheckKeywords".
		 */
		LANGUAGE("Language"), RULESET("RuleSet"), CHECKSPELLING("CheckSpelling"), CHECKSEO(
				"SEO.CheckKeywords"), CHECKGRAMMAR("CheckGrammar"), CHECKSTYLE("CheckStyle"), CHECKREUSE(
						"CheckReuse"), CHECKNEWTERMS("CheckNewTerms"), CHECKADMITTEDTERMS(
								"CheckAdmittedTerms"), CHECKVALIDTERMS("CheckValidTerms"), CHECKDEPRICATEDTERMS(
										"CheckTerms"), TERMSETS("Terms"), REPORTLANGUAGE("ReportLanguage");

		private final String propertyName;

		PropertyNames(String propertyName) {
			this.propertyName = propertyName;
		}

		public String getPropertyName() {
			return propertyName;
		}

	}

	/**
	 * It returns the serialized properties
	 *
	 * @param settings
	 *            contains checkSettings
	 * @return serialized properties
	 */
	public Properties serialize(CheckSettings settings) {
		Properties properties = new PropertiesImpl();
		// A null language or rule set writes no key at all, which deserialize later turns into
		// English and RuleSet.NULL.
		if (settings.getLanguage() != null) {
			properties.setProperty(getPropertyName(PropertyNames.LANGUAGE), settings.getLanguage().getLanguageCode());
		}
		if (settings.getRuleSet() != null) {
			properties.setProperty(getPropertyName(PropertyNames.RULESET), settings.getRuleSet().getName());
		}
		// The flags are written even when false, so a saved profile does not rely on the
		// deserialize defaults for them.
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKSPELLING), settings.isSpellingCheckActive());
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKGRAMMAR), settings.isGrammarCheckActive());
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKSTYLE), settings.isStyleCheckActive());
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKREUSE), settings.isReuseCheckActive());
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKNEWTERMS), settings.isTermHarvestActive());
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKSEO), settings.isSEOCheckActive());

		// The term status set is flattened into three booleans; only ADMITTED, DEPRECATED and
		// VALID are recorded.
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKADMITTEDTERMS),
				settings.getTermStatus().contains(TermStatus.ADMITTED));
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKDEPRICATEDTERMS),
				settings.getTermStatus().contains(TermStatus.DEPRECATED));
		properties.setBooleanProperty(getPropertyName(PropertyNames.CHECKVALIDTERMS),
				settings.getTermStatus().contains(TermStatus.VALID));
		// Term sets are saved by name only, and deserialize rebuilds them with
		// TermSets.newTermSet. A null element fails the check once setListProperty iterates the
		// lazily transformed Guava view.
		properties.setListProperty(getPropertyName(PropertyNames.TERMSETS),
				Collections2.transform(settings.getTermSets(), new Function<TermSet, String>() {
					@Override
					public String apply(TermSet input) {
						checkNotNull(input, "input should not be null");
						return input.getName();
					}
				}));
		if (settings.getReportLanguage() != null) {
			properties.setProperty(getPropertyName(PropertyNames.REPORTLANGUAGE),
					settings.getReportLanguage().getLanguageCode());
		}
		return properties;
	}

	/**
	 * Deserialize properties into CheckSettings
	 *
	 * @param properties
	 * @return CheckSettings
	 */
	public CheckSettings deserialize(Properties properties) {
		// Defaults for absent keys are the English language and RuleSet.NULL.
		Language language = Languages.english();
		if (properties.hasProperty(getPropertyName(PropertyNames.LANGUAGE))) {
			language = Languages.newLanguage(properties.getProperty(getPropertyName(PropertyNames.LANGUAGE), null));
		}

		RuleSet ruleSet = RuleSet.NULL;
		if (properties.hasProperty(getPropertyName(PropertyNames.RULESET))) {
			ruleSet = RuleSets.newRuleSet(properties.getProperty(getPropertyName(PropertyNames.RULESET), null));
		}

		CheckSettingsBuilder builder = client.getBelrotiaFactory().checkSettings().create(language, ruleSet);
		// Spelling is the only flag that defaults to true, so an empty Properties yields English
		// with spell checking alone switched on.
		builder.withSpellChecking(properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKSPELLING), true));
		builder.withGrammarChecking(properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKGRAMMAR), false));
		builder.withStyleChecking(properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKSTYLE), false));
		builder.withReuseChecking(properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKREUSE), false));
		builder.withTermHarvesting(properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKNEWTERMS), false));
		builder.withSEOChecking(properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKSEO), false));

		Set<TermStatus> termStatus = new HashSet<TermStatus>();
		// A missing Terms key reads as an empty list, giving no term sets. Copying into a HashSet
		// evaluates the lazy Guava view once.
		Set<TermSet> termSets = new HashSet<TermSet>(Collections2.transform(
				properties.getListProperty(getPropertyName(PropertyNames.TERMSETS), Collections.<String>emptyList()),
				new Function<String, TermSet>() {
                                    @Override
                                    public TermSet apply(String input) {
                                        return TermSets.newTermSet(input);
                                    }
                                }));
		
		// Each status is added only when its flag is present and true, so an empty Properties
		// gives an empty status set.
		if (properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKADMITTEDTERMS), false)) {
			termStatus.add(TermStatus.ADMITTED);
		}
		if (properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKDEPRICATEDTERMS), false)) {
			termStatus.add(TermStatus.DEPRECATED);
		}
		if (properties.getBooleanProperty(getPropertyName(PropertyNames.CHECKVALIDTERMS), false)) {
			termStatus.add(TermStatus.VALID);
		}
		builder.withTermChecking(termStatus, termSets);

		// Unlike the language, the report language is not tested with hasProperty; the English
		// code is passed as the fallback value instead. serialize writes this key only when the
		// report language is non-null.
		builder.withReportLanguage(Languages.newLanguage(properties.getProperty(
				getPropertyName(PropertyNames.REPORTLANGUAGE), Languages.english().getLanguageCode())));
		return builder.build();

	}

	/**
	 * To append clientName in propertyName
	 *
	 * @param property
	 *            contains property for which we want to build the name
	 * @return unique propertyName
	 */
	private String getPropertyName(PropertyNames property) {
		String name = "";
		if (client.getClientInformation() != null) {
			name = client.getClientInformation().getClientName();
		}
		return name + profilePlaceHolder + ".checkOptions." + property.getPropertyName();
	}
}
