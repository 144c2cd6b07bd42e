package com.dorvano.performance.tti

/**
 * Describes one tracked page: the trace's task name and the names of the subtasks that must
 * complete before the page counts as interactive. A page gives its subtask names either as
 * serviceNames or through loadTaskNames.
 */
abstract class FirebasePerformanceTaskHolder {
    abstract val taskName: String

    open val serviceNames: List<String>
        get() = loadTaskNames()

    open fun loadTaskNames(): List<String> = emptyList()

    fun getTaskNames(): List<String> = serviceNames
}
