/*
 * A startable and stoppable service that returns an EntityManagerFactory for a key.
 */
package com.redhat.utils;

import javax.persistence.EntityManagerFactory;

public interface EntityManagerFactoryHandle extends ServiceHandle {

	EntityManagerFactory getEntityManagerFactory(String key);
}
