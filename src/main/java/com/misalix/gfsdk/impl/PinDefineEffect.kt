/*
 * Reads the current pin and confirm-pin values when invoked and passes both to the pin manager's
 * changeDob with the DEFINE operation.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

class PinDefineEffect(
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>,
) {
    suspend operator fun invoke() {
        val pinManager = PinManagerProvider.getPinManager()
        val pinText = pinState.value
        val newPinText = confirmPinState.value
        pinManager.changeDob(pinText, newPinText, PinOperation.DEFINE)
    }
}
