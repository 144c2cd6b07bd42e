/*
 * Shows the cancel reasons screen in a static preview with a fixed state. Events and back clicks
 * go to no-op functions, so selecting, typing or tapping changes nothing on screen.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState

internal class RentCancelScreenPreviewContent(
    private val uiState: MoovRentCancelReasonsUiState,
) {
    @Composable
    fun renderPreview(boxScope: BoxScope) {
        CancelReasonsScreen(
            state = uiState,
            onEvent = remember { Companion::ignoreEvent },
            onBack = remember { Companion::noopBack },
        )
    }

    companion object {
        private fun ignoreEvent(@Suppress("UNUSED_PARAMETER") ignored: CancelReasonsEvent) {
            // no-op for preview
        }

        private fun noopBack() {
            // no-op for preview
        }
    }
}
