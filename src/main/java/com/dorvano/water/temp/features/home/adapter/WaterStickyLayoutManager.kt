/*
 * Extends StickyLayoutManager so auto-measuring can be switched on from outside: u0 stores the
 * flag, and isAutoMeasureEnabled returns true while it is set and otherwise whatever the
 * superclass reports.
 */
package com.dorvano.water.temp.features.home.adapter

import android.content.Context
import com.zaltario.util.stickyheader.StickyLayoutManager

open class WaterStickyLayoutManager(context: Context?, spanCount: Int) :
    StickyLayoutManager(context, spanCount) {

    private var forceAutoMeasure: Boolean = false
    var adapter: WaterHomeRecyclerViewAdapter? = null
        set(adapter) {
            field = adapter
        }

    override fun isAutoMeasureEnabled(): Boolean {
        return forceAutoMeasure || super.isAutoMeasureEnabled()
    }

    override fun u0(autoMeasureEnabled: Boolean) {
        forceAutoMeasure = autoMeasureEnabled
    }
}
