/*
 * Describes per-document-type tag filters, with sets of tags to exclude, include or treat as empty
 * elements, and converts them to storage properties. Both interfaces have NULL objects that stand
 * for no filtering and ignore any attempt to add tags.
 */
package com.belrotia.javasdk.core.extraction;

import com.belrotia.javasdk.core.storage.Properties;
import com.belrotia.javasdk.core.storage.PropertiesImpl;

import java.util.Collections;
import java.util.Set;

public interface FilterExtensionSettings {
	/**
	 * Gives the NULL filter settings for every document type, and a new, empty PropertiesImpl on
	 * each toProperties call.
	 */
	FilterExtensionSettings NULL = new FilterExtensionSettings() {
		@Override
		public DocumentTypeFilterSettings getFilterSettings(DocumentTypeIdentifier filterType) {
			return DocumentTypeFilterSettings.NULL;
		}
		
		@Override
		public Properties toProperties() {
			return new PropertiesImpl();
		}
	};
	
	Properties toProperties();
	DocumentTypeFilterSettings getFilterSettings(DocumentTypeIdentifier filterType);
	interface DocumentTypeFilterSettings {
		/**
		 * All getters return empty sets, and each with* method returns this unchanged, so tags can
		 * never be added to it.
		 */
		DocumentTypeFilterSettings NULL = new DocumentTypeFilterSettings() {
			@Override
			public Set<Tag> getExclude() {
				return Collections.emptySet();
			}
			
			@Override
			public Set<Tag> getEmptyElements() {
				return Collections.emptySet();
			}

			@Override
			public Set<Tag> getInclude() {
				return Collections.emptySet();
			}
			
			@Override
			public DocumentTypeFilterSettings withExclude(Set<Tag> excludeBreakTags) {
				return this;
			}
			
			@Override
			public DocumentTypeFilterSettings withInclude(Set<Tag> includeTags) {
				return this;
			}
			
			@Override
			public DocumentTypeFilterSettings withEmptyElements(Set<Tag> emptyElementTags) {
				return this;
			}
		};
		Set<Tag> getExclude();
		Set<Tag> getInclude();
		Set<Tag> getEmptyElements();
		
		/**
		 * Each with* method returns a settings object, so they can be chained. The NULL
		 * implementation returns itself and drops the argument.
		 */
		DocumentTypeFilterSettings withExclude(Set<Tag> excludeBreakTags);
		DocumentTypeFilterSettings withInclude(Set<Tag> includeTags);
		DocumentTypeFilterSettings withEmptyElements(Set<Tag> emptyElementTags);
	}
}
