/*
 * Summary of one successful active-orders fetch, sent with the task tracker's completion event.
 */
package com.dorvano.core.feature.activeOrders

data class ActiveOrdersEvent(
    val activeOrder: Boolean,
    val activeOrderCount: Int = 0,
    val isBatched: Boolean,
    val isLateCompensation: String?,
    val isOrderLate: Boolean,
    val redirection: Boolean,
)
