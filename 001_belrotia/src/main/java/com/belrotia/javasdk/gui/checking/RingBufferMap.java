package com.belrotia.javasdk.gui.checking;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * Key-value map that holds at most maxSize keys. A list keeps the keys in order from oldest to
 * newest, so the oldest is evicted first. All methods synchronize on the instance.
 */
public class RingBufferMap<T, T2>
{
private final int maxSize;
	private final List<T> buffer = Lists.newArrayList();
	private final Map<T, T2> map = Maps.newHashMap();

	public RingBufferMap(int maxSize)
	{
		Preconditions.checkArgument(maxSize > 0, "maxSize should be gt 0");
		this.maxSize = maxSize;
	}

	public synchronized boolean contains(T key)
	{
		return map.containsKey(key);
	}

	/**
	 * Return null if not present
	 */
	public synchronized T2 get(T key)
	{
		return map.get(key);
	}

	public synchronized boolean put(T key, T2 value)
	{
		// Removing an existing key first stops a re-put from being listed twice and makes that key
		// the newest. With maxSize 2, putting a, then b, then c evicts a.
		buffer.remove(key);
		if (buffer.size() == maxSize) {
			map.remove(buffer.get(0));
			buffer.remove(0);
		}
		map.put(key, value);

		return buffer.add(key);
	}

	public synchronized boolean remove(T key)
	{
		map.remove(key);
		return buffer.remove(key);
	}

	/**
	 * Move the key to end if exists
	 */
	public synchronized void moveToEndIfExists(T key)
	{
		if (map.containsKey(key)) {
			buffer.remove(key);
			buffer.add(key);
		}

	}

}
