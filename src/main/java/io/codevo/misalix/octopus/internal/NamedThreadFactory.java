/*
 * Creates pool threads named from a unique prefix plus a running count. Each thread goes into the
 * security manager's thread group when one is set, and otherwise into the creating thread's group.
 * Every thread is made non-daemon, given the factory's priority, and given a handler that drops
 * uncaught exceptions.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);

    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory() {
        // Priority 1 is Thread.MIN_PRIORITY, so threads from the default factory run at the lowest
        // priority.
        this("ArmadilloPool", 1);
    }

    public NamedThreadFactory(String name, int priority) {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        namePrefix = UniqueIdGenerator.nextUniqueId(name);
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 lets the runtime choose its default. Names run prefix-t-1, prefix-t-2
        // and so on, counted separately for each factory instance.
        Thread t = new Thread(group, r,
                namePrefix + "-t-" + threadNumber.getAndIncrement(),
                0);

        // Uncaught exceptions in pool threads are ignored
        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull final Throwable ex) {
            }
        });

        // A new thread takes its daemon status from the thread that creates it, so it is reset
        // here to keep pool threads non-daemon whoever calls newThread.
        if (t.isDaemon())
            t.setDaemon(false);

        if (t.getPriority() != priority)
            t.setPriority(priority);

        return t;
    }
}
