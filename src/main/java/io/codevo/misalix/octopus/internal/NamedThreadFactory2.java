/*
 * Creates threads that share one thread group and all run as non-daemon threads at one fixed
 * priority. Each gets a numbered name under a prefix that UniqueIdGenerator derives from the given
 * name.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadGroup group;
    /**
     * Starts at 1; getAndIncrement keeps numbers distinct when threads are created concurrently.
     */
    public final AtomicLong threadNumber = new AtomicLong(1);
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory2(String name) {
        // Defaults to Thread.NORM_PRIORITY.
        this(name, Thread.NORM_PRIORITY);
    }

    public NamedThreadFactory2(String name, int priority) {
        SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's group when one is installed, otherwise the creating thread's
        // group.
        group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        namePrefix = UniqueIdGenerator.nextUniqueId(name);
        this.priority = priority;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        // Names take the form prefix + "-t-" + number, so prefix P gives P-t-1 and then P-t-2. A
        // stack size of 0 means the platform default.
        Thread newThread = new Thread(group, runnable, namePrefix + "-t-" + threadNumber.getAndIncrement(), 0);
        // An exception escaping the runnable ends the thread and is dropped here with no further
        // handling.
        newThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
            }
        });
        // A new thread inherits daemon status and priority from its creating thread, so both are
        // set explicitly.
        if (newThread.isDaemon()) {
            newThread.setDaemon(false);
        }
        if (newThread.getPriority() != priority) {
            newThread.setPriority(priority);
        }
        return newThread;
    }
}
