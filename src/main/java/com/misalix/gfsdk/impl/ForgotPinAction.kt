/*
 * Passes the current pin field value to the pin manager's requestPin call as the identity number.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

class ForgotPinAction(
    private val pinState: MutableState<String>
) {
    suspend fun run() {
        val tcIdentityNumber = pinState.value
        PinManagerProvider.getPinManager().requestPin(tcIdentityNumber)
    }
}
