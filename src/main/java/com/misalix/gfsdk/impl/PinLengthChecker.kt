/*
 * Tells onResult whether the PIN text has exactly pinLength characters; any other length gives
 * false.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

class PinLengthChecker(
    val onResult: (Boolean) -> Unit,
    val pinLength: Int,
    val pinState: MutableState<String>
) {
    fun check() {
        val pinEntered = pinState.value.length == pinLength
        onResult(pinEntered)
    }
}
