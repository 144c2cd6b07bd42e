package com.dorvano.getirartisan.ui.customview.verticalcategories.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces every cell of the category grid alike: [spacingStart] and [spacingEnd] pixels on the
 * sides and [spacingBottom] pixels below.
 */
class SpannedGridViewItemDecorator(
    private val spacingStart: Int,
    private val spacingEnd: Int,
    private val spacingBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacingStart
        outRect.right = spacingEnd
        outRect.bottom = spacingBottom
    }
}
