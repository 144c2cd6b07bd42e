/*
 * Wraps HistoryListScreen for previews by collecting the given flow into paging items and passing
 * no-op callbacks, so what appears depends only on what the flow emits.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvano.moov.history.impl.ui.RentHistoryItem
import kotlinx.coroutines.flow.Flow

class HistoryListScreenEmptyPreviewContent(private val flow: Flow<PagingData<RentHistoryItem>>) {
    @Composable
    fun PreviewContent() {
        // fillMaxSize lets the list or the empty placeholder take the whole preview area.
        HistoryListScreen(
            modifier = Modifier.fillMaxSize(),
            lazyPagingItems = flow.collectAsLazyPagingItems(),
            onItemClick = {},
            onLoadingState = {},
            onError = {}
        )
    }
}
