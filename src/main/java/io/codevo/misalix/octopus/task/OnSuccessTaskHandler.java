package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Forwards only successful tasks and passes their result on.
 */
final class OnSuccessTaskHandler<TResult> implements TaskHandler<TResult> {

  public final Object lock = new Object();
  public final Executor executor;
  public OnSuccessListener listener;

  public OnSuccessTaskHandler(Executor executor, OnSuccessListener<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void handleResult(@NonNull Task<TResult> task) {
    if (task.isSuccessful()) {
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }

      // The runnable checks the listener again because cancel() may run before the executor does.
      executor.execute(new OnSuccessRunnable<>(this, task));
    }
  }

  @Override
  public final void cancel() {
    synchronized (lock) {
      listener = null;
    }
  }

  public Object getLock() {
    return lock;
  }

  public OnSuccessListener getListener() {
    return listener;
  }
}
