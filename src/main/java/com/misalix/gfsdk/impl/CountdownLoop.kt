package com.misalix.gfsdk.impl

import android.os.SystemClock
import android.text.format.DateUtils
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Counts down to [endTime] on the elapsed-realtime clock, updating the remaining milliseconds
 * and their formatted text each tick and calling [onFinished] once nothing remains.
 */
suspend fun CoroutineScope.countdownLoop(
    enabled: Boolean,
    endTime: Long,
    builder: StringBuilder,
    onFinished: () -> Unit,
    tickInterval: Long,
    remainingState: MutableState<Long>,
    formattedState: MutableState<String>
) {
    // Nothing runs unless remainingState starts above zero.
    while (enabled && isActive && remainingState.value > 0L) {
        val now = SystemClock.elapsedRealtime()
        remainingState.value = (endTime - now).coerceAtLeast(0L)
        formattedState.value = DateUtils.formatElapsedTime(
            builder,
            remainingState.value / 1000L,
        )

        if (remainingState.value == 0L) {
            onFinished()
        }
        // Capping the delay at the time left makes the last tick land on endTime instead of a full
        // interval late.
        delay(tickInterval.coerceAtMost(remainingState.value))
    }
}
