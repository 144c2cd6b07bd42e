/*
 * Singleton fan-out of task events, each keyed by task name.
 */
package com.dorvano.core.feature.activeOrders

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class TaskTrackerManager @Inject constructor() {
    private val mutableEvents = MutableSharedFlow<Pair<String, TaskEvent>>(extraBufferCapacity = 10)
    val events: SharedFlow<Pair<String, TaskEvent>> = mutableEvents

    fun emitTask(taskName: String, event: TaskEvent) {
        // tryEmit never suspends; its result is ignored, so events are lost without collectors or
        // beyond ten pending.
        mutableEvents.tryEmit(taskName to event)
    }
}
