/*
 * Builds Compose lazy lists of dashboard entries, either as titled groups or as a flat list, and
 * wraps chosen rows in a swipe container whose button taps go to onSwipeClicked along with the
 * row's data. Each list view keeps its own snapshot-state list of selected entries, and every row
 * of that list reads and updates it. The lazy content lambda is remembered against its inputs, so
 * LazyColumn gets the same block until one of them changes. A separate helper maps a swipe type to
 * the edit and delete button data.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.swipe.GFSwipeItemData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlinx.coroutines.launch

/**
 * Key 1 is always the edit icon and key 2 the delete icon, so one key means one action whichever
 * type is asked for; ALL yields both in edit-then-delete order.
 */
internal fun buildSwipeItems(type: DashboardSwipeType): List<GFSwipeItemData> {
    val list = mutableListOf<GFSwipeItemData>()
    when (type) {
        DashboardSwipeType.EDIT -> list.add(
            GFSwipeItemData(1L, ImageWrapper.Image.Res(toImageRes(R.drawable.gf_ic_swipe_edit)))
        )
        DashboardSwipeType.DELETE -> list.add(
            GFSwipeItemData(2L, ImageWrapper.Image.Res(toImageRes(R.drawable.gf_ic_swipe_delete)))
        )
        DashboardSwipeType.ALL -> {
            list.add(GFSwipeItemData(1L, ImageWrapper.Image.Res(toImageRes(R.drawable.gf_ic_swipe_edit))))
            list.add(GFSwipeItemData(2L, ImageWrapper.Image.Res(toImageRes(R.drawable.gf_ic_swipe_delete))))
        }

        // NONE adds nothing, so the result is an empty list.
        DashboardSwipeType.NONE -> Unit
    }
    return list
}

@Composable
fun MoneyTransferDashboardGroupListView(
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    showSwipe: Boolean,
    onTutorialFinished: () -> Unit,
    items: List<DashboardGroupListModel>,
    onItemClicked: (index: Int, DashboardListModel) -> Unit,
    onSwipeClicked: (key: Long, data: DashboardListModel) -> Unit,
    itemContent: @Composable BoxScope.(index: Int, data: DashboardListModel) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Held across recompositions and shared by every row, so any row's selection action can clear
    // the others.
    val selectedItems = remember { mutableStateListOf<DashboardListModel>() }
    // Group and item position of the first swipeable item; falls back to 0 for the item position
    val selectedIndex by remember {
        // The group index is -1 when no group has a swipeable item; getOrNull(-1) then gives null,
        // the item position falls back to 0, and the pair (-1, 0) matches no row. For groups [[a],
        // [b*, c*]], where * marks isSwipe, the pair is (1, 0). It is remembered without keys, so
        // it is computed only once.
        val groupIndex = items.indexOfFirst { it.items.indexOfFirst { item -> item.isSwipe } != -1 }
        mutableStateOf(groupIndex to (items.getOrNull(groupIndex)?.items?.indexOfFirst { it.isSwipe } ?: 0))
    }
    // Rebuilt only when one of the listed inputs changes; a new lambda instance for any callback
    // also counts as a change.
    val lazyContent =
        remember<LazyListScope.() -> Unit>(items, selectable, showSwipe, coroutineScope, onTutorialFinished, onItemClicked, onSwipeClicked, itemContent) {
            {
                // Each group's hashCode is its lazy key, and LazyColumn keys must be distinct, so
                // no two groups in the list may share a hash code.
                itemsIndexed(items = items, key = { _, item -> item.hashCode() }) { index, item ->
                    Column {
                        item.GroupTitleView(
                            index = index,
                            selectedItems = selectedItems,
                            selectable = selectable
                        )
                        // nextIndex pairs the group position with the item position inside that
                        // group.
                        item.items.forEachIndexed { subIndex, subItem ->
                            val nextIndex = index to subIndex
                            // Makes this item the only selected one
                            val selectItem: () -> Unit = {
                                if (!selectedItems.contains(subItem)) {
                                    // Clearing before adding keeps at most one entry selected. The
                                    // change runs in a coroutine on the remembered scope rather
                                    // than directly in the callback.
                                    coroutineScope.launch {
                                        selectedItems.clear()
                                        selectedItems.add(subItem)
                                    }
                                }
                            }
                            // Only the one item at selectedIndex is wrapped, and only while its
                            // isSwipe is still true. The container's onLock calls
                            // onTutorialFinished.
                            if (selectedIndex == nextIndex && subItem.isSwipe) {
                                SwipeableContainerView(
                                    index = nextIndex.hashCode().toLong(),
                                    type = subItem.swipeType,
                                    onLock = onTutorialFinished,
                                    onButtonTap = { onSwipeClicked(it, subItem) }
                                ) {
                                    // The index given to onItemClicked is the pair's hash code,
                                    // not a list position. A Pair's hash code is 31 times the
                                    // first value plus the second, so (1, 0) gives 31.
                                    val itemClicked = {
                                        onItemClicked(nextIndex.hashCode(), subItem)
                                    }
                                    subItem.ListItemView(
                                        index = nextIndex.hashCode(),
                                        showSwipe = showSwipe,
                                        isSelectedItem = { mutableStateOf(index == 1) },
                                        selectedItems = selectedItems,
                                        swipeClick = selectItem,
                                        itemClicked = itemClicked,
                                        selectable = selectable,
                                        showBottomDivider = item.categoryHeaderName.isNullOrEmpty().not(),
                                    )
                                }
                            } else {
                                // Same row as the swipe branch, but without the container around
                                // it.
                                val itemClicked = {
                                    onItemClicked(nextIndex.hashCode(), subItem)
                                }
                                subItem.ListItemView(
                                    index = nextIndex.hashCode(),
                                    showSwipe = showSwipe,
                                    isSelectedItem = { mutableStateOf(index == 1) },
                                    selectedItems = selectedItems,
                                    swipeClick = selectItem,
                                    itemClicked = itemClicked,
                                    selectable = selectable,
                                    showBottomDivider = item.categoryHeaderName.isNullOrEmpty().not(),
                                )
                            }
                        }
                    }
                }
            }
        }
    return LazyColumn(modifier = modifier, content = lazyContent)
}

