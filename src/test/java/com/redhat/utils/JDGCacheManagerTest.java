/*
 * Checks that the shared manager gives separate caches by name, so one key holds different values
 * in each, and the same instance for a repeated name.
 */
package com.redhat.utils;

import static org.junit.Assert.*;

import org.infinispan.Cache;
import org.junit.Test;

public class JDGCacheManagerTest {

	@Test
	public void givesOneCachePerName() {
		Cache<Object, Object> a = JDGCacheManager.getInstance().getCache("a");
		Cache<Object, Object> b = JDGCacheManager.getInstance().getCache("b");
		a.put("k", 1);
		b.put("k", 2);
		assertEquals(1, a.get("k"));
		assertEquals(2, b.get("k"));
		assertSame(a, JDGCacheManager.getInstance().getCache("a"));
	}
}
