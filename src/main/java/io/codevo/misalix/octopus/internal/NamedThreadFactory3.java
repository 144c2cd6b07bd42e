/*
 * Thread factory producing daemon threads at priority 9. Each thread is named from a prefix
 * derived once per factory through UniqueIdGenerator, then "-t-" and a counter starting at 1, so
 * threads from one factory end in -t-1, -t-2 and so on.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

class NamedThreadFactory3 implements ThreadFactory {
    public final AtomicLong counter = new AtomicLong(1);
    public final String namePrefix;
    public final ThreadGroup group;

    public NamedThreadFactory3(String namePrefix) {
        final SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the creating
        // thread's group.
        group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = UniqueIdGenerator.nextUniqueId(namePrefix);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A stackSize of 0 requests the platform default stack size.
        final Thread thread = new Thread(group, runnable, namePrefix+"-t-"+counter.getAndIncrement(), 0);
        // The handler is empty, so an uncaught exception ends the thread without being logged or
        // rethrown.
        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
            }
        });
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Every thread ends up as a daemon, so these threads never keep the process alive on their
        // own.
        thread.setDaemon(true);
        // Priority 9 is one below Thread.MAX_PRIORITY (10).
        if (thread.getPriority() != 9) {
            thread.setPriority(9);
        }
        return thread;
    }
}
