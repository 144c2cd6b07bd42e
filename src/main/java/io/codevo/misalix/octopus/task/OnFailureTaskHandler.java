package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Forwards only tasks that are neither successful nor cancelled.
 */
final class OnFailureTaskHandler<TResult> implements TaskHandler<TResult> {

  // Guarded by { lock }
  public OnFailureListener listener;
  public final Executor executor;
  public final Object lock = new Object();

  public OnFailureTaskHandler(Executor executor, OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void handleResult(@NonNull Task<TResult> task) {
    if (!task.isSuccessful() && !task.isCanceled()) {
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }

      // The runnable checks the listener again because cancel() may run before the executor does.
      executor.execute(new OnFailureRunnable(this, task));
    }
  }
  
  @Override
  public final void cancel() {
    synchronized (lock) {
      listener = null;
    }
  }


  public static Object getLock(OnFailureTaskHandler taskHandler) {
    return taskHandler.lock;
  }

  public static OnFailureListener getListener(OnFailureTaskHandler taskHandler) {
    return taskHandler.listener;
  }
}
