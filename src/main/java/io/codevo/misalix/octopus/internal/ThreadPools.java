/*
 * Holds three shared executors, created once when the class loads, each using a named thread
 * factory; the getters always return those same instances.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    /**
     * The cached pool creates threads as needed without a fixed cap, at minimum priority.
     */
    public static final ExecutorService cachedExecutor = Executors.newCachedThreadPool(new NamedThreadFactory("OctALR", Thread.MIN_PRIORITY));
    /**
     * One worker thread runs tasks one at a time, in the order they were submitted.
     */
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("OctA", Thread.NORM_PRIORITY));
    public static final ExecutorService workerExecutor = ExecutorHolder.newBoundedExecutor(0, 10, 30, new NamedThreadFactory("OctACC", Thread.NORM_PRIORITY));

    public static ExecutorService getWorkerExecutor() {
        return workerExecutor;
    }

    public static ExecutorService getSingleExecutor() {
        return singleExecutor;
    }

    public static ExecutorService getCachedExecutor() {
        return cachedExecutor;
    }
}
