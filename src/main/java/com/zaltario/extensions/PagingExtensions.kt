package com.zaltario.extensions

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Extension function to handle paging load states for UI updates.
 *
 * Invokes:
 * - [showLoading] with whether data is being loaded
 * - [showError] when an error occurs
 * - [showEmptyState] with whether the loaded data is empty
 *
 * @param adapter PagingDataAdapter to check item count
 * @param showLoading Callback to show/hide loading indicator
 * @param showEmptyState Callback to show/hide "no data" UI
 * @param showError Callback to show error UI
 */
fun <T : Any, VH : RecyclerView.ViewHolder> CombinedLoadStates.bindLoadStates(
    adapter: PagingDataAdapter<T, VH>,
    showLoading: (Boolean) -> Unit,
    showEmptyState: (Boolean) -> Unit,
    showError: (Throwable) -> Unit
) {
    // Show/hide loading spinner
    showLoading(refresh is LoadState.Loading)

    // Show "No results" UI if refresh is complete with no items and no errors
    val isEmpty = source.refresh is LoadState.NotLoading && (source.refresh as LoadState.NotLoading).endOfPaginationReached && adapter.itemCount == 0
    // Called on every state change, so the empty view is also hidden again once items exist.
    showEmptyState(isEmpty)

    // Show error UI for the first failed load state
    val error = listOf(
        source.refresh, source.prepend, source.append,
        prepend, append, refresh
    ).filterIsInstance<LoadState.Error>().firstOrNull()

    // Source states are checked before combined ones; only the first error found is reported.
    error?.let { showError(it.error) }
}
