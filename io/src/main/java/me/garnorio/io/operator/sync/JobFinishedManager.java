package me.garnorio.io.operator.sync;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.garnorio.io.common.concurrent.IOExecutors;

/**
 * Runs jobs one at a time, in the order given, on its own daemon thread; jobs still queued finish
 * before the JVM exits.
 */
public final class JobFinishedManager {
    private static final JobFinishedManager INSTANCE = new JobFinishedManager();

    private final ExecutorService executor = IOExecutors.newSingleThreadExecutor(JobFinishedManager.class);

    private JobFinishedManager() {
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            executor.shutdown();
            try {
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }));
    }

    public static JobFinishedManager getInstance() {
        return INSTANCE;
    }

    public void finish(Runnable job) {
        executor.execute(job);
    }
}
