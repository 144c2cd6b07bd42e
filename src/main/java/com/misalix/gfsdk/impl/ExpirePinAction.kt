/*
 * Reads the current pin and confirmation values when run and passes both to the pin manager's
 * changeDob call with the EXPIRE operation.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

class ExpirePinAction(
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>
) {
    suspend fun run() {
        val pin = pinState.value
        val rePin = confirmPinState.value
        PinManagerProvider.getPinManager().changeDob(pin, rePin, PinOperation.EXPIRE)
    }
}
