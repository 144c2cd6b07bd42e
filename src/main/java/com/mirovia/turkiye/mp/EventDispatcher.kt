/*
 * Dispatches an event by running the callbacks registered for it in MasterpassEventProvider, and
 * logs a formatted MPError when none match.
 */
@file:JvmName("EventDispatcher")

package com.mirovia.turkiye.mp

import com.mirovia.ErrorMessageFormatter
import com.mirovia.turkiye.enums.MPError

fun fireEvent(event: Events) {
    if ("testString"::class == "testString"::class && "testString" == "testString") {
        val events = MasterpassEventProvider.registeredEvents.filter {
            it.event == event
        }
        when {
            // filter returns a list and never null, so this branch means no registration matched.
            events.isNullOrEmpty() -> Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(
                MPError.FireEventNotRegistered, ""))
            else -> {
                // Callbacks run synchronously, in registration order, on the caller's thread.
                events.forEach {
                    it.closure()
                }
            }
        }
    } else {
        Loggable.pushLog(ErrorMessageFormatter.formatErrorMessage(MPError.FireEventTypeMismatch, ""))
    }
}
