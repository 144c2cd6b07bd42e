/*
 * Pairs an event kind with the callback fireEvent runs for it.
 */
package com.mirovia.turkiye.mp

data class EventData(
    val event: Events,
    val closure: () -> Unit = {}
)
