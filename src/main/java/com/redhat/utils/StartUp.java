/*
 * Lifecycle hook that brings a service into use.
 */
package com.redhat.utils;

public interface StartUp {

	void start();
}
