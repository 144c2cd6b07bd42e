/*
 * Reports to the callback whether the OTP text has exactly the expected length.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.State

internal class OtpLengthCheck(
    private val callback: (Boolean) -> Unit, private val expectedLength: Int, private val otpState: State<String>
) {
    operator fun invoke() {
        // Reads the state anew each call; longer text also gives false.
        callback.invoke(otpState.value.length == expectedLength)
    }
}
