/*
 * A shared countdown. barrier(true) lowers the count by one and wakes any threads waiting on this
 * object, while barrier(false) only reads the count.
 */
package com.redhat.utils;

public class Barrier {
	private int count;

	public Barrier() {
		super();
		count = 1;
	}

	public Barrier(int c) {
		super();
		if (c < 1) {
			c = 1;
		}
		count = c;
	}

	public synchronized void setCount(int c) {
		if (c < 0) {
			c = 0;
		}
		count = c;
	}

	public int barrier(boolean notify) throws InterruptedException {
		if (notify) {
			synchronized (this) {
				count--;
				notifyAll();
				
			}
		}
		return count;
	}

}
