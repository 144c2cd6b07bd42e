/*
 * Pairs the base task tracking with a Firebase Performance custom trace named after the task and
 * created at construction. The trace starts before the base start and stops after the base
 * completion, while page holders contribute plain base subtasks.
 */
package com.dorvano.performance.tti

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Task tracker that also records the task as a Firebase Performance custom trace.
 */
class FirebasePerformanceTaskTracker(private val taskName: String) : BaseTaskTracker(taskName) {
    private val trace: Trace = FirebasePerformance.getInstance().newTrace(taskName)

    override fun complete(success: Boolean) {
        super.complete(success)
        trace.stop()
    }

    override fun getTaskName(): String {
        return taskName
    }

    /**
     * Starting the trace first lets its measured time include the base start work.
     */
    override fun start() {
        trace.start()
        super.start()
    }

    fun addPageTasks(page: FirebasePerformanceTaskHolder) {
        addSubtasks(page.getTaskNames().map { BaseTaskTracker(it) })
    }

    fun putAttribute(attr: String, value: String) {
        trace.putAttribute(attr, value)
    }
}
