/*
 * Names a property that requires another, giving the validation description "required by" plus
 * that property's name. ifItIs and ifItIsTrueThatItIs turn the stored property into a conditional
 * requirement on a value or on a condition.
 */
package com.belrotia.util.configuration.val;

import belrotia.Requirement;
import belrotia.Condition;
import belrotia.ConditionalRequirement;
import belrotia.CollectionConditionalRequirement;
import org.hamcrest.Description;
import belrotia.Descriptions;

import java.util.Collection;

public class RequiredBy extends Requirement {

	protected RequiredBy(Object field) {
		super(field);
	}

	
	public static RequiredBy requiredBy(Object field) {
		return new RequiredBy(field);
	}
	
	/**
	 * Overloads are chosen at compile time, so only an argument whose static type is a Collection
	 * gets CollectionValued and its ifItIsTrueThatItIs method.
	 */
	public static CollectionValued requiredBy(Collection<?> field) {
		return new CollectionValued(field);
	}
	
	public ConditionalRequirement ifItIs(Object value) {
		return ConditionalRequirement.of(this.property, value);
	}
	
	
	public static class CollectionValued extends RequiredBy {
		public CollectionValued(Collection<?> field) {
			super(field);
		}

		public CollectionConditionalRequirement ifItIsTrueThatItIs(Condition value) {
			return CollectionConditionalRequirement.of(this.property, value);
		}
	}
	
	
	@Override
	public Description getDescription() {
		return Descriptions.of("required by", requiredByPropertyName);
	}
}
