/*
 * Shows promotions in a horizontally snapping row and keeps the scroll position and the selected
 * promotion in step in both directions. Scrolling updates a derived settled index. That index is
 * debounced and then reported through onItemSelected. Changing selectedItem, or tapping an item,
 * animates the row so that item sits centered. Both directions share one LazyListState, so a
 * scroll started by a selection can in turn produce a new settled index.
 */
package com.dorvano.promotion.carousel

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun PromoCarouselNew(
    items: List<PromoCarouselItemUIModel>,
    selectedItem: PromoCarouselItemUIModel?,
    onItemSelected: (id: String, index: Int) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = AtlasTheme.spacing.horizontalPadding),
    onClick: () -> Unit = ::noOp
) {
    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // Index the carousel settles on: the selection when everything fits,
    // the first or last item at the edges, otherwise the item nearest the viewport center.
    val debouncedIndex: State<Int?> = remember {
        derivedStateOf {
            val info = lazyListState.layoutInfo.visibleItemsInfo
            if (info.isEmpty()) return@derivedStateOf null

            // When no scrolling is possible in either direction, position cannot tell which item
            // is chosen, so the current selection is kept instead.
            val isScrollable = lazyListState.canScrollForward || lazyListState.canScrollBackward

            if (!isScrollable) {
                // indexOf gives -1 when selectedItem is null or not in the list, which falls back
                // to the first item.
                items.indexOf(selectedItem).takeIf { idx -> idx != -1 } ?: 0
            } else {
                when {
                    // Checking the edges before the center lets the first and last items be
                    // chosen, since with content padding they may never reach the viewport center.
                    !lazyListState.canScrollBackward -> 0
                    !lazyListState.canScrollForward -> items.lastIndex
                    else -> centeredItemIndex(lazyListState, info)
                }
            }
        }
    }

    // Keyed on items so the collector restarts with the new list; the indices check still guards
    // against an index from a layout of a different length.
    LaunchedEffect(lazyListState, items) {
        snapshotFlow { debouncedIndex.value }
            .debounce(300)
            .distinctUntilChanged()
            .filterNotNull()
            .collect { index ->
                if (index in items.indices) {
                    val id = items[index].id
                    // Items without an id are never reported.
                    if (id != null && id != selectedItem?.id) onItemSelected(id, index)
                }
            }
    }

    // When selectedItem is null or not in items, no scroll happens.
    LaunchedEffect(selectedItem) {
        val targetIndex = items.indexOf(selectedItem)
        if (targetIndex != -1) {
            // Offset that centers a 180dp-wide item in the viewport
            val sidePx = with(density) { 180.dp.toPx() }
            val viewport = lazyListState.layoutInfo.viewportSize
            // For example, a 1080px viewport at density 3 gives sidePx 540 and clearance 540 - 270
            // = 270, so the item's start is placed 270px after the viewport start.
            val clearance = (viewport.width / 2 - sidePx / 2)
            lazyListState.animateScrollToItem(targetIndex, scrollOffset = -clearance.toInt())
        }
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        val snapFlingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState)
        LazyRow(
            modifier = modifier,
            state = lazyListState,
            contentPadding = contentPadding,
            flingBehavior = snapFlingBehavior
        ) {
            itemsIndexed(
                items = items,
                key = { _, item -> item.stableId }) { index, promo ->

                if (index > 0) Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemSpacing))

                val isSelected = (selectedItem?.id == promo.id)


                CarouselItem(
                    item = promo,
                    isSelected = isSelected,
                    onItemSelected = {
                        coroutineScope.launch {
                            // The selection is reported before the scroll animation starts, so the
                            // caller learns of it without waiting for the debounce.
                            promo.id?.let { id ->
                                if (id != selectedItem?.id) onItemSelected(id, index)
                            }
                            val sidePx = with(density) { 180.dp.toPx() }
                            val viewport = lazyListState.layoutInfo.viewportSize
                            val clearance = (viewport.width / 2 - sidePx / 2)
                            lazyListState.animateScrollToItem(
                                index,
                                scrollOffset = -clearance.toInt()
                            )
                        }
                    },
                    onItemClick = onClick
                )
            }
        }
    }
}

/**
 * Default for onClick, so item clicks do nothing unless a handler is passed.
 */
private fun noOp() = Unit

private fun centeredItemIndex(
    lazyListState: LazyListState,
    visible: List<LazyListItemInfo>
): Int? {
    val layoutInfo = lazyListState.layoutInfo
    // Midpoint of the viewport in the same coordinates as item offsets, which can start below zero
    // with content padding.
    val viewportCenter = layoutInfo.viewportStartOffset + (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2
    // For example, with a center of 540, an item at offset 100 and size 540 (center 370, distance
    // 170) beats one at 700 (center 970, distance 430).
    val mostCenter = visible.minByOrNull { itemInfo ->
        val itemCenter = itemInfo.offset + itemInfo.size / 2
        abs(itemCenter - viewportCenter)
    }
    return mostCenter?.index
}
