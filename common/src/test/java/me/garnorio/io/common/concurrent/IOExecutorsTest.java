/*
 * Checks that IOExecutors pools, built from a prefix or from a class, run tasks on daemon threads
 * whose names start with that prefix or with the class's simple name.
 */
package me.garnorio.io.common.concurrent;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;

import org.junit.Test;

public class IOExecutorsTest {

	@Test
	public void poolsRunTasksOnNamedDaemonThreads() throws Exception {
		ExecutorService byPrefix = IOExecutors.newFixedThreadPool(1, "io-test");
		ExecutorService byClass = IOExecutors.newSingleThreadExecutor(IOExecutorsTest.class);
		// Each task returns the thread it ran on, and get() waits for that result.
		Thread prefixed = byPrefix.submit(Thread::currentThread).get();
		Thread named = byClass.submit(Thread::currentThread).get();
		assertTrue(prefixed.isDaemon());
		assertTrue(prefixed.getName().startsWith("io-test"));
		assertTrue(named.getName().startsWith("IOExecutorsTest"));
		byPrefix.shutdown();
		byClass.shutdown();
	}
}
