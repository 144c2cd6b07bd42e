/*
 * Shows a generic horizontal carousel that keeps one selected item centered and reports selection
 * changes as an id and index through onItemSelected. Selection arrives three ways: a change of
 * selectedItem makes an effect scroll to it, a tap runs onItemClick to report and center that
 * item, and a user scroll that settles picks the item nearest the center. Three remembered boolean
 * flags link these paths: a tap-started scroll, a first auto-scroll that has run, and a scroll
 * since the last sync. Settle handling acts only when all three allow it, and every path moves the
 * same listState.
 */
package com.dorvano.promotion.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.util.animateScrollToCenter
import com.dorvano.promotion.util.findClosestItemIndexToCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun <T> ReusableCarousel(
    items: List<T>,
    selectedItem: T?,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = AtlasTheme.spacing.contentPadding),
    itemKey: (T) -> Any,
    itemId: (T) -> String,
    onItemSelected: (String, Int) -> Unit,
    itemContent: @Composable (item: T, isSelected: Boolean, onClick: () -> Unit) -> Unit
) {
    // Shared by the auto-scroll effect, both scroll collectors, tap handling and the LazyRow, so
    // all of them read and move one scroll position.
    val listState = rememberLazyListState()

    // Set true by a tap before its animated scroll, and reset to false as soon as any scroll
    // starts; settle handling skips while it is true.
    val isProgrammaticScroll = remember { mutableStateOf(false) }
    // Stays false until a non-null selectedItem has been processed, so settle handling cannot run
    // before the first auto-scroll.
    val hasInitialAutoScrollCompleted = remember { mutableStateOf(false) }
    // Cleared when a selection is synced, then set again when a scroll starts or a different item
    // is tapped.
    val hasManualScrollOccurred = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // remember has no keys, so this lambda is built once and keeps the selectedItem and callbacks
    // from the first composition.
    val handleItemClick = remember {
        { index: Int, item: T ->
            onItemClick(
                selectedItem = selectedItem,
                itemId = itemId,
                onItemSelected = onItemSelected,
                coroutineScope = coroutineScope,
                isProgrammaticScroll = isProgrammaticScroll,
                hasManualScrollOccurred = hasManualScrollOccurred,
                listState = listState,
                index = index,
                item = item
            )
        }
    }

    // Reruns when the list or the selection changes; with a null selection nothing scrolls and the
    // flags keep their values.
    LaunchedEffect(items, selectedItem) {
        if (selectedItem != null) {
            // Matches by itemId, so a new instance with the same id is still found; -1 means it is
            // absent and no scroll is made.
            val targetIndex = items.indexOfFirst { itemId(it) == itemId(selectedItem) }
            if (targetIndex != -1) {
                coroutineScope.launch {
                    // Edge items cannot be centered, so they are jumped to directly
                    if (targetIndex == 0 || targetIndex == items.size - 1) {
                        listState.scrollToItem(targetIndex)
                    } else {
                        animateScrollToCenter(listState, targetIndex)
                    }
                }
            }
            // Set even when the item was not found, because it only records that a selection was
            // processed.
            hasInitialAutoScrollCompleted.setReady(true)
            hasManualScrollOccurred.setPending(false)
        }
    }

    // Any scroll start, by the user or by code, clears the tap mark and counts as a scroll since
    // the last sync.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                if (isScrolling) {
                    isProgrammaticScroll.setSuppressed(false)
                    hasManualScrollOccurred.setPending(true)
                }
            }
    }

    // Once a user scroll settles, select and center the item closest to the center
    LaunchedEffect(listState) {
        // Settles that end on the same first visible index are ignored, e.g. a drag from index 3
        // that springs back to index 3.
        var previousFirstVisibleIndex = listState.firstVisibleItemIndex

        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                if (!isScrolling &&
                    hasInitialAutoScrollCompleted.isReady() &&
                    hasManualScrollOccurred.isPending() &&
                    !isProgrammaticScroll.isSuppressed()
                ) {
                    val currentFirstVisibleIndex = listState.firstVisibleItemIndex

                    // Skips only this emission; collection goes on for later scrolls.
                    if (currentFirstVisibleIndex == previousFirstVisibleIndex) return@collect
                    previousFirstVisibleIndex = currentFirstVisibleIndex

                    val closestIndex = findClosestItemIndexToCenter(listState)

                    // Reports only when the centered item differs by id from selectedItem, or
                    // nothing is selected; e.g. item 4 nearest the center while item 2 is selected
                    // gives onItemSelected(id of item 4, 4) and animates item 4 to center.
                    if (closestIndex != null &&
                        (selectedItem == null || itemId(items[closestIndex]) != itemId(selectedItem))
                    ) {
                        onItemSelected(itemId(items[closestIndex]), closestIndex)
                        coroutineScope.launch {
                            animateScrollToCenter(listState, closestIndex)
                        }
                    }
                }
            }
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing)
    ) {
        buildItems(
            items = items,
            itemKey = itemKey,
            itemContent = itemContent,
            itemId = itemId,
            selectedItem = selectedItem,
            action = handleItemClick,
            lazyRow = this
        )
    }
}

private fun <T> buildItems(
    items: List<T>,
    itemKey: (T) -> Any,
    itemContent: @Composable (item: T, isSelected: Boolean, onClick: () -> Unit) -> Unit,
    itemId: (T) -> String,
    selectedItem: T?,
    action: (Int, T) -> Unit,
    lazyRow: LazyListScope
) {
    // Keys come from itemKey, so item state follows its item when the list changes; LazyRow
    // rejects duplicate keys.
    return lazyRow.itemsIndexed(
        items = items,
        key = { _, item -> itemKey(item) }
    ) { index, item ->
        val isSelected = itemId(item) == selectedItem?.let { itemId(it) }

        // Keyed on index and item, so each slot keeps a stable onClick until either changes.
        val onClick = remember(index, item) {
            { action(index, item) }
        }

        itemContent(item, isSelected, onClick)
    }
}

private fun <T> onItemClick(
    selectedItem: T?,
    itemId: (T) -> String,
    onItemSelected: (String, Int) -> Unit,
    coroutineScope: CoroutineScope,
    isProgrammaticScroll: MutableState<Boolean>,
    hasManualScrollOccurred: MutableState<Boolean>,
    listState: LazyListState,
    index: Int,
    item: T
) {
    // A tap on the selected item, or any tap while nothing is selected, does nothing.
    if (selectedItem != null && itemId(item) != itemId(selectedItem)) {
        isProgrammaticScroll.setSuppressed(true)
        hasManualScrollOccurred.setPending(true)
        onItemSelected(itemId(item), index)

        coroutineScope.launch {
            animateScrollToCenter(listState, index)
        }
    }
}

/**
 * These helpers only write or read value; the names mark which flag a call means.
 */
private fun MutableState<Boolean>.setSuppressed(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.isSuppressed(): Boolean = this.value

private fun MutableState<Boolean>.setReady(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.isReady(): Boolean = this.value

private fun MutableState<Boolean>.setPending(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.isPending(): Boolean = this.value
