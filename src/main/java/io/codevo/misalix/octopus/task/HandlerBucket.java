package io.codevo.misalix.octopus.task;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queue of listener handlers for a task. The queue is created on the first enqueue.
 */
final class HandlerBucket<TResult> {


    public final Object lock = new Object();

    public Queue handlers;
    public boolean running;

    public HandlerBucket() {
    }

    /**
     * Add a listener handler to the waiting list.
     */
    public final void enqueue(TaskHandler<TResult> taskHandler) {
        synchronized (lock) {
            if (this.handlers == null) {
                this.handlers = new ArrayDeque();
            }

            this.handlers.add(taskHandler);
        }
    }

    /** Sequentially dispatch the task to each listener. */
    public final void dispatch(Task<TResult> task) {
        synchronized (lock) {
            if (handlers == null || running) {
                return;
            }
            running = true;
        }
        while (true) {
            TaskHandler<TResult> taskHandler;
            synchronized (lock) {
                taskHandler = (TaskHandler<TResult>) handlers.poll();
                if (taskHandler == null) { // There are no more handlers.
                    running = false;
                    return;
                }
            }

            // Called outside the lock, so a handler can enqueue without blocking on it.
            taskHandler.handleResult(task);
        }
    }
}
