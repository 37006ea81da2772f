/*
 * Builds JDK thread pools whose threads come from an IOThreadFactory, named either from a class or
 * from a string prefix. Each pool kind has a Class overload and a String overload that differ only
 * in how the factory is built.
 */
package me.garnorio.io.common.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池工厂
 */
public final class IOExecutors {

	/**
	 * Keeps threadCount core threads for delayed or periodic tasks.
	 */
	public static final ScheduledExecutorService newScheduledExecutorService(int threadCount, Class clazz) {
		return Executors.newScheduledThreadPool(threadCount, new IOThreadFactory(clazz));
	}

	public static final ScheduledExecutorService newScheduledExecutorService(int threadCount, String prefix) {
		return Executors.newScheduledThreadPool(threadCount, new IOThreadFactory(prefix));
	}

	/**
	 * Creates threads on demand and reuses idle ones, so thread count is unbounded.
	 */
	public static final ExecutorService newCachedExecutorService(String prefix) {
		return Executors.newCachedThreadPool(new IOThreadFactory(prefix));
	}

	public static final ExecutorService newCachedExecutorService(Class clazz) {
		return Executors.newCachedThreadPool(new IOThreadFactory(clazz));
	}

	/**
	 * Runs tasks one at a time in submission order.
	 */
	public static final ExecutorService newSingleThreadExecutor(Class clazz) {
		return Executors.newSingleThreadExecutor(new IOThreadFactory(clazz));
	}

	public static final ExecutorService newSingleThreadExecutor(String prefix) {
		return Executors.newSingleThreadExecutor(new IOThreadFactory(prefix));
	}

	/**
	 * Holds exactly threadCount threads; Executors rejects a threadCount of zero or less with
	 * IllegalArgumentException.
	 */
	public static final ExecutorService newFixedThreadPool(int threadCount, Class clazz) {
		return Executors.newFixedThreadPool(threadCount, new IOThreadFactory(clazz));
	}

	public static final ExecutorService newFixedThreadPool(int threadCount, String prefix) {
		return Executors.newFixedThreadPool(threadCount, new IOThreadFactory(prefix));
	}
}
