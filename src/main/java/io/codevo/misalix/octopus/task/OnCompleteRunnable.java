package io.codevo.misalix.octopus.task;

final class OnCompleteRunnable<TResult> implements Runnable {

  public final Task<TResult> task;
  public final OnCompleteTaskHandler<TResult> handler;

  public OnCompleteRunnable(OnCompleteTaskHandler<TResult> handler, Task<TResult> task) {
    this.handler = handler;
    this.task = task;
  }
  
  @Override
  public final void run() {
    // Holding the lock makes cancel() wait until a running callback ends.
    synchronized (handler.getLock()) {
      if (handler.getListener() != null) {
        handler.getListener().onComplete(this.task);
      }
    }
  }
}
