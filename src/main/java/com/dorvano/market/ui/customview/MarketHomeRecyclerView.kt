/*
 * A RecyclerView for the home screen that exposes its scroll position as a flow and can reset a
 * category grid row by its position.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.feature.home.viewholder.GridCategoryViewHolder
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class MarketHomeRecyclerView(
    context: Context,
    attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {

    /**
     * Each collection registers its own scroll listener. On every scroll event it emits the last
     * completely visible position, or NO_POSITION when the layout manager is not a
     * GridLayoutManager. awaitClose removes the listener when the collector cancels.
     */
    val RecyclerView.lastCompletelyVisibleItemFlow: Flow<Int>
        get() = callbackFlow {
            val scrollListener = object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val lastVisible = (layoutManager as? GridLayoutManager)
                        ?.findLastCompletelyVisibleItemPosition()
                        ?: NO_POSITION

                    trySend(lastVisible)
                }
            }

            addOnScrollListener(scrollListener)
            awaitClose { removeOnScrollListener(scrollListener) }
        }

    /**
     * Does nothing unless the holder at that layout position is currently attached and is a
     * GridCategoryViewHolder.
     */
    fun refreshGridCategoryAt(position: Int) {
        (findViewHolderForLayoutPosition(position) as? GridCategoryViewHolder)
            ?.resetScroll()
    }
}
