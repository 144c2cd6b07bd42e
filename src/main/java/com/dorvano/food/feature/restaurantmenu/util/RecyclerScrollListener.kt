/*
 * Requests further pages as a RecyclerView scrolls down. On each downward scroll it checks whether
 * the visible window is within three items of the list's end. Subclasses supply the loading state,
 * page limits and the load action.
 */
package com.dorvano.food.feature.restaurantmenu.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerScrollListener(private val mLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {


    abstract fun isLoading(): Boolean

    abstract fun isLastPageReached(): Boolean

    abstract fun loadMoreItems()

    abstract fun hasMorePages(): Boolean

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        super.onScrolled(recyclerView, dx, dy)

        if (dy > 0) {
            val visibleItemCount = mLayoutManager.childCount
            // The threshold is three items before the end. With 20 items it is 17, so 6 children
            // with first visible position 11 give 6 + 11 = 17, which triggers a load.
            val lastVisibleItem = mLayoutManager.itemCount - 3
            val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()


            if (!isLoading() && !isLastPageReached()) {

                if (visibleItemCount + firstVisibleItemPosition >= lastVisibleItem && firstVisibleItemPosition >= 0 && hasMorePages()) {
                    loadMoreItems()
                }


            }
        }
    }
}
