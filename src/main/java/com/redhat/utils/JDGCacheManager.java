/*
 * One shared Infinispan cache manager, built once when the class loads from infinispan.xml.
 * getInstance returns it, and getCache fetches named caches from it.
 */
package com.redhat.utils;

import java.io.IOException;

import org.infinispan.Cache;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.manager.EmbeddedCacheManager;

public class JDGCacheManager {

	private static final JDGCacheManager cacheManager = new JDGCacheManager();

	public static final JDGCacheManager getInstance() {
		return cacheManager;
	}

	private JDGCacheManager() {
		try {
			// If loading throws IOException, the stack trace is printed and manager stays null.
			manager = new DefaultCacheManager("infinispan.xml");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private EmbeddedCacheManager manager;

	public Cache<Object, Object> getCache(String cacheName) {
		return manager.getCache(cacheName);
	}
}
