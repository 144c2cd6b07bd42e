package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Forwards every finished task, whatever its outcome.
 */
final class OnCompleteTaskHandler<TResult> implements TaskHandler<TResult> {


    public final Executor executor;
    public final Object lock = new Object();
    public OnCompleteListener<TResult> listener;

    public OnCompleteTaskHandler(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public final void handleResult(@NonNull Task<TResult> task) {
        synchronized(this.lock) {
            if(this.listener == null) {
                return;
            }
        }

        // The runnable checks the listener again because cancel() may run before the executor
        // does.
        this.executor.execute(new OnCompleteRunnable<>(this, task));
    }

    @Override
    public final void cancel() {
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    public Object getLock() {
        return lock;
    }

    public OnCompleteListener<TResult> getListener() {
        return listener;
    }

}
