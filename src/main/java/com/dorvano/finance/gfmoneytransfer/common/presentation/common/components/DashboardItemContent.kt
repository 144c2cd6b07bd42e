/*
 * Renders one row of a lazy dashboard list. Each call takes the item at the given index from items
 * and wraps the caller's content in a swipeable, clickable box, then draws a divider below it when
 * allowed. Which rows are open is held in the openedItems snapshot list, which is passed to a
 * SelectDashboardModel built for each item. The swipe hint and the divider test compare the index
 * with positions in allItems, not in items.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeItem
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import kotlinx.coroutines.CoroutineScope

internal class DashboardItemContent(
    private val items: List<DashboardListModel>,
    private val allItems: List<DashboardListModel>,
    private val isOpenSwipeEnabled: Boolean,
    private val openedItems: SnapshotStateList<DashboardListModel>,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val onSwipeAction: (id: Long, data: DashboardListModel) -> Unit,
    private val showDivider: Boolean,
    private val onItemClick: (index: Int, data: DashboardListModel) -> Unit,
    private val content: @Composable (BoxScope.(index: Int, data: DashboardListModel) -> Unit)
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val item = items[index]
        val backgroundColor = GFComposeColor.listItemBackground
        // Only the row whose index equals the first isSwipe entry in allItems gets the hint, and
        // only when isOpenSwipeEnabled is true. For example, if allItems[2] is the first such
        // entry, only index 2 is revealed. With no match, indexOfFirst gives -1, so no row is
        // revealed.
        val revealed = index == allItems.indexOfFirst { it.isSwipe } && isOpenSwipeEnabled
        val isSwipeable = item.isSwipeable()
        val isOpened = openedItems.contains(item)
        // Keyed on item and coroutineScope so recompositions reuse one selection object, which is
        // rebuilt only when either changes.
        val onSelect = remember(item, coroutineScope) {
            SelectDashboardModel(
                list = openedItems,
                selectedItem = item,
                coroutineScope = coroutineScope
            )
        }
        val swipeItems = item.swipeType.buildList()
        // Binds this row's item into the two-argument callback, giving the single-id lambda the
        // swipe component takes. It is remembered so the lambda stays the same across
        // recompositions.
        val onSwipeClick = remember(onSwipeAction, item) { { swipeItemId: Long -> onSwipeAction(swipeItemId, item) } }

        GFSwipeItem(
            modifier = Modifier,
            backgroundColor = backgroundColor,
            revealed = revealed,
            isSwipeable = isSwipeable,
            isOpened = isOpened,
            onSelect = onSelect,
            onDismiss = onDismiss,
            swipeItems = swipeItems,
            onSwipeClick = onSwipeClick
        ) {
            Box(
                modifier = Modifier
                    .safeClickable(onClick = remember(onItemClick, index, item) { { onItemClick(index, item) } })
                    .background(GFComposeColor.listItemBackground)
            ) {
                content(index, item)
            }
        }

        // With five entries in allItems, index 4 gets no divider.
        if (index != allItems.lastIndex && showDivider) {
            Divider(color = GFComposeColor.divider)
        }
    }
}
