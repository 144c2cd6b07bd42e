/*
 * Holds the running and cancelled flags shared by background workers. execute marks the worker
 * running and hands it to the injected Executor, while subclasses supply performWork and use
 * mainThread to post their results.
 */
package com.dorvano.core.domain.worker.base

import com.dorvano.common.domain.executor.Executor
import com.dorvano.common.domain.executor.MainThread

abstract class AbstractBackgroundWorker(val threadExecutor: Executor, val mainThread: MainThread) : BackgroundWorker {

    @Volatile
    private var cancelled: Boolean = false
    @Volatile
    private var running: Boolean = false

    override fun reset() {
        running = false
        cancelled = false
    }

    abstract fun performWork()

    override fun cancel() {
        cancelled = true
        running = false
    }

    override fun execute() {
        running = true
        threadExecutor.execute(this)
    }

    override fun isRunning(): Boolean {
        return running
    }

}
