/*
 * Shows a paged rental history list, or an empty-state placeholder once paging has finished with
 * no rows. The screen reads the paging refresh state and reports loading and errors to the caller
 * through callbacks. populateLazyColumn then lays out the rows: a top spacer, one row per paged
 * item, a trailing spacer, and a progress row while the next page loads. Append errors go to the
 * same onError callback as refresh errors.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PlaceholderFull
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.composable.component.RentalHistoryItem
import com.dorvano.moov.history.impl.ui.RentHistoryItem

@Composable
fun HistoryListScreen(
    lazyPagingItems: LazyPagingItems<RentHistoryItem>,
    onItemClick: (item: String) -> Unit,
    onLoadingState: (isLoading: Boolean) -> Unit,
    onError: (error: Throwable) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the refresh state drives onLoadingState. The error branch clears loading before
    // reporting the error, so the caller is not left showing a spinner after a failure.
    when (val state = lazyPagingItems.loadState.refresh) {
        is LoadState.Error -> {
            onLoadingState(false)
            onError(state.error)
        }

        LoadState.Loading -> {
            // A refresh while rows are already displayed reports nothing. For example, a reload
            // with 20 rows on screen keeps the list visible instead of signalling a full-screen
            // load.
            if (lazyPagingItems.itemCount == 0) {
                onLoadingState(true)
            }
        }

        is LoadState.NotLoading -> {
            onLoadingState(false)
        }
    }

    // All three conditions must hold. An idle refresh alone is not enough, because more pages may
    // still arrive. So a first load that returns no rows and reaches the end of pagination shows
    // the placeholder.
    val isEmpty = lazyPagingItems.loadState.refresh is LoadState.NotLoading &&
            lazyPagingItems.loadState.append.endOfPaginationReached &&
            lazyPagingItems.itemCount == 0
    if (isEmpty) {
        // This uses a fresh Modifier, so the caller's modifier applies only to the LazyColumn and
        // not to the placeholder.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            PlaceholderFull(
                title = stringResource(R.string.gm_history_empty_title),
                description = stringResource(R.string.gm_history_empty_description)
            )
        }
    } else {
        LazyColumn(
            modifier = modifier.background(AtlasTheme.colors.background)
        ) {
            populateLazyColumn(
                lazyPagingItems,
                onError,
                onItemClick,
                this
            )
        }
    }
}

/**
 * Emits the list content in a fixed order, so the progress row, when present, always sits below
 * the last data row.
 */
private fun populateLazyColumn(
    lazyPagingItems: LazyPagingItems<RentHistoryItem>,
    onError: (Throwable) -> Unit,
    onItemClick: (String) -> Unit,
    lazyListScope: LazyListScope
) {
    with(lazyListScope) {
        item(key = "top-spacer") {
            Spacer(Modifier.height(8.dp))
        }
        items(
            count = lazyPagingItems.itemCount,
            key = lazyPagingItems.itemKey { item -> item.stableId },
            contentType = lazyPagingItems.itemContentType { item ->
                when (item) {
                    is RentHistoryItem.DividerItem -> "DividerItem"
                    is RentHistoryItem.RentHistoryUiItem -> "RentHistoryItem"
                }
            }
        ) { index ->
            val uiItem = lazyPagingItems[index]
            // Indexing into lazyPagingItems also tells paging which position is being displayed,
            // which lets it fetch nearby pages. A null item is a position whose data has not
            // loaded yet.
            when (uiItem) {
                is RentHistoryItem.RentHistoryUiItem -> {
                    RentalHistoryItem(uiModel = uiItem.uiModel, onClick = onItemClick)
                }

                is RentHistoryItem.DividerItem -> {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = AtlasTheme.spacing.medium)
                    )
                }

                // The empty Spacer holds the slot until the item arrives, so the index-to-key
                // mapping stays stable.
                null -> {
                    Spacer(Modifier)
                }
            }
        }
        item(key = "GradientShadow") {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
        // Checked after the rows, so a loading row is appended at the end of the list.
        when (val state = lazyPagingItems.loadState.append) {
            is LoadState.Error -> {
                // This runs every time the list content is rebuilt while append is in error, so
                // onError may receive the same error more than once.
                onError(state.error)
            }

            LoadState.Loading -> {
                item(key = "ProgressBar") {
                    CircularProgressBar()
                }
            }

            is LoadState.NotLoading -> {}
        }
    }
}

/**
 * Centres the indicator horizontally across the full row width, using theme colours for the arc
 * and the track.
 */
@Composable
private fun CircularProgressBar() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center // Center the progress indicator
    ) {
        CircularProgressIndicator(
            color = AtlasTheme.colors.background,
            trackColor = AtlasTheme.colors.surfaceVariant,
            strokeCap = StrokeCap.Round
        )
    }
}
