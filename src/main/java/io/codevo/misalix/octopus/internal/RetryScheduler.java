/*
 * Runs a task after a delay that grows exponentially with the counter's attempt count. Each call
 * uses a fresh single-thread scheduler that is shut down once the task has run.
 */
package io.codevo.misalix.octopus.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

public class RetryScheduler implements TaskRunner {

    /**
     * Returns round(limit * backoffFactor^maxAttempts) plus 0 to 999 ms of random jitter. For
     * example, 100, 2.0 and 3 give 800 plus jitter. The long from Math.round is narrowed to int,
     * which wraps for very large attempt counts.
     */
    public static int computeBackoff(int limit, double backoffFactor, int maxAttempts) {
        int baseDelay = (int) Math.round(limit * Math.pow(backoffFactor, maxAttempts));
        return baseDelay + ThreadLocalRandom.current().nextInt(0, 1000);
    }

    @Override
    public void execute(Counter counter, Runnable runnable) {

        // Holds the delay in milliseconds: 100 when count1 is at most 1, otherwise for example
        // count1 = 2 gives 400 plus jitter.
        int backoffFactor = 100;
        if (counter.getCount1() > 1) {
            backoffFactor = computeBackoff(backoffFactor, 2.0,
                    counter.getCount1());
        }
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        Log2.logTrace("#NET11#" + backoffFactor);
        executor.schedule(()
                -> runAndShutdown(runnable, executor), backoffFactor, TimeUnit.MILLISECONDS);
    }

    /**
     * Shutting down in finally lets the scheduler's thread exit even when the task throws.
     */
    public static void runAndShutdown(Runnable task, ScheduledExecutorService executor) {
        try {
            task.run();
        } finally {
            executor.shutdown();
        }
    }
}
