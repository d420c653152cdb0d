/*
 * Tests Barrier: another thread's two barrier(true) calls count a barrier of 2 down to 0 while
 * this thread waits on its monitor, and out-of-range counts are adjusted as asserted.
 */
package com.redhat.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class BarrierTest {

	@Test(timeout = 10000)
	public void barrierTrueLowersTheCountAndWakesAWaiter() throws Exception {
		Barrier barrier = new Barrier(2);
		Thread other = new Thread(() -> {
			try {
				barrier.barrier(true);
				barrier.barrier(true);
			} catch (InterruptedException e) {
			}
		});
		// wait() needs the barrier's monitor, and the loop rechecks the count after each wake-up
		// because a wake can come before it reaches zero.
		synchronized (barrier) {
			other.start();
			while (barrier.barrier(false) > 0) {
				barrier.wait();
			}
		}
		assertEquals(0, barrier.barrier(false));
	}

	@Test
	public void countsAreKeptInRange() throws Exception {
		// A starting count of 0 is expected to come back as 1, and a negative count set later as
		// 0.
		assertEquals(1, new Barrier(0).barrier(false));
		Barrier barrier = new Barrier();
		barrier.setCount(-3);
		assertEquals(0, barrier.barrier(false));
	}
}
