package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

/**
 * Producer side of a Task: the holder completes the task it hands out with getTask().
 */
public class TaskCompletionSource<TResult> {

    private final SimpleTask<TResult> task = new SimpleTask<>();

    @NonNull
    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public void setException(@NonNull Exception e) {
        task.setException(e);
    }

    public boolean trySetException(@NonNull Exception e) {
        return task.trySetException(e);
    }
}
