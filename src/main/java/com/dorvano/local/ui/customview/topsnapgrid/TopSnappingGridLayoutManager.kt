/*
 * Grid layout manager whose smooth scrolls snap the target item's top to the top of the list,
 * using one lazily created TopSnappingGridSmoothScroller that is reused. The (context, spanCount)
 * constructor also loads a snapping offset shared by all instances, and installs a span lookup
 * keyed on the adapter's view types. The adapter for that lookup is taken when the manager
 * attaches to a RecyclerView.
 */
package com.dorvano.local.ui.customview.topsnapgrid

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.local.ui.R

class TopSnappingGridLayoutManager : GridLayoutManager {
    private var mSmoothScroller: RecyclerView.SmoothScroller? = null
    private var recyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
        // Loaded only while still -1, so the first instance built this way sets it for all the
        // others.
        if (sSnappingOffset == -1 && context != null) {
            val resources: Resources = context.resources
            sSnappingOffset = resources.getDimension(R.dimen.sectionOffsetHeight).toInt()
        }
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Null until the manager is attached, and a null type makes the item fill the
                // whole row.
                val viewType = recyclerViewAdapter?.getItemViewType(position)
                // View types 0, 3, 4 and 5 take a single span; all others fill the row
                return if (viewType == 0 || viewType == 3 || viewType == 4 || viewType == 5) {
                    1
                } else spanCount
            }
        }
    }

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Read once here, so an adapter set on the RecyclerView later is not seen by the span
        // lookup.
        recyclerViewAdapter = view.adapter
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // Created once and reused; each call changes only the target position.
        if (mSmoothScroller == null) {
            val context = recyclerView.context
            mSmoothScroller = TopSnappingGridSmoothScroller(context, this)
        }
        mSmoothScroller?.targetPosition = position
        startSmoothScroll(mSmoothScroller)
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared by every instance; -1 means it has not been loaded yet.
         */
        var sSnappingOffset = -1
    }
}
