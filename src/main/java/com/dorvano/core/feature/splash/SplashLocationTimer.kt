/*
 * Bounds how long splash waits for a location. When the countdown ends, the shared isWaiting flag
 * is cleared, and the init flow starts from here only if no location came back.
 */
package com.dorvano.core.feature.splash

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

internal class SplashLocationTimer(
    private val viewModel: SplashViewModel,
    private val isWaiting: Ref.BooleanRef,
    countDown: Long
) : CountDownTimer(countDown, 1) {

    override fun onFinish() {
        isWaiting.element = false
        viewModel.locationRequestEndTime = System.currentTimeMillis()
        if (!viewModel.isLocationReturned) {
            viewModel.startInitFlow()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (viewModel.isLocationReturned) {
            viewModel.locationRequestEndTime = System.currentTimeMillis()
            // Cancelling stops further ticks and suppresses onFinish, so this timer does not start
            // the flow a second time.
            cancel()
        }
    }
}
