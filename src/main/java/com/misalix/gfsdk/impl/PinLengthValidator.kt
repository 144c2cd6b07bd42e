package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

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
        if (pinState.value.length == pinLength) {
            PinManagerProvider.getPinManager().cancelPinRequest(pinState.value)
        }
    }
}
