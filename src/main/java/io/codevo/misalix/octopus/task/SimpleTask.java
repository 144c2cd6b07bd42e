/*
 * All completion state is written under one lock, and the first of trySetResult, trySetException
 * or trySetCanceled to find the task incomplete wins; later calls return false. Handlers are
 * queued in a HandlerBucket. Dispatch happens outside the lock, both after completion and after
 * each handler added to a completed task, so listeners added late still get the outcome. Listeners
 * given no executor go through TaskExecutors.a, which posts to the main thread.
 */
package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task behind TaskCompletionSource. It completes once (result, exception or cancel); then
 * the queued handlers are dispatched.
 */
final class SimpleTask<TResult> extends Task<TResult> {

    /**
     * Held while the completion fields are written.
     */
    private final Object lock = new Object();
    private final HandlerBucket<TResult> handlers = new HandlerBucket<>();
    /**
     * Set once by whichever try method wins and never reset.
     */
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // A completed task with a null result still counts as successful; only a cancel or an
            // exception makes it unsuccessful.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            // A call before completion is rejected through Preconditions.checkState. Cancel is
            // checked before the stored exception, which comes back wrapped in
            // RuntimeExecutionException.
            Preconditions.checkState(complete, "Task is not yet complete");
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Nullable
    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.a, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        return addHandler(new OnSuccessTaskHandler<TResult>(executor, (OnSuccessListener<TResult>) listener));
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.a, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        return addHandler(new OnFailureTaskHandler<TResult>(executor, listener));
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.a, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnCompleteListener(@NonNull Executor executor, @NonNull OnCompleteListener<TResult> listener) {
        return addHandler(new OnCompleteTaskHandler<TResult>(executor, listener));
    }

    @NonNull
    @Override
    public Task<TResult> addOnCanceledListener(@NonNull OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.a, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnCanceledListener(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        return addHandler(new OnCancelledTaskHandler<TResult>(executor, listener));
    }

    private Task<TResult> addHandler(TaskHandler<TResult> handler) {
        // The handler is enqueued first and then dispatched if the task is complete, so a handler
        // added after completion is not left waiting.
        handlers.enqueue(handler);
        dispatchIfComplete();
        return this;
    }

    public void setResult(TResult value) {
        // Throws through Preconditions.checkState when the task has already completed, for example
        // on a second setResult, whereas trySetResult returns false in that case.
        Preconditions.checkState(trySetResult(value), "Task is already complete");
    }

    public void setException(@NonNull Exception e) {
        Preconditions.checkState(trySetException(e), "Task is already complete");
    }

    public boolean trySetResult(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            // The complete flag and the value are written together under the lock, so no reader
            // sees a complete task without its result; dispatch runs after the lock is released.
            complete = true;
            result = value;
        }
        handlers.dispatch(this);
        return true;
    }

    public boolean trySetException(@NonNull Exception e) {
        // A null exception is rejected up front, since a complete task with a null exception would
        // read as successful.
        Preconditions.checkNotNull(e, "Exception must not be null");
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        handlers.dispatch(this);
        return true;
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            // Cancel leaves result and exception null, so getResult then throws
            // CancellationException.
            canceled = true;
        }
        handlers.dispatch(this);
        return true;
    }

    private void dispatchIfComplete() {
        synchronized (lock) {
            // Nothing to dispatch yet; the try methods dispatch the queued handlers when the task
            // completes.
            if (!complete) {
                return;
            }
        }
        handlers.dispatch(this);
    }
}
