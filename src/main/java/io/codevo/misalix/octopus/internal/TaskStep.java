package io.codevo.misalix.octopus.internal;

import androidx.annotation.Nullable;

import io.codevo.misalix.octopus.task.Task;

public interface TaskStep<TResult> {
  /**
   * Produces the task for the next step from the previous one.
   *
   * @param context The context of the step.
   * @param input The previous task.
   * @return {@code Task<TResult>} A new task representing the next step.
   */
  Task<TResult> execute(Counter context, @Nullable Task<TResult> input);
}
