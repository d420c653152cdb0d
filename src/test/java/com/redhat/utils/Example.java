package com.redhat.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ThreadPoolExecutor;

import javax.persistence.EntityManager;

import org.infinispan.Cache;

/**
 * The library's example: its four jobs used as a caller would.
 */
public class Example {

	/**
	 * A caller's handle: each key of the map given to init names a persistence unit.
	 */
	static class Handle extends AbstractEntityManagerFactoryHandle implements ConfigMap {
		/**
		 * Stores the map in the inherited configMap field, which start() reads, so init must be
		 * called before start.
		 */
		public void init(Map<Object, Object> config) {
			configMap = config;
		}
	}

	public static void main(String[] args) throws Exception {
		Map<Object, Object> units = new HashMap<Object, Object>();
		units.put("orders", "one");
		units.put("customers", "two");
		Handle handle = new Handle();
		handle.init(units);
		handle.start();
		// Each key reaches a separate database, so creating the same item table under both keys
		// does not clash.
		for (Object key : units.keySet()) {
			// Keys are typed Object in the map, so each is cast to the String the handle's lookup
			// takes.
			EntityManager em = handle.getEntityManagerFactory((String) key).createEntityManager();
			em.getTransaction().begin();
			em.createNativeQuery("create table item (name varchar(64))").executeUpdate();
			em.createNativeQuery("insert into item values (?1)").setParameter(1, "first of " + key)
					.executeUpdate();
			em.getTransaction().commit();
			System.out.println(key + ": " + em.createNativeQuery("select name from item").getResultList());
			em.close();
		}

		Properties prop = new Properties();
		prop.setProperty("threadpool.min", "2");
		prop.setProperty("threadpool.max", "4");
		prop.setProperty("threadpool.queue", "8");
		ThreadPool.initThreadPool(prop);
		ThreadPoolExecutor executor = ThreadPool.getThreadPoolExecutor();
		Cache<Object, Object> cache = JDGCacheManager.getInstance().getCache("squares");
		// The count of 5 matches the five tasks below, and each task lowers it only after its put,
		// so zero means all five squares are cached.
		Barrier barrier = new Barrier(5);
		for (int i = 1; i <= 5; i++) {
			int n = i;
			executor.submit(() -> {
				cache.put(n, n * n);
				return barrier.barrier(true);
			});
		}
		// Waits on the barrier's monitor until the tasks have counted it down to zero, rechecking
		// after each wake-up.
		synchronized (barrier) {
			while (barrier.barrier(false) > 0) {
				barrier.wait();
			}
		}
		// The TreeMap sorts keys 1 to 5 for printing, giving {1=1, 2=4, 3=9, 4=16, 5=25}.
		System.out.println("squares: " + new TreeMap<Object, Object>(cache));
		handle.shutDown();
		executor.shutdown();
	}
}
