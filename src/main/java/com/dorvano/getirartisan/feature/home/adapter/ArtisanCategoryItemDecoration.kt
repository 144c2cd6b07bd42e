/*
 * Spaces home-list items by view type, using pixel sizes read from dimension resources at
 * construction. getItemOffsets maps each child to a data position and sets offsets only for view
 * types 1 and -4, leaving other types untouched.
 */
package com.dorvano.getirartisan.feature.home.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R

class ArtisanCategoryItemDecoration(
    context: Context?
) : RecyclerView.ItemDecoration() {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0
    /**
     * Public and 0 by default, so until it is set no -4 item gets a top offset; it is compared
     * with data positions, not adapter positions.
     */
    var headerCount = 0

    init {
        // With a null context both spacings stay 0, so every offset is 0.
        context?.apply {
            horizontalSpacing = resources.getDimensionPixelSize(R.dimen.homeCategoryItemHorizontalSpacing)
            verticalSpacing = resources.getDimensionPixelSize(R.dimen.homeCategoryItemVerticalSpacing)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        adapter?.run {
            var type = -1
            try {
                type = (adapter as ArtisanHomeRecyclerViewAdapter).toDataPosition(position)
            } catch (e: Exception) {
                // An adapter that is not ArtisanHomeRecyclerViewAdapter fails the cast, so the
                // adapter position is used as is.
                type = position
            }
            // view types of ArtisanHomeRecyclerViewAdapter
            when (adapter.getItemViewType(position)) {
                1 -> {
                    // With verticalSpacing 8 px, the first item gets top 16 and bottom 8.
                    outRect.top = if (position == 0) verticalSpacing * 2 else verticalSpacing
                    outRect.bottom = verticalSpacing
                    outRect.right = horizontalSpacing
                    outRect.left = horizontalSpacing
                }
                -4 -> {
                    outRect.right = horizontalSpacing
                    outRect.left = horizontalSpacing
                    outRect.bottom = verticalSpacing * 2
                    if (type < headerCount) outRect.top = verticalSpacing
                }
            }
        }
    }
}
