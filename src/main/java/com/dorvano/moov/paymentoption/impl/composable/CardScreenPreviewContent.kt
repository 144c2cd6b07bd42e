/*
 * Wraps PaymentScreen in a full-size Box, giving it a fixed ScreenUiState and an event handler
 * that ignores every event, so the screen renders but never reacts.
 */
package com.dorvano.moov.paymentoption.impl.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.moov.paymentoption.impl.ui.ScreenUiState

internal class CardScreenPreviewContent(private val state: ScreenUiState) {
    @Composable
    fun content() {
        Box(modifier = Modifier.fillMaxSize()) {
            PaymentScreen(uiState = state, onEvent = { })
        }
    }
}
