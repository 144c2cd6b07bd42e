/*
 * Collects items in a deque and hands the whole batch to a consumer, either on a fixed-interval
 * timer or about 100 ms after an add. Adds, polls and flushes share one lock. Every flush runs on
 * the serial executor, passes the consumer a copy of the deque, and then empties it.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BatchQueue<DataT> {

  public final Object lock = new Object();

  /**
   * Items are pushed to the front, so the newest item comes first both in poll and in the copy
   * given to the consumer.
   */
  public final ArrayDeque queue = new ArrayDeque<>();

  public final TimeUnit unit;

  public final BatchConsumer<DataT> consumer;

  public final AtomicBoolean flushing = new AtomicBoolean(false);

  public final long interval;

  public boolean scheduled = false;

  public BatchQueue(final long interval, @NonNull TimeUnit unit, @NonNull BatchConsumer<DataT> consumer) {
    this.interval = interval;
    this.unit = unit;
    this.consumer = consumer;
  }

  public final void flushAsync() {
    ExecutorHolder.getSerialExecutor().submit(this::flush);
  }

  public long getInterval() {
    return interval;
  }

  public void add(DataT data) {
    if (data == null) {
      return;
    }

    synchronized (lock) {
      queue.push(data);
    }
  }

  public final void scheduleFlush(boolean delay) {
    if (queue.isEmpty()) {
      // No need to schedule this
      return;
    }
    // Returns early while the flushing flag is already set; this call leaves the flag unchanged
    // either way.
    if (flushing.compareAndSet(true, true)) {
      // Already flushing
      return;
    }

    final Runnable job = this::flushAsync;

    if (delay) {
      ExecutorHolder.getScheduledExecutor()
            .schedule(job, 100, TimeUnit.MILLISECONDS);
    } else {
      // The immediate path still only submits to the serial executor, so flush never runs on the
      // caller's thread.
      job.run();
    }
  }

  @Nullable
  public DataT poll() {
    synchronized (lock) {
      if (queue.size() > 0) {
        return (DataT) queue.pop();
      }
      return null;
    }
  }

  public void startPeriodicFlush() {
    // The scheduled flag stops a second call from registering a second timer; interval is passed
    // as both timing arguments.
    if (!scheduled) {
      scheduled = true;
      ThreadDispatcher.scheduleWithFixedDelay2(
          new Runnable() {
            @Override
            public void run() {
              scheduleFlush(false);
            }
          },
          interval,
          interval,
          unit
      );
    }
  }

  public final void flush() {
    synchronized (lock) {
      try {
        // The consumer gets a clone, and the finally clears the queue even when consume throws, so
        // a failed batch is dropped rather than retried.
        consumer.consume(queue.clone());
      } catch (Exception ignore) {
      } finally {
        queue.clear();
        flushing.set(false);
      }
    }
  }

  public TimeUnit getUnit() {
    return unit;
  }

  public void addAndSchedule(DataT data) {
    if (data == null) {
      return;
    }

    synchronized (lock) {
      queue.push(data);
    }

    scheduleFlush(true);
  }

  public interface BatchConsumer<T> {

    void consume(ArrayDeque<T> data);
  }
}
