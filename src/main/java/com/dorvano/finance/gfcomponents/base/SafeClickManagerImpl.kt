/*
 * Runs an event only when minClickTime has passed since the last stamp, timed with the monotonic
 * elapsed-realtime clock.
 */
package com.dorvano.finance.gfcomponents.base

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicLong

internal class SafeClickManagerImpl : SafeClickManager {

    private val lastClickTime = AtomicLong(0)

    override fun processEvent(minClickTime: Long, event: () -> Unit) {
        if (currentTime() - lastClickTime.get() >= minClickTime) {
            lastClickTime.set(currentTime())
            event()
        }
        // Skipped taps also restamp, so taps 200 ms apart under 350 ms run only the first.
        lastClickTime.set(currentTime())
    }

    @Suppress("MagicNumber", "invisible")
    private fun currentTime(): Long {
        return SystemClock.elapsedRealtime()
    }
}
