/*
 * Extends GridLayoutManager for campaign screens so that some adapter view types take a whole row,
 * and scrolls to a target with a TopSnappingSmoothScroller. The span lookup reads each view type
 * from the adapter captured when the manager is attached to its RecyclerView.
 */
package com.dorvano.market.feature.promodetail.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.feature.productlisting.TopSnappingSmoothScroller

class MarketCampaignSnappingGridLayoutManager : GridLayoutManager {

    companion object {
        const val FULL_SPAN_ITEM_VIEW_TYPES = 0
    }

    private var adapter: RecyclerView.Adapter<*>? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
        // Only this constructor installs the custom lookup; the attribute constructor keeps
        // GridLayoutManager's default of one span per item.
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // This is null before the manager is attached, so every position gets one span.
                // With spanCount 2, types 0, 2, 3, 4 and 5 fill the row while type 1 cells sit two
                // per row.
                val adapterViewType: Int? = adapter?.getItemViewType(position)
                // These view types take the whole row
                return if (adapterViewType == FULL_SPAN_ITEM_VIEW_TYPES
                    || adapterViewType == 4
                    || adapterViewType == 3
                    || adapterViewType == 2
                    || adapterViewType == 5
                )
                    spanCount
                else 1
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The scroller is created on first use and reused, and each call only changes its target.
        if (smoothScroller == null) smoothScroller = TopSnappingSmoothScroller(
            recyclerView.context,
            this
        )
        smoothScroller?.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }
}
