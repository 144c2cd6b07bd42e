package io.codevo.misalix.octopus.task;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Forwards only cancelled tasks, through the given executor.
 */
final class OnCancelledTaskHandler<TResult> implements TaskHandler<TResult> {


    public final Executor executor;
    public final Object lock = new Object();
    public OnCanceledListener listener;

    public OnCancelledTaskHandler(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public final void handleResult(@NonNull Task<TResult> task) {
        if(task.isCanceled()) {
            synchronized(this.lock) {
                if(this.listener == null) {
                    return;
                }
            }

           // The check above is only an early exit. The runnable checks again because cancel() may
           // come in between.
           this.executor.execute(new OnCanceledRunnable(this));
        }

    }

    @Override
    public final void cancel() {
        synchronized(this.lock) {
            this.listener = null;
        }
    }

    public static Object getLock(OnCancelledTaskHandler taskHandler) {
        return taskHandler.lock;
    }

    public static OnCanceledListener getListener(OnCancelledTaskHandler taskHandler) {
        return taskHandler.listener;
    }
}
