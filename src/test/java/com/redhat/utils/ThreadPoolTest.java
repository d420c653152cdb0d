/*
 * Tests that initThreadPool builds the executor from three properties, threadpool.min as core
 * size, threadpool.max as maximum size and threadpool.queue as queue bound, and that a missing one
 * fails.
 */
package com.redhat.utils;

import static org.junit.Assert.*;

import java.util.Properties;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;

public class ThreadPoolTest {

	@Test
	public void buildsTheBoundedPoolFromTheProperties() throws Exception {
		Properties prop = new Properties();
		prop.setProperty("threadpool.min", "1");
		prop.setProperty("threadpool.max", "3");
		prop.setProperty("threadpool.queue", "5");
		ThreadPool.initThreadPool(prop);
		ThreadPoolExecutor executor = ThreadPool.getThreadPoolExecutor();
		// Waiting for this result lets the queue drain before its capacity is checked below.
		assertEquals("done", executor.submit(() -> "done").get());
		assertEquals(1, executor.getCorePoolSize());
		assertEquals(3, executor.getMaximumPoolSize());
		// The one task has already been taken off the queue, so the whole bound of 5 is free.
		assertEquals(5, executor.getQueue().remainingCapacity());
		executor.shutdown();
	}

	/**
	 * With threadpool.min absent, building the pool is expected to fail with a
	 * NumberFormatException.
	 */
	@Test(expected = NumberFormatException.class)
	public void failsOnAMissingProperty() {
		Properties prop = new Properties();
		prop.setProperty("threadpool.max", "3");
		prop.setProperty("threadpool.queue", "5");
		ThreadPool.initThreadPool(prop);
	}
}
