/*
 * Wraps the JDK's internal HTTP authentication cache so that credentials cached while SDK classes
 * are on the call stack can be purged later. put records such entries in a pending map and then
 * stores every entry in the shared AuthCacheImpl. reset evicts the recorded entries only when the
 * proxy settings differ from the last ones seen. install makes this wrapper the cache that
 * AuthCacheValue uses.
 */
package com.belrotia.javasdk.core.internal.server;

import belrotia.MapFactory;

import com.belrotia.javasdk.api.server.ProxySettings;
import com.belrotia.javasdk.core.util.ReflectionUtil;

import java.util.Map;

import sun.net.www.protocol.http.AuthCache;
import sun.net.www.protocol.http.AuthCacheImpl;
import sun.net.www.protocol.http.AuthCacheValue;

public class SystemAuthenticationCache implements AuthCache {
  private static final SystemAuthenticationCache INSTANCE = new SystemAuthenticationCache();
  private static final AuthCacheImpl AUTH_CACHE_INSTANCE = new AuthCacheImpl();
  private static ProxySettings activeProxySettings = ProxySettings.DIRECT;
  private static Map<String,AuthCacheValue> authCacheEntriesToBeRemoved = MapFactory.newMap();

  private SystemAuthenticationCache() {
  }

  @Override
  public void put(String pkey, AuthCacheValue value) {
    // Only entries cached with an SDK class on the stack are tracked for removal; all other
    // entries stay in the shared cache.
    if (ReflectionUtil.INSTANCE.isStacktraceContainsAnBelrotiaClass(getClass())) {
      authCacheEntriesToBeRemoved.put(pkey, value);
    }
    AUTH_CACHE_INSTANCE.put(pkey, value);
  }

  @Override
  public AuthCacheValue get(String pkey, String skey) {
    return AUTH_CACHE_INSTANCE.get(pkey, skey);
  }

  @Override
  public void remove(String pkey, AuthCacheValue entry) {
    AUTH_CACHE_INSTANCE.remove(pkey, entry);
  }

  public static void reset(final ProxySettings proxySettings) {
    // Equal settings keep the tracked credentials, so configuring the same proxy again does not
    // discard them.
    if (!activeProxySettings.equals(proxySettings)) {
      for (Map.Entry<String, AuthCacheValue> entry : authCacheEntriesToBeRemoved.entrySet()) {
        AUTH_CACHE_INSTANCE.remove(entry.getKey(), entry.getValue());
      }
      authCacheEntriesToBeRemoved.clear();
      activeProxySettings = proxySettings;
    }
  }

  public static void install() {
    AuthCacheValue.setAuthCache(INSTANCE);
  }
}
