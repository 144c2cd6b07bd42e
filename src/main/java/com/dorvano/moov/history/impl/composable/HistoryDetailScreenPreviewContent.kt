/*
 * Holds a HistoryDetailUiState and renders HistoryDetailScreen with it, using a no-op handler so
 * every event is ignored.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.runtime.Composable

import com.dorvano.moov.history.impl.ui.HistoryDetailUiState

class HistoryDetailScreenPreviewContent(val uiState: HistoryDetailUiState) {
    @Composable
    fun content() {
        HistoryDetailScreen(
            uiState = uiState
        ) {}
    }
}
