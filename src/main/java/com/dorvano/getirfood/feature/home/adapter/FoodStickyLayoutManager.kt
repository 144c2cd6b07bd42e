/*
 * Replaces the base class's cached sticky-header positions with ones drawn from the attached
 * dashboard adapter's items, then hands them to the header handler. Call setAdapterData before
 * headers are cached, or the handler receives an empty list.
 */
package com.dorvano.getirfood.feature.home.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.util.stickyheader.StickyLayoutManager
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

class FoodStickyLayoutManager(context: Context, @RecyclerView.Orientation orientation: Int) : StickyLayoutManager(context, orientation) {

    private var autoMeasure = false
    private var adapterData: DashboardAdapter? = null

    override fun cacheHeaderPositions() {
        super.cacheHeaderPositions()
        // Clears whatever the superclass just cached, so only adapter-derived positions remain.
        mHeaderPositions?.clear()
        val items = adapterData?.getItems()
        // With no adapter set, the cleared list is still passed on, so no header sticks.
        val size = items?.size ?: kotlin.run {
            mHeaderHandler?.setHeaderPositions(mHeaderPositions)
            return
        }
        // Dashboard items of type 7 are the ones kept as sticky headers
        for (i in 0 until size) {
            val model = items.get(i)

            if (model is DashboardItemBO && model.type == 7) {
                // A null mapped position is skipped.
                adapterData?.getHeaderPosition(i)?.let { mHeaderPositions?.add(it) }
            }
        }
        mHeaderHandler?.setHeaderPositions(mHeaderPositions)
    }

    public override fun isAutoMeasureEnabled(): Boolean {
        // The flag can only turn auto-measure on; when false, the superclass decides.
        return autoMeasure || super.isAutoMeasureEnabled()
    }

    fun setAdapterData(adapterData: DashboardAdapter?) {
        this.adapterData = adapterData
    }

    override fun switchAutoMeasure(enabled: Boolean) {
        autoMeasure = enabled
    }

}
