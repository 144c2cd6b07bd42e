/*
 * Runs a Callable on whichever thread executes this Runnable and stores its value, or any
 * Exception it throws, in the given SimpleTask.
 */
package io.codevo.misalix.octopus.task;

import java.util.concurrent.Callable;

final class CallableTaskRunner<TResult> implements Runnable {
  public final SimpleTask task;
  public final Callable callable;

  public CallableTaskRunner(SimpleTask task, Callable callable) {
    this.task = task;
    this.callable = callable;
  }

  @Override
  public final void run() {
    try {
      task.setResult(callable.call());
    } catch (Exception ex) {
      task.setException(ex);
    }
  }
}
