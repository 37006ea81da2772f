package me.garnorio.io.common.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread from the prefix, or the class's simple name, and a running number; every
 * thread is a daemon, so a pool of this library never holds the JVM open.
 */
public final class IOThreadFactory implements ThreadFactory {

	private final AtomicInteger count = new AtomicInteger();
	private final String prefix;

	public IOThreadFactory(Class clazz) {
		this(clazz.getSimpleName());
	}

	public IOThreadFactory(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public Thread newThread(Runnable runnable) {
		Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
		thread.setDaemon(true);
		return thread;
	}
}
