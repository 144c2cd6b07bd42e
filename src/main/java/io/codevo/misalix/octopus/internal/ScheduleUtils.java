/*
 * Provides static helpers that submit work to the one executor that
 * ExecutorHolder.getScheduledExecutor() returns. Every helper except executeNow returns the
 * ScheduledFuture, so callers can cancel the work or wait for it.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ScheduleUtils {

    /**
     * Not meant to be initialized
     * @throws InstantiationException
     */
    public ScheduleUtils() throws InstantiationException {
        // The constructor always throws, so every member has to be used statically.
        throw new InstantiationException("This class should not be initialized");
    }

    @NonNull
    public static ScheduledFuture<?> scheduleAtFixedRate2(@NonNull Runnable runnable, long initialDelay, long period, @NonNull TimeUnit timeUnit) {
        // Fixed rate counts the period from each start. With a 60 s period, a run that takes 70 s
        // makes the next run start right after it ends, and runs never overlap. An exception in
        // one run cancels all later runs.
        return ExecutorHolder.getScheduledExecutor().scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
    }

    @NonNull
    public static ScheduledFuture<?> scheduleOnce(@NonNull Runnable runnable, long delay, @NonNull TimeUnit timeUnit) {
        return ExecutorHolder.getScheduledExecutor().schedule(runnable, delay, timeUnit);
    }

    @NonNull
    public static <V> ScheduledFuture<V> scheduleCallable(@NonNull Callable<V> callable, long delay, @NonNull TimeUnit timeUnit) {
        return ExecutorHolder.getScheduledExecutor().schedule(callable, delay, timeUnit);
    }

    public static void executeNow(@NonNull Runnable runnable) {
        // A zero delay runs the task as soon as a pool thread is free. Because the future is
        // dropped, the caller can neither cancel the task nor see an exception it throws.
        ExecutorHolder.getScheduledExecutor().schedule(runnable, 0, TimeUnit.SECONDS);
    }

    @NonNull
    public static ScheduledFuture<?> scheduleWithFixedDelay2(@NonNull Runnable runnable, long initialDelay, long delay,
                                                           @NonNull TimeUnit timeUnit) {
        // Fixed delay waits after each run ends. With a 10 s delay and a 3 s run, each run starts
        // 13 s after the previous start.
        return ExecutorHolder.getScheduledExecutor().scheduleWithFixedDelay(runnable, initialDelay,
                delay, timeUnit);
    }

}
