/*
 * Reads the entered PIN and its confirmation from Compose state, then passes both to the shared
 * pin manager's changeDob with the EXPIRE operation.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.pinexpire.readPinText
import com.misalix.gfsdk.api.component.pinexpire.readPinValue

class ExpirePinAction(
    private val pinState: MutableState<String>,
    private val confirmPinState: MutableState<String>
) {
    suspend fun run() {
        val pin = readPinText(pinState)
        val rePin = confirmPinState.readPinValue()
        PinManagerProvider.getPinManager().changeDob(pin, rePin, PinOperation.EXPIRE)
    }
}
