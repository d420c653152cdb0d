/*
 * Keeps EntityManagerFactory instances by key, built from configMap entries that map a key to a
 * persistence unit name. configMap must be filled before start, because the constructor leaves it
 * null. start builds one factory per entry, getEntityManagerFactory looks one up, and shutDown
 * closes those still open.
 */
package com.redhat.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

public abstract class AbstractEntityManagerFactoryHandle implements
		EntityManagerFactoryHandle {

	protected Map<String, EntityManagerFactory> map;
	protected Map<Object, Object> configMap;

	protected AbstractEntityManagerFactoryHandle() {
		super();
		this.map = new HashMap<String, EntityManagerFactory>();
	}

	protected abstract void init(Map<Object, Object> config);

	public EntityManagerFactory getEntityManagerFactory(String key) {
		return map.get(key);
	}

	public void start() {
		// Keys and values are cast to String, so entries of any other type throw
		// ClassCastException.
		for (Entry<Object, Object> entry : configMap.entrySet()) {
			String key = (String) entry.getKey();
			String unit = (String) entry.getValue();
			EntityManagerFactory emf = Persistence.createEntityManagerFactory(unit);
			map.put(key, emf);
		}
	}

	public void shutDown() {
		for (Entry<String, EntityManagerFactory> entry : map.entrySet()) {
			EntityManagerFactory emf = entry.getValue();
			if (emf != null && emf.isOpen()) {
				emf.close();
			}
		}
	}

}
