/*
 * Immutable pair of the client settings and document check settings recorded for one checked
 * session. Entries are compared by value, so they can be stored and matched. The constructor
 * rejects nulls, and NULL is a placeholder entry built from the two settings types' own NULL
 * values.
 */
package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

public class CheckHistoryEntry
{
private final ClientSettings clientSettings;
	private final DocumentCheckSettings documentCheckSettings;

	public CheckHistoryEntry(ClientSettings clientSettings, DocumentCheckSettings documentCheckSettings)
	{
		Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");
		Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
		this.clientSettings = clientSettings;
		this.documentCheckSettings = documentCheckSettings;
	}


	public ClientSettings getClientSettings()
	{
		return clientSettings;
	}

	public DocumentCheckSettings getDocumentCheckSettings()
	{
		return documentCheckSettings;
	}

	@Override
	public String toString()
	{
		return "CheckHistoryEntry [clientSettings=" + clientSettings + ", documentCheckSettings=" + documentCheckSettings + "]";
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Uses the same two fields as equals, so equal entries hash alike.
		result = prime * result + ((clientSettings == null) ? 0 : clientSettings.hashCode());
		result = prime * result + ((documentCheckSettings == null) ? 0 : documentCheckSettings.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// isInstance also accepts subclasses, so an ordinary entry with NULL's two settings
		// compares equal to NULL in both directions.
		if (!CheckHistoryEntry.class.isInstance(obj)) {
			return false;
		}
		CheckHistoryEntry other = (CheckHistoryEntry) obj;
		if (clientSettings == null) {
			if (other.clientSettings != null) {
				return false;
			}
		}
		else if (!clientSettings.equals(other.clientSettings)) {
			return false;
		}
		if (documentCheckSettings == null) {
			if (other.documentCheckSettings != null) {
				return false;
			}
		}
		else if (!documentCheckSettings.equals(other.documentCheckSettings)) {
			return false;
		}
		return true;
	}

	/**
	 * Returned by lookups that find no entry. Besides normal field equality it also reports equal
	 * to null, and its toString marks it as the placeholder.
	 */
	public static final CheckHistoryEntry NULL = new CheckHistoryEntry(ClientSettings.NULL, DocumentCheckSettings.NULL)
	{
		@Override
		public boolean equals(Object obj)
		{
			if (obj == null)
				return true;
			return super.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return super.hashCode();
		}


		@Override
		public String toString()
		{
			return "NULLCheckHistoryEntry";
		}
	};
}
