/*
 * Grid layout manager in which adapter items of view type 0 take one span and all other items fill
 * a whole row, and whose smooth scrolls run through one reused TopSnappingSmoothScroller. It also
 * loads a section offset height from resources into a process-wide companion field that
 * getSectionOffsetHeight returns.
 */
package com.dorvano.getirartisan.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R

class TopSnappingGridLayoutManager : GridLayoutManager {
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
        // -1 means not loaded yet; the value is read once per process and stays -1 if the context
        // is null.
        if (sectionOffsetHeight == -1) {
            context?.run {
                sectionOffsetHeight = resources.getDimension(R.dimen.sectionOffsetHeight).toInt()
            }
        }
        // With spanCount 3, three type-0 items share a row, while any other type, or any item seen
        // before an adapter is known, takes all 3 spans.
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = adapter?.getItemViewType(position)
                return if (itemViewType == null || itemViewType != 0) {
                    spanCount
                } else {
                    1
                }
            }
        }
    }

    /**
     * This constructor sets neither the span lookup nor the offset height, so every item keeps the
     * default size of one span.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // The adapter is captured only on attach, so a later call to setAdapter on the
        // RecyclerView is not seen by the span lookup.
        adapter = view.adapter
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // The scroller is created once and reused, with its target reset on each call.
        if (smoothScroller == null) {
            smoothScroller = TopSnappingSmoothScroller(recyclerView.context, this)
        }
        smoothScroller?.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }

    companion object {
        private var sectionOffsetHeight = -1

        fun getSectionOffsetHeight(): Int {
            return sectionOffsetHeight
        }

    }


}
