/*
 * Contract for types that take their settings from a key-value map.
 */
package com.redhat.utils;

import java.util.Map;

public interface ConfigMap {

	void init(Map<Object, Object> config);

}
