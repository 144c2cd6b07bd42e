package com.dorvano.performance.tti

import android.os.SystemClock

/**
 * Times one task from start to complete. Subtasks are matched by name; once every subtask has
 * completed, the task itself completes, successfully only if all its subtasks succeeded.
 */
open class BaseTaskTracker(private val taskName: String) {
    private val subtasks = mutableListOf<BaseTaskTracker>()

    var startTime: Long = 0L
        private set
    var endTime: Long = 0L
        private set
    var isStarted: Boolean = false
        private set
    var isCompleted: Boolean = false
        private set
    var isSuccess: Boolean = false
        private set

    open fun getTaskName(): String = taskName

    open fun start() {
        if (isStarted) return
        isStarted = true
        startTime = SystemClock.elapsedRealtime()
    }

    open fun complete(success: Boolean) {
        if (isCompleted) return
        isCompleted = true
        isSuccess = success
        endTime = SystemClock.elapsedRealtime()
    }

    fun addSubtasks(tasks: List<BaseTaskTracker>) {
        subtasks.addAll(tasks)
    }

    fun startSubtask(message: String) {
        subtasks.firstOrNull { it.getTaskName() == message }?.start()
    }

    fun completeSubtask(message: String, success: Boolean) {
        subtasks.firstOrNull { it.getTaskName() == message && !it.isCompleted }?.complete(success)
        if (isStarted && subtasks.isNotEmpty() && subtasks.all { it.isCompleted }) {
            complete(subtasks.all { it.isSuccess })
        }
    }
}
