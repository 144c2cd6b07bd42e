/*
 * Scrolls a LazyListState so that an item's center meets the viewport's center, and finds the
 * visible item lying closest to that center. Both functions take the viewport center as
 * viewportEndOffset / 2 and an item's center as its offset plus half its size.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import kotlin.math.abs

suspend fun LazyListState.animateScrollToCenter(index: Int) {
    val layoutInfo = layoutInfo
    val visibleItem = layoutInfo.visibleItemsInfo.find { it.index == index }

    // If item is not visible, scroll to it roughly first
    if (visibleItem == null) {
        scrollToItem(index)
        // After scrolling, wait for next frame and re-check
        withFrameNanos {}
        val updatedItem = this.layoutInfo.visibleItemsInfo.find { it.index == index }
        if (updatedItem != null) {
            val itemCenter = updatedItem.offset + updatedItem.size / 2
            val viewportCenter = this.layoutInfo.viewportEndOffset / 2
            val scrollAmount = itemCenter - viewportCenter
            animateScrollBy(scrollAmount.toFloat())
        }
    } else {
        val itemCenter = visibleItem.offset + visibleItem.size / 2
        val viewportCenter = layoutInfo.viewportEndOffset / 2
        // For example, a viewport end of 1000 gives a center of 500. An item at offset 300 with
        // size 200 has its center at 400, so the list scrolls by -100 and the item moves down to
        // the middle.
        val scrollAmount = itemCenter - viewportCenter
        animateScrollBy(scrollAmount.toFloat())
    }
}


fun LazyListState.findClosestItemIndexToCenter(): Int? {
    val layoutInfo = layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    if (visibleItems.isEmpty()) return null

    val viewportCenter = layoutInfo.viewportEndOffset / 2

    // Start with the first visible item and the distance of its center
    val firstItem = visibleItems.first()
    var closestItem = firstItem
    var closestDistance = abs((firstItem.offset + firstItem.size / 2) - viewportCenter)

    // Compare distances of all the other items
    for (item in visibleItems.drop(1)) {
        val itemCenter = item.offset + item.size / 2
        val distance = abs(itemCenter - viewportCenter)
        // Strict comparison keeps the earlier item on a tie.
        if (closestDistance > distance) {
            closestDistance = distance
            closestItem = item
        }
    }

    return closestItem.index
}
