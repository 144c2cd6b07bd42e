package io.codevo.misalix.octopus.task;

final class OnFailureRunnable implements Runnable {

  public final OnFailureTaskHandler handler;
  public final Task<?> result;

  public OnFailureRunnable(OnFailureTaskHandler handler, Task<?> result) {
    this.handler = handler;
    this.result = result;
  }

  @Override
  public final void run() {
    synchronized(OnFailureTaskHandler.getLock(this.handler)) {
      if(OnFailureTaskHandler.getListener(this.handler) != null) {
        // Passes the task's exception. A null listener is skipped, as after cancel().
        OnFailureTaskHandler.getListener(this.handler).onFailure(result.getException());
      }
    }
  }
}
