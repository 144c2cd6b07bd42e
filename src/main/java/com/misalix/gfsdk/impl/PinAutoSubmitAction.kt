/*
 * Checks whether the entered PIN has reached its required length and, only then, passes it to the
 * pin manager as a login or as the other request.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

class PinAutoSubmitAction(
    private val requiredLength: Int,
    private val isLogin: Boolean,
    private val pinState: MutableState<String>
) {

    suspend operator fun invoke() {
        if (pinState.value.length == requiredLength) {
            if (isLogin) {
                PinManagerProvider.getPinManager().updateDob(pinState.value, PinOperation.LOGIN)
            } else {
                PinManagerProvider.getPinManager().cancelPinRequest(pinState.value)
            }
        }
    }
}
