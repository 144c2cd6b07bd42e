package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * ScrollInProgressCollector class is responsible for handling the scroll in progress event for the [LazyListState].
 *
 * As soon as the [onScrollInProgress] function is called with the [inProgress] parameter as `false`
 * - It calculates the page index based on the [LazyListState.firstVisibleItemIndex] and [LazyListState.firstVisibleItemScrollOffset].
 * - It calls the [onPageChanged] callback with the calculated page index if the page index is different from the current [pageIndex].
 * - It updates the [pageIndex] variable with the calculated page index using the [setPageIndex] extension function.
 * */
internal class ScrollInProgressCollector(
    private val listState: LazyListState,
    private val onPageChanged: ((Int) -> Unit)?,
    private val pageIndex: MutableIntState
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onScrollInProgress(inProgress = value)
    }

    /**
     * Pages are only recomputed when scrolling stops; events with inProgress true are ignored.
     */
    suspend fun onScrollInProgress(inProgress: Boolean) {
        if (!inProgress) {
            // Only the exact start counts as the first page (item 0 at offset 0). A partly
            // scrolled item 0 does not.
            val isFirstPage = listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0
            // While no page has been recorded yet (-1), the first page keeps the current value
            val page = if (isFirstPage && pageIndex.getPageIndex() != -1) {
                1
            } else if (!isFirstPage) {
                // Any position past the very start maps to index + 2. For example, item 0 at
                // offset 40 gives page 2, and item 3 gives page 5.
                listState.firstVisibleItemIndex + 2
            } else {
                pageIndex.getPageIndex()
            }
            // Repeated idle events at the same page do nothing. The callback runs before the new
            // page is stored.
            if (page != pageIndex.getPageIndex()) {
                onPageChanged?.invoke(page)
                pageIndex.setPageIndex(page)
            }
        }
    }
}

internal fun MutableIntState.getPageIndex(): Int = intValue

internal fun MutableIntState.setPageIndex(index: Int) {
    intValue = index
}
