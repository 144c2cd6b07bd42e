/*
 * Submits the PIN only when its length exactly equals the required length: login flows send it to
 * updateDob with LOGIN, other flows to cancelPinRequest.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.soft.getStateValue

class PinAutoSubmitAction(
    private val requiredLength: Int,
    private val isLogin: Boolean,
    private val pinState: MutableState<String>
) {

    suspend operator fun invoke() {
        // A shorter or longer PIN does nothing here.
        if (pinState.getStateValue().length == requiredLength) {
            if (isLogin) {
                PinManagerProvider.getPinManager().updateDob(pinState.getStateValue(), PinOperation.LOGIN)
            } else {
                PinManagerProvider.getPinManager().cancelPinRequest(pinState.getStateValue())
            }
        }
    }
}
