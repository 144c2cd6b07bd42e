/*
 * Reads the value in pinState as the identity number and passes it to the shared pin manager's
 * requestPin.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.pinforgot.readStateValue

class ForgotPinAction(
    private val pinState: MutableState<String>
) {
    suspend fun run() {
        val tcIdentityNumber = readStateValue(pinState)
        PinManagerProvider.getPinManager().requestPin(tcIdentityNumber)
    }
}
