/*
 * Holds one process-wide ThreadPoolExecutor sized from properties. initThreadPool must run before
 * getThreadPoolExecutor, and calling it again replaces the pool.
 */
package com.redhat.utils;

import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {
	private static ThreadPool threadpool;
	private ThreadPoolExecutor threadPoolExecutor;

	public static final synchronized void initThreadPool(Properties prop) {
		threadpool = new ThreadPool(prop);
	}

	public static final ThreadPoolExecutor getThreadPoolExecutor() {
		return threadpool.threadPoolExecutor;
	}

	private ThreadPool(Properties prop) {
		// All three keys must hold integers. For example, with min 2, max 4 and queue 10, the pool
		// runs two tasks, queues ten, adds up to two more threads, then rejects. Extra threads end
		// after 2 idle seconds.
		int queueSize = Integer.parseInt(prop.getProperty("threadpool.queue"));
		int max = Integer.parseInt(prop.getProperty("threadpool.max"));
		int min = Integer.parseInt(prop.getProperty("threadpool.min"));
		BlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<Runnable>(
				queueSize);
		threadPoolExecutor = new ThreadPoolExecutor(min, max, 2,
				TimeUnit.SECONDS, blockingQueue);
	}
}
