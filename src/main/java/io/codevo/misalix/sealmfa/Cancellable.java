package io.codevo.misalix.sealmfa;

import java.util.concurrent.TimeUnit;

/** Contract for cancelling a pending 'job'. */
@Internal
public interface Cancellable {
  /** Cancels an underlying process. */
  void cancel();

  /**
   * Sets a timeout for the underlying job.
   *
   * @param time the amount of time
   * @param units the time units e.g. {@link TimeUnit#SECONDS} ...
   */
  Cancellable setTimeout(long time, TimeUnit units);
}
