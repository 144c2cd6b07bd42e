/*
 * Runs a continuation against a finished task and attaches the listener to the task the
 * continuation returns. Exceptions thrown by the continuation go straight to the listener: a
 * RuntimeExecutionException is unwrapped to its cause when that cause is an Exception, and a
 * CancellationException is reported through onCanceled.
 */
package io.codevo.misalix.octopus.task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationTaskRunner<TResult, TContinuationResult> implements Runnable {
  public final ContinuationListener listener;
  public final Task previousTask;

  public ContinuationTaskRunner(ContinuationListener listener, Task previousTask) {
    this.listener = listener;
    this.previousTask = previousTask;
  }

  @Override
  public final void run() {
    Task task;

    try {
      task = (Task) listener.getContinuation().then(previousTask);
    } catch (RuntimeExecutionException ex) {
      if (ex.getCause() instanceof Exception) {
        listener.onFailure((Exception) ex.getCause());
      } else {
        listener.onFailure(ex);
      }
      return;
    } catch (CancellationException ignore) {
      listener.onCanceled();
      return;
    } catch (Exception ex) {
      listener.onFailure(ex);
      return;
    }
    // A null result cannot be chained to, so it is reported as a failure and the listener still
    // receives an outcome.
    if (task == null) {
      listener.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }
    // The returned task's success, failure or cancellation all reach the same listener through the
    // executor TaskExecutors.b.
    Executor executor = TaskExecutors.b;
    task.addOnSuccessListener(executor, listener);
    task.addOnFailureListener(executor, listener);
    task.addOnCanceledListener(executor, listener);
  }
}
