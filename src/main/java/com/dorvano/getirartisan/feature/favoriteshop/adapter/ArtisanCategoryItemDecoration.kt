/*
 * Adds spacing around RecyclerView items whose adapter view type is -4, using two dimension sizes
 * read once at construction; the public headerEndPosition decides which of those items also get a
 * top gap.
 */
package com.dorvano.getirartisan.feature.favoriteshop.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R

class ArtisanCategoryItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    /**
     * Defaults to 0, so no item gets a top offset until this is raised.
     */
    var headerEndPosition = 0

    init {
        // With a null context both spacings stay 0, so matching items get zero offsets.
        context?.let {
            horizontalSpacing = it.resources.getDimensionPixelSize(R.dimen.homeCategoryItemHorizontalSpacing)
            verticalSpacing = it.resources.getDimensionPixelSize(R.dimen.homeCategoryItemVerticalSpacing)
        }
    }

    // Only empty-state rows (view type -4) get spacing; rows before headerEndPosition also get a top offset.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childLayoutPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        if (adapter?.getItemViewType(childLayoutPosition) == -4) {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
            // With verticalSpacing 8px, an item before headerEndPosition gets top 8 and bottom 16.
            outRect.bottom = 2 * verticalSpacing
            if (childLayoutPosition < headerEndPosition) {
                outRect.top = verticalSpacing
            }
        }
    }
}
