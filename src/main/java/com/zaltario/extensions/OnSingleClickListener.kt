/*
 * Click listener that runs block at most once per two seconds. Clicks within 2000 ms of the last
 * accepted click are dropped, timed per instance with elapsedRealtime.
 */
package com.zaltario.extensions

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(
    private val block: () -> Unit,
) : View.OnClickListener {
    companion object {
        private const val DEBOUNCE_INTERVAL = 2_000L
    }

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < DEBOUNCE_INTERVAL) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
