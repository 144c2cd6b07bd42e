/*
 * Decides which rows of the home list stick as headers. It scans the home adapter's items for
 * DashboardItemBO entries of type 7 and pushes their positions to the header handler.
 * setAutoMeasureForced lets callers switch auto-measure on regardless of the superclass.
 */
package com.dorvano.food.feature.home.adapter

import android.content.Context
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.zaltario.util.stickyheader.StickyLayoutManager

open class FoodStickyLayoutManager(context: Context?, spanCount: Int) : StickyLayoutManager(context, spanCount, true) {
    var homeAdapter: FoodHomeRecyclerViewAdapter? = null
    private var forceAutoMeasure = false
    override fun cacheHeaderPositions() {
        super.cacheHeaderPositions()
        // Clears whatever super computed, so only the type-7 positions remain. With no adapter, an
        // empty list is pushed.
        getHeaderPositions().clear()
        val temp = homeAdapter?.getItems()
        if (temp == null) {
            val itemManager = getHeaderHandler()
            itemManager?.setHeaderPositions(getHeaderPositions())
            return
        }
        for (i in temp.indices) {
            val dashboardItemBO = temp[i]
            if (dashboardItemBO is DashboardItemBO) {
                // type 7 items are the sticky headers
                if (dashboardItemBO.type == 7) {
                    homeAdapter?.let {
                        // Index i into getItems() is mapped through toAdapterPosition, so the
                        // stored value is an adapter position rather than a raw list index.
                        getHeaderPositions().add(it.toAdapterPosition(i))
                    }
                }
            }
        }
        val itemManager = getHeaderHandler()
        itemManager?.setHeaderPositions(getHeaderPositions())
    }

    override fun isAutoMeasureEnabled(): Boolean {
        // If forced, this returns true; otherwise it defers to the superclass.
        return forceAutoMeasure || super.isAutoMeasureEnabled()
    }

    override fun setAutoMeasureForced(enabled: Boolean) {
        forceAutoMeasure = enabled
    }
}
