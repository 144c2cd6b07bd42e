package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.register.getStateValue

class PinLengthValidator(
    private val pinLength: Int,
    private val pinState: MutableState<String>
) {
    /**
     * Does nothing unless the length matches exactly; the state is read twice, so the second read
     * is passed.
     */
    suspend fun validate() {
        // Hands the PIN over only once it has the expected length
        if (pinState.getStateValue().length == pinLength) {
            PinManagerProvider.getPinManager().cancelPinRequest(pinState.getStateValue())
        }
    }
}
