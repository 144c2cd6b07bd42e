/*
 * Reports through onResult whether the PIN in the Compose state has exactly pinLength characters:
 * with pinLength 6, "1234" and "1234567" both give false.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import com.misalix.gfsdk.api.component.register.getStateValue

class PinLengthChecker(
    val onResult: (Boolean) -> Unit,
    val pinLength: Int,
    val pinState: MutableState<String>
) {
    fun check() {
        val pinEntered = pinState.getStateValue().length == pinLength
        onResult(pinEntered)
    }
}
