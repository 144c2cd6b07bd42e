/*
 * Simulates a refresh for previews: when the flag is set, waits two seconds and then clears it.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun PreviewLoadingEffect(loadingState: MutableState<Boolean>) {
    if (loadingState.value) {
        delay(timeMillis = 2000)
        loadingState.value = false
    }
}
