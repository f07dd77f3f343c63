package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

/**
 * Records which files were completely checked and with which settings, and decides whether a file
 * may get a comparative check. beforeComparativeCheck and afterComparativeCheck bracket each such
 * check.
 */
public interface SessionHistory
{

	boolean isShouldBeComparativeChecked(FileName fileName);

	void sessionChecked(boolean isCompleteCheck, FileName fileName, ClientSettings clientSettings, DocumentCheckSettings documentCheckSettings);

	void removeSession(FileName fileName);

	void beforeComparativeCheck();

	CheckHistoryEntry getCheckHistoryEntry(FileName fileName);

	void afterComparativeCheck();

	/**
	 * Inert default: it never asks for a comparative check, keeps nothing, and always answers with
	 * CheckHistoryEntry.NULL.
	 */
	public static final SessionHistory NULL = new SessionHistory()
	{
		@Override
		public void sessionChecked(boolean isCompleteCheck, FileName fileName, ClientSettings clientSettings, DocumentCheckSettings documentCheckSettings)
		{
		}

		@Override
		public void removeSession(FileName fileName)
		{
		}

		@Override
		public boolean isShouldBeComparativeChecked(FileName fileName)
		{
			return false;
		}

		@Override
		public CheckHistoryEntry getCheckHistoryEntry(FileName fileName)
		{
			return CheckHistoryEntry.NULL;
		}

		@Override
		public void beforeComparativeCheck()
		{
		}

		@Override
		public void afterComparativeCheck()
		{
		}
	};
}
