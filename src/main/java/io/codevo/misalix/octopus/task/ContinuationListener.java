/*
 * Acts as the handler queued on the previous task. Once the continuation has returned its own
 * task, it also serves as that task's success, failure and cancel listener, forwarding each
 * outcome into continuationTask.
 */
package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a task-returning continuation once the previous task completes, and completes
 * its own task with the outcome of the task the continuation returned.
 */
final class ContinuationListener<TResult, TContinuationResult>
        implements TaskHandler<TResult>, OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {

    private final Executor executor;
    private final Continuation<TResult, Task<TContinuationResult>> continuation;
    private final SimpleTask<TContinuationResult> continuationTask;

    public ContinuationListener(@NonNull Executor executor,
                                @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
                                @NonNull SimpleTask<TContinuationResult> continuationTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.continuationTask = continuationTask;
    }

    public Continuation<TResult, Task<TContinuationResult>> getContinuation() {
        return continuation;
    }

    @Override
    public void handleResult(@NonNull Task<TResult> task) {
        // The continuation is not run here; it is handed, with the finished task, to a
        // ContinuationTaskRunner on the given executor.
        executor.execute(new ContinuationTaskRunner<TResult, TContinuationResult>(this, task));
    }

    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        // setResult and setException throw if continuationTask is already complete, while
        // onCanceled uses trySetCanceled and so leaves a completed task untouched.
        continuationTask.setResult(result);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        continuationTask.setException(e);
    }

    @Override
    public void onCanceled() {
        continuationTask.trySetCanceled();
    }
}
