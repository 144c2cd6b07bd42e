package com.dorvano.water.temp.features.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.helper.impl.CommonHelperImpl

class WaterHomeRecommendedProductsItemDecoration : RecyclerView.ItemDecoration() {

    private val itemSpacing: Int = CommonHelperImpl.getPixelValueOfDp(4f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) itemSpacing * 4 else itemSpacing
        outRect.right = if (position == lastPosition) itemSpacing * 4 else itemSpacing
    }
}
