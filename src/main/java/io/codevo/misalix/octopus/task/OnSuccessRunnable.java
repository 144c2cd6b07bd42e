package io.codevo.misalix.octopus.task;

final class OnSuccessRunnable<TResult> implements Runnable {

  public final Task<TResult> task;
  public final OnSuccessTaskHandler<TResult> handler;

  public OnSuccessRunnable(OnSuccessTaskHandler<TResult> handler, Task<TResult> task) {
    this.handler = handler;
    this.task = task;
  }

  @Override
  public final void run() {
    synchronized (handler.getLock()) {
      if (handler.getListener() != null) {
        // Runs under the lock, so cancel() waits until this callback ends.
        handler.getListener().onSuccess((TResult) task.getResult());
      }
    }
  }
}
