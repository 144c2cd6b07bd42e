package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread, so listeners run inside dispatch.
 */
final class CurrentThreadExecutor implements Executor {
  
  public CurrentThreadExecutor() {
  }

  @Override
  public final void execute(@NonNull Runnable r) {
    r.run();
  }
}
