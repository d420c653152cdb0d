/*
 * Lifecycle hook that releases a service's resources.
 */
package com.redhat.utils;

public interface ShutDown {

	void shutDown();
}
