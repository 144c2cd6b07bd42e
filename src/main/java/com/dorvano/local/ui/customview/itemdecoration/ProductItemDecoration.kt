/*
 * Sets grid spacing around RecyclerView items, counting each item's column from the nearest
 * preceding section position so every section restarts its grid. Section positions get no offsets.
 * Types 0 and 4 use mSpacing, types 3 and 5 use twice that, and other types are left unchanged.
 */
package com.dorvano.local.ui.customview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProductItemDecoration(
    var mSpanCount: Int,
    private val mSpacing: Int,
    private var mSectionPositions: ArrayList<Int>? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (mSectionPositions == null || !mSectionPositions!!.contains(position)) {
            val itemPositionInSection: Int = getItemPositionInSection(position)
            val viewType = parent.adapter?.getItemViewType(position)
            val column = itemPositionInSection % mSpanCount
            if (viewType == 0 || viewType == 4) {
                if (itemPositionInSection < mSpanCount) {
                    outRect.top = mSpacing
                }

                // Outer edges get the full spacing and each inner gap sums to it: with spacing 12
                // and span 2, column 0 gets left 12 and right 6, and column 1 gets left 6 and
                // right 12.
                outRect.left = mSpacing - column * mSpacing / mSpanCount
                outRect.right = (column + 1) * mSpacing / mSpanCount
                outRect.bottom = (mSpacing * 2.0f).toInt()
            } else if (viewType == 3 ||
                viewType == 5
            ) {
                val spanOfItemCount = mSpacing * 2
                if (itemPositionInSection < mSpanCount) {
                    outRect.top = spanOfItemCount
                }

                outRect.left = spanOfItemCount - column * spanOfItemCount / mSpanCount
                outRect.right = (column + 1) * spanOfItemCount / mSpanCount
                outRect.bottom = (spanOfItemCount * 2.0f).toInt()
            }
        }
    }

    /**
     * Counts backwards from adapterPosition - 1 until it reaches a section position. With sections
     * [0, 5], position 7 returns 1, and with no sections it returns adapterPosition.
     */
    fun getItemPositionInSection(adapterPosition: Int): Int {
        var itemPosition = 0
        for (i in adapterPosition - 1 downTo 0) {
            if (mSectionPositions != null) {
                if (mSectionPositions!!.contains(i)) {
                    break
                }
            }
            itemPosition++
        }
        return itemPosition
    }

    fun setSectionPositions(sectionPositions: ArrayList<Int>?) {
        mSectionPositions = sectionPositions
    }
}
