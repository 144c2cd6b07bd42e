/*
 * TaskExecutor that discards every runnable without running it, so submitted work never executes.
 */
package io.codevo.misalix.octopus.internal;

public class NoOpExecutor implements TaskExecutor {

  @Override
  public void execute(Runnable runnable) {
    // no-op
  }
}