/**
 * A flat list. Rows that pass isSwipeEnabled render the caller's itemContent inside a swipe
 * container; all other rows use ListItemView with no swipe-select action.
 */
@Composable
fun MoneyTransferDashboardListView(
    modifier: Modifier = Modifier,
    selectable: Boolean = true,
    showSwipe: Boolean,
    onTutorialFinished: () -> Unit,
    items: List<DashboardListModel>,
    onItemClicked: (index: Int, DashboardListModel) -> Unit,
    onSwipeClicked: (key: Long, data: DashboardListModel) -> Unit,
    itemContent: @Composable BoxScope.(index: Int, data: DashboardListModel) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val selectedItems = remember { mutableStateListOf<DashboardListModel>() }
    val lazyContent =
        remember<LazyListScope.() -> Unit>(items, showSwipe, selectable, coroutineScope, onTutorialFinished, onItemClicked, onSwipeClicked, itemContent) {
            {
                // Each item's hashCode is its lazy key, so items need distinct hash codes.
                itemsIndexed(items = items, key = { _, item -> item.hashCode() }) { index, item ->
                    if (isSwipeEnabled(item)) {
                        // Taps on this row reach onItemClicked through the container's onClick
                        // with the plain list index, not through ListItemView.
                        SwipeableContainerView(
                            index = index.toLong(),
                            type = item.swipeType,
                            onLock = onTutorialFinished,
                            onButtonTap = { onSwipeClicked(it, item) },
                            onClick = { onItemClicked(index, item) },
                            content = { itemContent(index, item) }
                        )
                    } else {
                        val itemClicked = {
                            onItemClicked(index, item)
                        }
                        // The three trailing positional flags differ only on the last row: the
                        // first is true and the second false on every row except the last.
                        item.ListItemView(
                            index = index,
                            showSwipe = showSwipe,
                            isSelectedItem = { mutableStateOf(index == 1) },
                            selectedItems = selectedItems,
                            swipeClick = null,
                            itemClicked = itemClicked,
                            selectable = selectable,
                            index != items.lastIndex,
                            index == items.lastIndex,
                            false
                        )
                    }
                }
            }
        }
    return LazyColumn(modifier = modifier, content = lazyContent)
}

/**
 * Both checks must pass: a row flagged isSwipe with type NONE would have no buttons, so it is
 * drawn as a plain row.
 */
private fun isSwipeEnabled(item: DashboardListModel): Boolean =
    item.swipeType != DashboardSwipeType.NONE && item.isSwipe
