/*
 * Creates the shared thread pools once in the static initializer and exposes each through a
 * getter, so every caller shares the same threads. Two single-thread executors run tasks one at a
 * time in submission order. Two cached pools grow on demand, one bounded pool caps its threads at
 * ten, and a scheduled pool is sized to the processor count.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {
    public static final ExecutorService clientExecutor;
    public static final ExecutorService cachedExecutor;
    public static final ExecutorService ioExecutor;
    public static final ExecutorService namedSerialExecutor;
    public static final ScheduledExecutorService scheduledExecutor;
    public static final ExecutorService serialExecutor;

    public static ExecutorService getSerialExecutor() {
        return serialExecutor;
    }

    public static ExecutorService getNamedSerialExecutor() {
        return namedSerialExecutor;
    }

    public static ExecutorService getCachedExecutor() {
        return cachedExecutor;
    }

    public static ExecutorService getIoExecutor() {
        return ioExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    public static ExecutorService getClientExecutor() {
        return clientExecutor;
    }

    /**
     * Builds a pool that prefers new threads to queueing. The queue refuses an offer while it
     * holds a task, so the executor starts threads up to maximumPoolSize. At the maximum, the
     * rejection handler puts the task into the queue anyway. Example with core 0 and max 10: the
     * first task is queued and a worker is started. Later tasks, arriving while one is queued,
     * start threads until ten exist. After that they are added through put, which does not go
     * through the overridden offer.
     */
    public static ExecutorService newBoundedExecutor(int corePoolSize, int maximumPoolSize, int keepAliveSeconds, ThreadFactory threadFactory) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveSeconds, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>() {
            // Accepts a task only while the queue is empty, so further tasks start new threads up to the maximum.
            @Override
            public boolean offer(Runnable runnable) {
                return isEmpty() && super.offer(runnable);
            }
        }, threadFactory);
        executor.setRejectedExecutionHandler((runnable, pool) -> requeue(runnable, pool));
        return executor;
    }

    /**
     * The queue is an unbounded LinkedBlockingQueue, so put adds the task without the empty check.
     * If the thread is interrupted, the task is not added and the interrupt flag is restored.
     */
    public static void requeue(Runnable runnable, ThreadPoolExecutor pool) {
        try {
            pool.getQueue().put(runnable);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static {
        // Every field is final and assigned once here, when the class is first loaded.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory3("Oct"));
        serialExecutor = newSingleThreadExecutor;
        ExecutorService newSingleThreadExecutor2 = Executors.newSingleThreadExecutor(new NamedThreadFactory2("OctN"));
        namedSerialExecutor = newSingleThreadExecutor2;
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool(new NamedThreadFactory2("OctIN"));
        cachedExecutor = newCachedThreadPool;
        ExecutorService newCachedThreadPool2 = Executors.newCachedThreadPool(new NamedThreadFactory2("OctIO", 2));
        ioExecutor = newCachedThreadPool2;
        // Client pool: no core threads, at most ten threads, and idle threads end after 30
        // seconds.
        ExecutorService newBoundedExecutor = newBoundedExecutor(0, 10, 30, new NamedThreadFactory2("OctMC"));
        clientExecutor = newBoundedExecutor;
        // The core size is the processor count at class load, for example 8 threads on an
        // eight-core device. A ScheduledThreadPoolExecutor does not grow beyond its core size.
        ScheduledExecutorService newScheduledThreadPool = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors(), new NamedThreadFactory2("OctSc"));
        scheduledExecutor = newScheduledThreadPool;
    }
}
