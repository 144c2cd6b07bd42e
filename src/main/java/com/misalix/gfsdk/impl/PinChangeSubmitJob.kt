/*
 * Reads the current PIN and the new PIN from two Compose states and asks the shared pin manager to
 * change one to the other. The new PIN is taken from confirmPinState.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.pinchange.readNewPinState
import com.misalix.gfsdk.api.component.pinchange.readPinState

class PinChangeSubmitJob(
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>,
) {
    suspend fun run() {
        val currentPin = pinState.readPinState()
        val newPin = confirmPinState.readNewPinState()
        val pinManager = PinManagerProvider.getPinManager()
        pinManager.changePin(currentPin, newPin)
    }
}
