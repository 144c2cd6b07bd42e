/*
 * Suspend block that reports through onResult whether the current PIN text has exactly
 * expectedLength characters.
 */
package com.misalix.gfsdk.impl

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PinLengthCheck(
    private val onResult: (Boolean) -> Unit,
    private val expectedLength: Int,
    private val pinState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For example, with expectedLength 6 the PIN "12345" gives false.
        onResult(pinState.value.length == expectedLength)
    }
}
