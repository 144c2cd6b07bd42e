/*
 * Submits a PIN set only as the confirmation value, using the alternate handler and status
 * reporter of PinSessionManager, after signalling the alternate callback with true.
 */
package com.misalix.gfsdk.impl

import io.codevo.misalix.sealmfa.pin.UserPin

internal class PinSubmitCoroutine(
    private val pinRequest: PinSessionManager,
    private val pinValue: String
) {
    fun execute() {
        // This runs even when the reporter or handler is missing, in which case nothing is
        // submitted.
        pinRequest.altPinCallback?.invoke(true)

        val statusReporter = pinRequest.altPinStatusReporter ?: run {
            AuthLog.logDebug("PinStatusReporter is null")
            return
        }

        val pinHandler = pinRequest.altPinHandler ?: run {
            AuthLog.logDebug("PinHandler is null")
            return
        }

        val userPin = UserPin().apply {
            withConfirmPin(pinValue.toCharArray())
        }

        pinHandler.submitPin(userPin, statusReporter)
    }
}
