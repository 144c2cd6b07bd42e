/*
 * Extends the library's StickyLayoutManager for the favorites list. It adds a switch that forces
 * auto-measure, clears the header positions after each refresh, and scrolls smoothly with one
 * reused scroller.
 */
package com.dorvano.getirartisan.feature.favoriteshop.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.util.stickyheader.StickyLayoutManager

open class ArtisanStickyLayoutManager(context: Context?, spanCount: Int) : StickyLayoutManager(context, spanCount) {
    private var forceAutoMeasure: Boolean = false
    var favoritesAdapter: ArtisanFavoritesRecyclerViewAdapter? = null

    /**
     * Returns true while forced; otherwise it uses the parent class's answer.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return forceAutoMeasure || super.isAutoMeasureEnabled()
    }

    /**
     * After the parent class refreshes, the position list is cleared and then given to the header
     * handler, if one is set.
     */
    override fun refreshHeaderPositions() {
        super.refreshHeaderPositions()
        getHeaderPositions().clear()
        if (favoritesAdapter?.items == null) {
            getHeaderHandler()?.updateHeaderPositions(getHeaderPositions())
        } else {
            getHeaderHandler()?.updateHeaderPositions(getHeaderPositions())
        }
    }

    // Snaps the target item to the top of the list.
    val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // -1 is LinearSmoothScroller's SNAP_TO_START value.
            return -1
        }
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The same scroller object serves every call, so its target is reset before each start.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun setForceAutoMeasure(enabled: Boolean) {
        this.forceAutoMeasure = enabled
    }
}
