/*
 * Reads both PIN states when run is called, then passes pinState as the current PIN and
 * confirmPinState as the new PIN to changePin.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

class PinChangeSubmitJob(
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>,
) {
    suspend fun run() {
        val currentPin = pinState.value
        val newPin = confirmPinState.value
        val pinManager = PinManagerProvider.getPinManager()
        pinManager.changePin(currentPin, newPin)
    }
}
