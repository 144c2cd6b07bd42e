/*
 * Sends the current text of the shared pin state to the provider's pin manager through
 * validatePin.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState

internal class PinFromStateSubmitter(
    private val pinState: MutableState<String>
) {
    suspend fun execute() {
        PinManagerProvider.pinManager.validatePin(pinState.value)
    }
}
