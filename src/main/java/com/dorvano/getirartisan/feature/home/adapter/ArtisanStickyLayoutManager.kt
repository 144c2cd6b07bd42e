/*
 * Extends StickyLayoutManager so that programmatic smooth scrolls bring the target item to the
 * top, lets callers force auto-measuring on, and overrides header-position caching.
 */
package com.dorvano.getirartisan.feature.home.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.util.stickyheader.StickyLayoutManager

open class ArtisanStickyLayoutManager(context: Context?, spanCount: Int) : StickyLayoutManager(context, spanCount) {
    /**
     * One scroller instance is reused, and each smoothScrollToPosition call only changes its
     * target.
     */
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    var adapter: ArtisanHomeRecyclerViewAdapter? = null
    private var autoMeasureOverride = false

    override fun isAutoMeasureEnabled(): Boolean {
        // True while the override is set; otherwise the parent's setting decides.
        return autoMeasureOverride || super.isAutoMeasureEnabled()
    }

    override fun cacheHeaderPositions() {
        super.cacheHeaderPositions()
        // Empties whatever super cached, so the header handler receives an empty list whether or
        // not the adapter has items.
        getHeaderPositions().clear()
        if (adapter?.items == null) {
            getHeaderHandler()?.updateHeaderPositions(getHeaderPositions())
            return
        }
        getHeaderHandler()?.updateHeaderPositions(getHeaderPositions())
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun switchAutoMeasure(autoMeasureOverride: Boolean) {
        this.autoMeasureOverride = autoMeasureOverride
    }
}
