/*
 * Extends a sticky-header layout manager so that auto-measure can be forced on through
 * switchAutoMeasure, while otherwise keeping the parent's setting.
 */
package com.dorvano.getirwater.feature.home.adapter

import android.content.Context
import com.zaltario.util.stickyheader.StickyLayoutManager

class WaterStickyLayoutManager(context: Context?, orientation: Int) :
    StickyLayoutManager(context, orientation) {
    private var forceAutoMeasure = false

    override fun isAutoMeasureEnabled(): Boolean {
        // True whenever it is forced, whatever the parent says; switching it back off returns the
        // parent's own answer.
        return forceAutoMeasure || super.isAutoMeasureEnabled()
    }

    override fun switchAutoMeasure(enabled: Boolean) {
        forceAutoMeasure = enabled
    }

    fun bindAdapter(adapter: WaterStickyAdapter?) {
    }
}
