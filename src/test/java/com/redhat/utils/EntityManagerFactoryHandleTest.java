/*
 * Tests that the handle opens one entity manager factory per key of its config map, each reaching
 * its own database, and closes them all on shutdown.
 */
package com.redhat.utils;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.junit.Test;

public class EntityManagerFactoryHandleTest {

	@Test
	public void opensOneFactoryPerKeyAndClosesThemAll() {
		Map<Object, Object> units = new HashMap<Object, Object>();
		units.put("a", "one");
		units.put("b", "two");
		Example.Handle handle = new Example.Handle();
		handle.init(units);
		handle.start();
		EntityManagerFactory a = handle.getEntityManagerFactory("a");
		EntityManagerFactory b = handle.getEntityManagerFactory("b");
		// The database name is expected to be the unit value in upper case, so "one" under key "a"
		// gives "ONE".
		assertEquals("ONE", database(a));
		assertEquals("TWO", database(b));
		// Factories are found by map key, not by unit value, so asking for "one" gives null.
		assertNull(handle.getEntityManagerFactory("one"));
		handle.shutDown();
		assertFalse(a.isOpen());
		assertFalse(b.isOpen());
		// A second shutDown after every factory is closed must not throw.
		handle.shutDown();
	}

	/**
	 * Opens a short-lived entity manager to ask which database the factory reaches, and closes it
	 * before returning.
	 */
	private static Object database(EntityManagerFactory emf) {
		EntityManager em = emf.createEntityManager();
		Object name = em.createNativeQuery("select database()").getSingleResult();
		em.close();
		return name;
	}
}
