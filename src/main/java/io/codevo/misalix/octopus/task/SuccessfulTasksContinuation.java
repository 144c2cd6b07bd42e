/*
 * Continuation that ignores the task it receives and returns the tasks from the held collection
 * that report success when then runs, in iteration order.
 */
package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

final class SuccessfulTasksContinuation<TResult extends Task<TResult>>
        implements Continuation<Void, List<TResult>> {
  public final Collection tasks;

  public SuccessfulTasksContinuation(Collection tasks) {
    this.tasks = tasks;
  }

  @Override
  public List<TResult> then(@NonNull Task<Void> task) throws Exception {
    List successfulTasks = new LinkedList<TResult>();
    // Tasks whose isSuccessful is false are left out, and an empty collection gives an empty list.
    for (Object tmp : tasks) {
      Task task1 = (Task) tmp;
      if (task1.isSuccessful()) {
        successfulTasks.add(task1);
      }
    }
    return successfulTasks;
  }
}
