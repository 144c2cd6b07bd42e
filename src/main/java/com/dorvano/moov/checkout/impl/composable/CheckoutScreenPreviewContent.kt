/*
 * Preview host that shows CheckoutScreen for a given uiState, with no-op event and position
 * callbacks.
 */
package com.dorvano.moov.checkout.impl.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

import com.dorvano.moov.checkout.impl.presentation.CheckoutUiState

internal class CheckoutScreenPreviewContent {
    
    /**
     * This must be assigned before previewContent composes. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiState: CheckoutUiState
    
    @Composable
    fun BoxScope.previewContent() {
        Column {
            // The scroll state is remembered inside the preview. A uiState without detail state
            // renders nothing.
            CheckoutScreen(
                uiState = uiState,
                onEvent = { },
                onSectionPositioned = { _, _ -> },
                scrollState = rememberScrollState(),
            )
        }
    }
}
