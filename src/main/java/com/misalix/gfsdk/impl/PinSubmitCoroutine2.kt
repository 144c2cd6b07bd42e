/*
 * Submits a PIN through the primary handler and status reporter of PinSessionManager, not the
 * alternate ones. It sets only the PIN value and no confirmation.
 */
package com.misalix.gfsdk.impl

import io.codevo.misalix.sealmfa.pin.UserPin

internal class PinSubmitCoroutine2(
    private val pinRequest: PinSessionManager,
    private val pinValue: String
) {
    fun execute() {
        // This fires before the null checks, so the callback sees true even when no submission
        // follows.
        pinRequest.pinCallback?.invoke(true)

        val statusReporter = pinRequest.pinStatusReporter ?: run {
            AuthLog.logDebug("PinStatusReporter is null")
            return
        }

        val pinHandler = pinRequest.pinHandler ?: run {
            AuthLog.logDebug("PinHandler is null")
            return
        }

        val userPin = UserPin().apply {
            withPin(pinValue.toCharArray())
        }

        pinHandler.submitPin(userPin, statusReporter)
    }
}
