/*
 * Remembers up to 2000 completely checked files with their settings, evicting the one touched
 * least recently. It combines that record with a CheckAcceptenceStrategy to decide whether a file
 * gets a comparative check. A file qualifies only when the strategy still has patience and the
 * file has a complete-check record. beforeComparativeCheck and afterComparativeCheck pass the
 * current time to the strategy, so each check's duration is charged against its balance. Every
 * public method is synchronized on this object, which also serializes this object's calls into the
 * strategy.
 */
package com.belrotia.javasdk.gui.checking;

import com.belrotia.javasdk.api.checksettings.DocumentCheckSettings;
import com.belrotia.javasdk.api.extraction.FileName;
import com.belrotia.javasdk.api.factory.BelrotiaFactoryInstantiator;
import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.core.internal.server.SystemFacade;
import com.belrotia.javasdk.gui.settings.client.ClientSettings;

import org.apache.commons.logging.Log;

public class SessionHistoryImpl implements SessionHistory
{
private static synchronized Log getLog()
	{
		return BelrotiaFactoryInstantiator.getLoggerFactory().getLogger(SessionHistoryImpl.class);
	}

	/**
	 * If overflow the FIFO behavior is used
	 */
	private final RingBufferMap<FileName, CheckHistoryEntry> completeCheckedSessions = new RingBufferMap<FileName, CheckHistoryEntry>(2000);

	private final SystemFacade systemFacade;
	private final CheckAcceptenceStrategy strategy;

	public SessionHistoryImpl(SystemFacade systemFacade, CheckAcceptenceStrategy stategy)
	{
		Preconditions.checkNotNull(systemFacade, "systemFacade should not be null");
		Preconditions.checkNotNull(stategy, "stategy should not be null");
		this.systemFacade = systemFacade;
		strategy = stategy;

	}

	@Override
	public synchronized boolean isShouldBeComparativeChecked(FileName fileName)
	{
		Preconditions.checkNotNull(fileName, "fileName should not be null");

		// The strategy is consulted first, so its balance is refilled on every query, even when
		// the file has no record.
		if(!strategy.isAccepted(systemFacade.getCurrentTimeMillis()))
		{
			getLog().debug(fileName + " not accepted for comparative checking - rejected by strategy: " + strategy);
			return false;
		}
		else if(!completeCheckedSessions.contains(fileName))
		{
			getLog().debug(fileName + " not accepted for comparative checking - not completely checked before");
			return false;
		}

		getLog().debug(fileName + " accepted for comparative checking");
		return true;
	}

	@Override
	public synchronized void  sessionChecked(boolean isCompleteCheck, FileName fileName, ClientSettings clientSettings, DocumentCheckSettings documentCheckSettings)
	{
		Preconditions.checkNotNull(fileName, "fileName should not be null");
		Preconditions.checkNotNull(clientSettings, "clientSettings should not be null");
		Preconditions.checkNotNull(documentCheckSettings, "documentCheckSettings should not be null");

		// A partial check only refreshes an existing record's place in the eviction order. It
		// never adds a file, and its settings are not stored.
		if(!isCompleteCheck)
		{
			completeCheckedSessions.moveToEndIfExists(fileName);
		}
		else
		{
			// Replaces any earlier entry for the file and makes it the newest; at 2000 entries the
			// oldest file is dropped.
			completeCheckedSessions.put(fileName, new CheckHistoryEntry(clientSettings, documentCheckSettings));
			getLog().debug("session check completely " + fileName);
		}
	}

	@Override
	public synchronized void removeSession(FileName fileName)
	{
		Preconditions.checkNotNull(fileName, "fileName should not be null");
		completeCheckedSessions.remove(fileName);
		getLog().debug("session removed " + fileName);
	}

	@Override
	public synchronized void beforeComparativeCheck()
	{
		// Must alternate with afterComparativeCheck, because a second start before a finish fails
		// the strategy's state precondition.
		strategy.comparitiveCheckStarted(systemFacade.getCurrentTimeMillis());
		getLog().debug("comparative check started");
	}

	@Override
	public synchronized CheckHistoryEntry getCheckHistoryEntry(FileName fileName)
	{
		Preconditions.checkNotNull(fileName, "fileName should not be null");
		if(!completeCheckedSessions.contains(fileName))
		{
			return CheckHistoryEntry.NULL;
		}
		else
		{
			return completeCheckedSessions.get(fileName);
		}
	}

	/**
	 * Uses the shared strategy INSTANCE, so every history made here draws on one patience balance.
	 */
	public static synchronized SessionHistoryImpl create()
	{
		return new SessionHistoryImpl(SystemFacade.INSTANCE, CheckAcceptenceStrategy.INSTANCE);
	}

	@Override
	public synchronized void afterComparativeCheck()
	{
		strategy.comparitiveCheckFinished(systemFacade.getCurrentTimeMillis());
		getLog().debug("comparative check finished");
	}
}
