/*
 * Lifecycle contract for background jobs: start, cancel, reset and query running.
 */
package com.dorvano.core.domain.worker.base

interface BackgroundWorker {
    fun reset()
    fun cancel()
    fun execute()
    fun isRunning(): Boolean
}
