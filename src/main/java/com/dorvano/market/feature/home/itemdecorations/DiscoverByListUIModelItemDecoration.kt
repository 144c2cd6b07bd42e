/*
 * Sets each item's spacing in a RecyclerView from dimension resources. Every item gets the same
 * top and bottom gap, while its left and right gaps depend on whether its adapter position is
 * first, last or in between.
 */
package com.dorvano.market.feature.home.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.R

@StabilityInferred(parameters = 1)
class DiscoverByListUIModelItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        parent.getChildAdapterPosition(view)
            .let { positionInList ->
                with(parent.context.resources) {
                    outRect.top = getDimension(R.dimen.spacing_medium).toInt()
                    outRect.bottom = getDimension(R.dimen.spacing_xx_large).toInt()
                    // The first-item check runs before the last-item check. A single-item list
                    // therefore gets the first-item gaps: left spacing_xx_large and right
                    // spacing_x_small.
                    if (positionInList == 0) {
                        outRect.left = getDimension(R.dimen.spacing_xx_large).toInt()
                        outRect.right = getDimension(R.dimen.spacing_x_small).toInt()
                    } else if (isLastItem(
                            positionInList, parent
                        )
                    ) {
                        outRect.left = getDimension(R.dimen.spacing_x_small).toInt()
                        outRect.right = getDimension(R.dimen.spacing_medium).toInt()
                    } else {
                        outRect.left = getDimension(R.dimen.spacing_x_small).toInt()
                        outRect.right = getDimension(R.dimen.spacing_x_small).toInt()
                    }
                }
            }
    }


    /**
     * Compares against itemCount minus one. With no adapter the count is 0, so only position -1
     * counts as last.
     */
    fun isLastItem(position: Int, parent: RecyclerView) =
        position == (parent.adapter?.itemCount ?: 0) - 1

}
