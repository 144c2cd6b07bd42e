package com.dorvano.water.temp.features.waterlist.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.util.helper.impl.CommonHelperImpl

class WaterProductListBrandProductDecoration : RecyclerView.ItemDecoration() {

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
        outRect.right = if (position == lastPosition) 0 else itemSpacing
    }
}
