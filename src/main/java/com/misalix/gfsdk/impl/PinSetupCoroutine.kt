/*
 * Submits a new PIN with its confirmation through the alternate handler and reporter held by
 * PinSessionManager. The outcome arrives at that reporter, not as a return value.
 */
package com.misalix.gfsdk.impl

import io.codevo.misalix.sealmfa.pin.UserPin

internal class PinSetupCoroutine(
    private val pinRequest: PinSessionManager,
    private val pinValue: String,
    private val confirmValue: String
) {
    fun execute() {
        val pinCallback = pinRequest.altPinCallback
        // The callback gets true before the null checks, so it fires even when execution then
        // stops with only a debug log.
        pinCallback?.invoke(true)

        val statusReporter = pinRequest.altPinStatusReporter ?: run {
            AuthLog.logDebug("PinStatusReporter is null")
            return
        }

        val pinHandler = pinRequest.altPinHandler ?: run {
            AuthLog.logDebug("PinHandler is null")
            return
        }

        val userPin = UserPin().apply {
            withPin(pinValue.toCharArray())
            withConfirmPin(confirmValue.toCharArray())
            withAttempts(6)
        }

        pinHandler.submitPin(userPin, statusReporter)
    }
}
