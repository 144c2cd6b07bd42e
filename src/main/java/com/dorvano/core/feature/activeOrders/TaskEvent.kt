/*
 * Sealed set of task lifecycle events: start, removal, and completion carrying outcome details.
 */
package com.dorvano.core.feature.activeOrders

sealed class TaskEvent {
    data object Start : TaskEvent() {
        override fun toString(): String {
            return "Start"
        }
    }

    data object Remove : TaskEvent() {
        override fun toString(): String {
            return "Remove"
        }
    }

    /**
     * Completion defaults assume an empty list with ETA shown and no attached event.
     */
    data class Complete(
        val isSuccessful: Boolean,
        val activeOrdersEvent: ActiveOrdersEvent? = null,
        val isActiveOrderListEmpty: Boolean = true,
        val showEta: Boolean = true
    ) : TaskEvent()
}
