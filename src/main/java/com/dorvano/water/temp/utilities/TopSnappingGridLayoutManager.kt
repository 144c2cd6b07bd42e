/*
 * Grid layout manager that lets some items fill a whole row and scrolls smoothly with its own
 * scroller. The two-argument constructor loads a shared section offset height from resources once.
 * It also installs a span lookup that asks the adapter for each item's view type.
 * onAttachedToWindow supplies that adapter, so before attachment every item takes one span.
 * smoothScrollToPosition reuses one lazily created TopSnappingGridSmoothScroller, which reads
 * sectionOffsetHeight.
 */
package com.dorvano.water.temp.utilities

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.R

class TopSnappingGridLayoutManager : GridLayoutManager {
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
        // -1 marks the value as unset; the first instance built with a context fills it for all
        // instances.
        if (sectionOffsetHeight == -1 && context != null) {
            sectionOffsetHeight =
                context.resources.getDimension(R.dimen.sectionOffsetHeight).toInt()
        }
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 0 and 2 take two spans
                return when (adapter?.getItemViewType(position)) {
                    // With a spanCount of 2, these view types fill the whole row, while the rest
                    // sit two to a row.
                    0, 2 -> 2
                    else -> 1
                }
            }
        }
    }

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {

        // Created once and then reused; only the target position changes on each call.
        if (smoothScroller == null)
            smoothScroller = TopSnappingGridSmoothScroller(recyclerView.context, this)

        smoothScroller?.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    companion object {
        /**
         * Shared by all instances and read by TopSnappingGridSmoothScroller; it stays -1 if only
         * the other constructors are used.
         */
        var sectionOffsetHeight = -1
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }

}
