/*
 * Reports for each item in view whether more than a given share of it lies before the viewport's
 * end, passing the item index and the result to onVisibilityChange.
 */
package com.dorvano.finance.gfcomponents.components.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

@Composable
fun CheckVisibleItemScrolled(
    lazyListState: LazyListState,
    fraction: Float = 0.5f,
    onVisibilityChange: (Int, Boolean) -> Unit
) {
    // Keyed on the list state, so a new state restarts collection; launchIn ties the flow to this
    // effect's scope.
    LaunchedEffect(lazyListState) {
        // Emits only when the first visible index changes, so scrolling within one item triggers
        // no re-check.
        snapshotFlow { lazyListState.firstVisibleItemIndex }
            .map {
                val layoutInfo = lazyListState.layoutInfo
                for (itemInfo in layoutInfo.visibleItemsInfo) {
                    val id = itemInfo.index
                    val offset = itemInfo.offset
                    val size = itemInfo.size
                    val endOffset = layoutInfo.viewportEndOffset

                    // Share of the item that lies before the viewport's end
                    val visible = (endOffset - offset) / size.toFloat() > fraction
                    onVisibilityChange(id, visible)
                }
            }
            .launchIn(this)
    }
}
