/*
 * Scroll helpers for RecyclerView. Two of them attach listeners that react to scroll-state changes
 * rather than to each scrolled pixel, and one scrolls a linear list so that an item sits near the
 * horizontal centre.
 */
package com.dorvano.local.ui.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnScrollActivityListener(onScroll: () -> Unit) {
    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on every change into dragging or settling, so a drag that ends in a fling
                // calls onScroll twice.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    onScroll()
                }
            }
        },
    )
}

fun RecyclerView.addOnBottomReachedListener(onBottomReached: () -> Unit) {
    addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 means downward, so this fires once scrolling stops and no more
                // content lies below.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onBottomReached()
                }
            }
        },
    )
}

fun RecyclerView.scrollToCenteredPosition(itemPosition: Int) {
    val layoutManager = layoutManager as? LinearLayoutManager
    // Child 0 supplies only a width, and the offset assumes every item shares it. For example, a
    // 1080px list with 300px items gives 540 - 150 = 390, so the item's left edge lands at 390px.
    val firstCompletelyVisibleViewHolder = layoutManager?.getChildAt(0)
    // Nothing happens if the layout manager isn't linear or has no attached children yet.
    if (firstCompletelyVisibleViewHolder != null) {
        layoutManager?.scrollToPositionWithOffset(
            itemPosition,
            width / 2 - firstCompletelyVisibleViewHolder.width / 2,
        )
    }
}
